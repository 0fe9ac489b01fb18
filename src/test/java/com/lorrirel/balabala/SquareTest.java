package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.bean.VoiceBean;
import com.lorrirel.balabala.ui.square.activity.ReportActivity;
import com.lorrirel.balabala.ui.square.activity.VoiceRecordingActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import balabala.server.BackendServer;
import unnamed.EventMessage;
import unnamed.OssConfig;

@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        server.stop();
        SPUtils.getInstance("balabala").clear();
        if (EMClient.getInstance().getContext() != null) EMClient.getInstance().logout(true);
    }

    /** Lets requests to the stand-in come back (real time) until the condition holds, or 5 s pass. */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            screens.run(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        return list.getChildAt(position);
    }

    /** The receiver of the recorder's result (EB 3336). */
    public static class Voices {
        final List<VoiceBean> got = new ArrayList<>();

        @Subscribe
        public void on(EventMessage m) {
            if (m.getCode() == 3336) got.add((VoiceBean) m.getData());
        }
    }

    @Test
    public void recordingSixSecondsGivesAPlayableMp3() throws Exception {
        // The microphone gives silence, a 0.5 s buffer every 50 ms.
        int[] reads = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ignored) {
                }
                reads[0]++;
                return size;
            }
        });
        Voices voices = new Voices();
        EventBus.getDefault().register(voices);
        VoiceRecordingActivity rec = (VoiceRecordingActivity) screens.launch(VoiceRecordingActivity.class);
        rec.binding.ivRecord.performClick();
        assertEquals("点击停止", rec.binding.tvStatus.getText().toString());
        while (reads[0] < 3) Thread.sleep(10);
        screens.run(6000);
        Thread recorder = rec.recorder;
        rec.binding.ivRecord.performClick();
        recorder.join(5000);
        assertEquals("点击播放", rec.binding.tvStatus.getText().toString());
        screens.run(600);
        rec.binding.ivConfirm.performClick();
        EventBus.getDefault().unregister(voices);
        assertTrue(rec.isFinishing());
        assertEquals("6", voices.got.get(0).getTime());
        byte[] mp3 = Files.readAllBytes(voices.got.get(0).getFile().toPath());
        // A chain of MPEG-1 Layer III frames (128 kbps, 44.1 kHz): 417 or 418 bytes each.
        int frames = 0;
        for (int at = 0; at < mp3.length; frames++) {
            assertTrue((mp3[at] & 0xFF) == 0xFF && (mp3[at + 1] & 0xFF) == 0xFB);
            at += 417 + ((mp3[at + 2] >> 1) & 1);
        }
        assertTrue(frames > 0);
        // Too short a clip is dropped.
        rec = (VoiceRecordingActivity) screens.launch(VoiceRecordingActivity.class);
        screens.run(600);
        rec.binding.ivRecord.performClick();
        screens.run(3000);
        rec.binding.ivRecord.performClick();
        assertEquals("点击录制", rec.binding.tvStatus.getText().toString());
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void reportWithAnImageReachesTheStandIn() throws Exception {
        Screens.login(server, "13900000001");
        // The main screen's start-up tasks fetch the storage settings uploads need.
        screens.launch(MainActivity.class);
        until(() -> OssConfig.bucket != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("beUserId", "100002").putExtra("target", 6);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        until(() -> report.binding.rvReportType.getChildCount() == 6 && "阿杰".contentEquals(report.binding.tvUserName.getText()));
        row(report.binding.rvReportType, 2).performClick();
        report.binding.etReason.setText("发广告");
        // The add tile opens the picker, which hands back a picked photo.
        screens.run(700);
        row(report.binding.rvImages, 0).findViewById(R.id.ivImage).performClick();
        File photo = File.createTempFile("shot", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        until(() -> report.uploadedNames.size() == 1);
        report.binding.tvSubmit.performClick();
        until(() -> server.store().square.reports.size() == 1);
        JsonObject sent = server.store().square.reports.get(0).getAsJsonObject();
        assertEquals("3", sent.get("typeId").getAsString());
        assertEquals("发广告", sent.get("content").getAsString());
        assertEquals(6, sent.get("target").getAsInt());
        assertTrue(server.store().oss.has(sent.get("image").getAsString()));
    }
}
