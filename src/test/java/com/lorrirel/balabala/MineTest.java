package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.bean.VoiceBean;
import com.lorrirel.balabala.ui.login.InterestActivity;
import com.lorrirel.balabala.ui.my.AudioShowActivity;
import com.lorrirel.balabala.ui.my.FaceSettingActivity;
import com.lorrirel.balabala.ui.my.InterestSelectActivity;
import com.lorrirel.balabala.ui.my.ModifyInfoActivity;
import com.lorrirel.balabala.ui.my.MyGradeActivity;
import com.lorrirel.balabala.ui.my.MyJoinedFanGroupActivity;
import com.lorrirel.balabala.ui.my.MyVisitorActivity;
import com.lorrirel.balabala.ui.my.NicknameModifyActivity;
import com.lorrirel.balabala.ui.my.PunishDetailActivity;
import com.lorrirel.balabala.ui.my.SignActivity;
import com.lorrirel.balabala.ui.my.dialog.SelectHeightDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectPostDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectRegionDialog;
import com.lorrirel.balabala.ui.my.setting.GradeTipsActivity;
import com.lorrirel.balabala.ui.my.space.RelationHistoryActivity;
import com.lorrirel.balabala.ui.my.view.cards.CardActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import balabala.server.BackendServer;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.EventMessage;
import unnamed.FaceConstants;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.StartupTasks;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        Field last = FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        last.set(null, -1L);
    }

    @After
    public void stop() {
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** Calls the app's own request for a user's space page, as opening that page does. */
    private void visit(String id) throws InterruptedException {
        boolean[] done = {false};
        ApiClient.getInstance().queryEvent(id, new HttpCallback<String>() {
            public void onSubscribe(Disposable d) {
            }

            public void onSuccess(String data, String msg) {
                done[0] = true;
            }

            public void onFinish() {
            }
        });
        screens.until(() -> done[0]);
    }

    /** The first view of this type on the current screen, dialogs and popups included. */
    private <T extends View> T find(Class<T> type, View v) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(type, ((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private <T extends View> T find(Class<T> type) {
        return find(type, screens.current.getWindow().getDecorView());
    }

    /** Turns the n-th shown wheel under root to an item. */
    private void pick(View root, int wheel, int item) {
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        collect(root, wheels);
        wheels.get(wheel).setCurrentItem(item);
    }

    private void collect(View v, java.util.List<WheelView> out) {
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) out.add((WheelView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private void tap(View root, String text) {
        for (View v : root.getTouchables()) if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            v.performClick();
            return;
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void editedProfileReadsBackFromTheBackendAfterARestart() throws Exception {
        Screens.login(server, "13800000004");
        ModifyInfoActivity m = (ModifyInfoActivity) screens.launch(ModifyInfoActivity.class);
        assertTrue(screens.until(() -> "老周".contentEquals(m.binding.tvName.getText())));
        m.binding.clName.performClick();
        NicknameModifyActivity n = (NicknameModifyActivity) screens.follow();
        n.binding.etNickname.setText("周先生");
        n.binding.tvSave.performClick();
        screens.current = m;
        m.binding.clBirthday.performClick();
        View decor = m.getWindow().getDecorView();
        pick(decor, 0, 1996 - 1900);
        pick(decor, 1, 7);
        pick(decor, 2, 14);
        tap(decor, "确定");
        screens.run(600);
        m.binding.clCity.performClick();
        SelectRegionDialog region = find(SelectRegionDialog.class);
        pick(region, 0, 11);
        region.findViewById(R.id.tv_save).performClick();
        screens.run(600);
        m.binding.clHeight.performClick();
        SelectHeightDialog height = find(SelectHeightDialog.class);
        pick(height, 0, 35);
        height.findViewById(R.id.tv_save).performClick();
        screens.run(600);
        m.binding.clPosition.performClick();
        SelectPostDialog post = find(SelectPostDialog.class);
        pick(post, 1, 1);
        post.findViewById(R.id.tv_save).performClick();
        screens.run(600);
        m.binding.clInterest.performClick();
        InterestActivity interest = screens.waitFor(InterestActivity.class);
        assertTrue(screens.until(() -> interest.binding.rvTaste.getAdapter().getItemCount() > 0));
        screens.run(100);
        interest.binding.rvTaste.findViewHolderForAdapterPosition(3).itemView.performClick();
        screens.run(600);
        interest.binding.tvSave.performClick();
        assertTrue(screens.until(interest::isFinishing));
        m.finish();

        ModifyInfoActivity again = (ModifyInfoActivity) screens.launch(ModifyInfoActivity.class);
        assertTrue(screens.until(() -> "周先生".contentEquals(again.binding.tvName.getText())));
        assertEquals("杭州", again.binding.tvCity.getText().toString());
        assertEquals("175cm", again.binding.tvHeight.getText().toString());
        assertEquals("旅行", again.binding.tvTaste.getText().toString());
        assertTrue(again.binding.tvBirthday.getText().toString().contains("1996"));
        assertEquals("程序员", again.binding.tvPosition.getText().toString());
        assertEquals("1996-08-15", server.store().users.get("100004").p.get("birthday").getAsString());
    }

    @Test
    public void emptyNicknameOrSignatureIsRefused() throws Exception {
        Screens.login(server, "13800000001");
        NicknameModifyActivity a = (NicknameModifyActivity) screens.launch(NicknameModifyActivity.class);
        assertEquals("小雨", a.binding.etNickname.getText().toString());
        a.binding.etNickname.setText("   ");
        a.binding.tvSave.performClick();
        assertEquals("请输入合法的昵称", Screens.toast());
        assertTrue(!a.isFinishing());
        SignActivity sign = (SignActivity) screens.launch(SignActivity.class);
        screens.run(600);
        sign.binding.tvSave.performClick();
        assertEquals("请编辑个性签名", Screens.toast());
        screens.run(600);
        sign.binding.etSign.setText(" 你好 ");
        sign.binding.tvSave.performClick();
        assertTrue(sign.isFinishing());
    }

    @Test
    public void recordedVoiceIntroIsUploadedAndSaved() throws Exception {
        String id = Screens.login(server, "13800000005");
        new StartupTasks(RuntimeEnvironment.getApplication()).fetchOssConfig();
        ModifyInfoActivity m = (ModifyInfoActivity) screens.launch(ModifyInfoActivity.class);
        m.binding.clVoice.performClick();
        AudioShowActivity audio = (AudioShowActivity) screens.follow();
        File mp3 = File.createTempFile("voice", ".mp3");
        Files.write(mp3.toPath(), new byte[]{1, 2, 3});
        EventBus.getDefault().post(new EventMessage(3336, new VoiceBean(mp3, "8")));
        assertTrue(screens.until(() -> audio.audioUrl != null));
        audio.binding.saveButton.performClick();
        assertTrue(screens.until(() -> server.store().users.get(id).p.has("voice")));
        String url = server.store().users.get(id).p.get("voice").getAsString();
        assertEquals(audio.audioUrl, url);
        assertTrue(server.store().oss.has(url));
        assertEquals(8, server.store().users.get(id).p.get("voiceTime").getAsInt());
    }

    @Test
    public void beautySettingsAreSavedForTheUser() throws Exception {
        String id = Screens.login(server, "13800000002");
        FaceSettingActivity face = (FaceSettingActivity) screens.launch(FaceSettingActivity.class);
        screens.run(100);
        face.binding.saveButton.performClick();
        assertTrue(face.isFinishing());
        assertEquals("{}", SPUtils.getInstance("balabala").getString(FaceConstants.KEY + id));
    }

    @Test
    public void aVisitShowsInTheVisitedUsersVisitors() throws Exception {
        Screens.login(server, "13800000002");
        visit("100003");
        Screens.login(server, "13800000003");
        MyVisitorActivity v = (MyVisitorActivity) screens.launch(MyVisitorActivity.class);
        assertTrue(screens.until(() -> screens.texts().contains("阿杰")));
    }

    @Test
    public void gradeShowsTheSpentAndReceivedCoins() throws Exception {
        server.store().home.spend("100002", "100001", 150);
        Screens.login(server, "13800000001");
        MyGradeActivity g = (MyGradeActivity) screens.launch(MyGradeActivity.class);
        assertTrue(screens.until(() -> "魅力值 150".contentEquals(g.binding.charmText.getText())));
        assertEquals("16%", g.binding.charmPercentText.getText().toString());
        assertEquals("距离升级还需要250魅力值", g.binding.charmExperienceText.getText().toString());
        assertEquals("排名 1", g.binding.charmRankText.getText().toString());
        screens.run(600);
        g.binding.tipsButton.performClick();
        assertTrue(screens.follow() instanceof GradeTipsActivity);
        assertTrue(screens.texts().contains("财富魅力等级说明"));
    }

    @Test
    public void remainingProfileScreensOpenAndWork() throws Exception {
        server.store().home.follows.put("100001", new java.util.LinkedHashSet<>(java.util.List.of("100002")));
        server.store().home.follows.put("100002", new java.util.LinkedHashSet<>(java.util.List.of("100001")));
        Screens.login(server, "13800000001");
        screens.launch(RelationHistoryActivity.class);
        assertTrue(screens.until(() -> screens.texts().contains("阿杰")));

        Intent punish = new Intent(RuntimeEnvironment.getApplication(), PunishDetailActivity.class).putExtra("id", "100001");
        PunishDetailActivity p = Robolectric.buildActivity(PunishDetailActivity.class, punish).setup().get();
        assertEquals("100001", p.targetId);

        MyJoinedFanGroupActivity groups = (MyJoinedFanGroupActivity) screens.launch(MyJoinedFanGroupActivity.class);
        screens.run(100);
        assertEquals(2, groups.recyclerView.getAdapter().getItemCount());
        groups.recyclerView.getChildAt(0).findViewById(R.id.tv_renew).performClick();
        assertEquals(View.VISIBLE, groups.overlay.getVisibility());
        groups.dismissButton.performClick();
        assertEquals(View.GONE, groups.overlay.getVisibility());

        InterestSelectActivity interests = (InterestSelectActivity) screens.launch(InterestSelectActivity.class);
        screens.run(100);
        assertTrue(screens.texts().containsAll(java.util.List.of("性格", "游戏", "标签标签")));
        assertTrue(screens.launch(CardActivity.class) instanceof CardActivity);
    }
}
