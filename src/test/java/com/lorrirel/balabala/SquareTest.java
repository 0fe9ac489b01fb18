/*
 * Robolectric tests for the square: posting moments with images, voice and mentions, likes and
 * comments on the detail, real-name checks, deleting and reporting, the sex filter, failed paging,
 * the legacy release forms, voice recording and reports with images. Each test gets its own
 * BackendServer. Setup grants audio, camera and storage permissions and resets the last-click
 * times of both FastClickUtil and the picture selector's DoubleUtils. Helpers do the app-level
 * steps: square logs in and opens the square tab, and pick feeds files to the picker's result
 * callback. call turns an ApiClient request into a blocking wait for its body, and parcelled opens
 * the next started screen from a parcelled copy of its intent. Tests seed the server's store under
 * its lock, drive the UI, then check screen texts and what the store received.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.bean.AllDynamicBean;
import com.lorrirel.balabala.bean.VoiceBean;
import com.lorrirel.balabala.ui.active.CommentDetailActivity;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;
import com.lorrirel.balabala.ui.square.activity.ReleaseMomentActivity;
import com.lorrirel.balabala.ui.square.activity.ReleaseNewsActivity;
import com.lorrirel.balabala.ui.square.activity.ReportActivity;
import com.lorrirel.balabala.ui.square.activity.VoiceRecordingActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import balabala.server.BackendServer;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.AtFriendsDialog;
import unnamed.DynamicFragment2;
import unnamed.DynamicListFragment;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.MomentsTabsFragment;
import unnamed.OssConfig;

@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // Granted up front so recording, picking photos and the camera do not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The last-click times stay from earlier tests, whose clocks ran further.
        for (Field f : new Field[]{FastClickUtil.class.getDeclaredField("last"), DoubleUtils.class.getDeclaredField("lastClickTime")}) {
            f.setAccessible(true);
            f.setLong(null, -1);
        }
    }

    @After
    public void stop() {
        server.stop();
        SPUtils.getInstance("balabala").clear();
        // Logout runs only when EMClient has a context, which it lacks in tests that never open
        // the main screen.
        if (EMClient.getInstance().getContext() != null) EMClient.getInstance().logout(true);
    }

    private void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        assertTrue(screens.until(done));
    }

    /**
     * Returns the laid-out child at that index, not the adapter's holder; the callers use lists
     * whose first rows are on screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.getChildAt(position);
    }

    /** Opens the screen the app started with its intent passed through a parcel, as the system does (extras are copies). */
    private Activity parcelled() throws Exception {
        // Takes the intent the app last started, then writes and reads it back so the screen gets
        // copied extras rather than the sender's objects.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        // Reading has to start from the parcel's beginning after the write moved its position.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Sets screens.current so later helpers and screens.texts see the new screen.
        return screens.current = Robolectric.buildActivity(Class.forName(copy.getComponent().getClassName()).asSubclass(Activity.class), copy).setup().get();
    }

    /** Real-name verified users have an id card on file. */
    private void verify(String userId) {
        // Written under the store's lock, the same one the server's data is guarded by in these
        // tests.
        synchronized (server.store()) {
            server.store().users.get(userId).p.addProperty("idCard", "11010119900307123X");
        }
    }

    /** Logs the user in and opens the square tab of the main screen. */
    private MomentsTabsFragment square(String phone) throws Exception {
        // A previous IM login is ended first so switching phones does not keep the earlier user's
        // session.
        if (EMClient.getInstance().getContext() != null) EMClient.getInstance().logout(true);
        Screens.login(server, phone);
        MainActivity main = (MainActivity) screens.launch(MainActivity.class);
        main.findViewById(R.id.tab_square).performClick();
        // fragments[1] holds the square tab's MomentsTabsFragment once the tab is clicked.
        MomentsTabsFragment tabs = (MomentsTabsFragment) main.fragments[1];
        // Waits for the storage settings uploads need, the tabs' pages and the latest page's
        // adapter, so the caller can read dataList at once.
        until(() -> OssConfig.bucket != null && !tabs.fragments.isEmpty() && latest(tabs).adapter != null);
        // Lets 700 ms pass so the next tap clears the click guard.
        screens.run(700);
        return tabs;
    }

    /** The square's first page, the latest moments (最新). */
    private static DynamicFragment2 latest(MomentsTabsFragment tabs) {
        return (DynamicFragment2) tabs.fragments.get(0);
    }

    /** What the picker hands back after the add tile was tapped. */
    private void pick(String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            // Each picked file is a temp .jpg holding its own name as bytes, enough for an upload
            // to carry.
            File f = File.createTempFile(name, ".jpg");
            Files.write(f.toPath(), name.getBytes());
            LocalMedia media = new LocalMedia();
            media.setRealPath(f.getPath());
            picked.add(media);
        }
        // The result listener is set when the add tile is tapped, so pick must follow that tap.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Sends one request through the app's facade and returns the answer's body. */
    private String call(java.util.function.Consumer<HttpCallback<String>> request) throws InterruptedException {
        // One-slot array so the anonymous callback can hand the body back.
        String[] body = {null};
        request.accept(new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String data, String msg) {
                body[0] = data;
            }

            @Override
            public void onFinish() {
            }
        });
        // Only onSuccess fills the slot, so a request that fails leaves it null and the wait fails
        // the test.
        until(() -> body[0] != null);
        return body[0];
    }

    private String post(String content) throws InterruptedException {
        // Publishes a text-only moment as the userId saved at login; the other fields are null.
        return call(cb -> ApiClient.getInstance().submitReport(SPUtils.getInstance("balabala").getString("userId"), content, null, null, null, null, cb));
    }

    @Test
    public void momentWithTwoImagesAndAVoiceShowsInAnotherUsersFeedAndInThePostersOwn() throws Exception {
        verify("100001");
        MomentsTabsFragment tabs = square("13800000001");
        tabs.binding.image.performClick();
        ReleaseMomentActivity release = (ReleaseMomentActivity) screens.follow();
        release.binding.contentEdit.setText("周末去爬山");
        screens.run(700);
        // Row 0 of the image list is the add tile that opens the picker.
        row(release.binding.imageRecycler, 0).findViewById(R.id.ivImage).performClick();
        pick("hill", "lake");
        // The recorder hands over its clip (EB 3336), which is uploaded at once.
        File clip = File.createTempFile("clip", ".mp3");
        EventBus.getDefault().post(new EventMessage(3336, new VoiceBean(clip, "7")));
        // voiceUrl stops being empty once the clip's upload has finished.
        until(() -> !release.voiceUrl.isEmpty());
        // @ a friend (friends follow each other).
        synchronized (server.store()) {
            // Mutual follows make the second user appear as the only friend to mention.
            server.store().home.follows.computeIfAbsent("100001", k -> new HashSet<>()).add("100002");
            server.store().home.follows.computeIfAbsent("100002", k -> new HashSet<>()).add("100001");
        }
        screens.run(700);
        release.binding.atButton.performClick();
        AtFriendsDialog at = (AtFriendsDialog) Screens.dialog();
        until(() -> at.recyclerView.getChildCount() == 1);
        row(at.recyclerView, 0).performClick();
        // Sending appends the chosen friend as "@name" to the content.
        at.sendTv.performClick();
        screens.run(700);
        release.binding.submitButton.performClick();
        until(release::isFinishing);

        MomentsTabsFragment other = square("13800000002");
        DynamicFragment2 all = latest(other);
        // Both tabs: the latest, and the friends' ("朋友").
        until(() -> all.dataList.size() == 1 && ((DynamicListFragment) other.fragments.get(1)).dynamics.size() == 1);
        AllDynamicBean.RowsDTO moment = all.dataList.get(0);
        assertEquals("小雨", moment.getUserName());
        // Text plus the mention, the 7 s time from the VoiceBean and both picked images arrive in
        // the other user's feed.
        assertEquals("周末去爬山@阿杰", moment.getContent());
        assertEquals("7", moment.getVoiceTime());
        assertEquals(2, moment.getImage().size());
        // Both the second image and the clip were uploaded to the server's store.
        assertTrue(server.store().oss.has(moment.getImage().get(1).getImage()) && server.store().oss.has(moment.getVoice()));
        assertTrue(screens.texts().contains("周末去爬山@阿杰"));
        // Its 7 s clip plays from the list.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(moment.getVoice())), new ShadowMediaPlayer.MediaInfo(7000, 0));
        row(all.binding.recyclerView, 0).findViewById(R.id.flVoice).performClick();
        assertTrue(moment.isPlayer() && all.mediaPlayer.isPlaying());
        // Running 7100 ms passes the 7000 ms end, so the moment's playing flag turns off.
        screens.run(7100);
        assertFalse(moment.isPlayer());
        // The poster's own posts (the space's posts tab asks the same way).
        assertEquals(moment.getId(), JsonUtils2.fromJson(call(cb -> ApiClient.getInstance().queryVoice("100001", cb)), AllDynamicBean.class).getRows().get(0).getId());
    }

    @Test
    public void likeAndCommentCountUpOnTheDetailAndUnlikeCountsDown() throws Exception {
        verify("100001");
        verify("100002");
        Screens.login(server, "13800000001");
        post("新开的咖啡店");
        // The second user opens the first user's post in the feed.
        DynamicFragment2 all = latest(square("13800000002"));
        until(() -> all.dataList.size() == 1);
        row(all.binding.recyclerView, 0).performClick();
        // The detail is opened from a parcelled copy so it works on its extras, not the list's
        // objects.
        CommentDetailActivity detail = (CommentDetailActivity) parcelled();
        detail.binding.ivLike.performClick();
        until(() -> detail.binding.layoutLikeUsers.getVisibility() == View.VISIBLE && detail.binding.tvLikeNames.length() > 0);
        assertEquals("1", detail.binding.tvLikeCount.getText().toString());
        // Liking adds the liker's name and the count to the like line.
        assertEquals("阿杰，1人觉得很赞", detail.binding.tvLikeNames.getText().toString());
        detail.binding.etComment.setText("好看");
        screens.run(700);
        detail.binding.tvSend.performClick();
        until(() -> detail.comments.size() == 1);
        // The first comment makes the count 1.
        assertEquals("1", detail.binding.tvCommentCount.getText().toString());
        // A reply goes under the comment.
        screens.run(700);
        row(detail.binding.rvComment, 0).findViewById(R.id.tvReply).performClick();
        detail.binding.etComment.setText("谢谢");
        detail.binding.tvSend.performClick();
        until(() -> detail.comments.get(0).getReply().size() == 1);
        // The reply counts too, so the total becomes 2.
        assertEquals("2", detail.binding.tvCommentCount.getText().toString());
        screens.run(700);
        detail.binding.ivLike.performClick();
        // Unliking hides the like users and drops the count to 0.
        until(() -> detail.binding.layoutLikeUsers.getVisibility() == View.GONE);
        assertEquals("0", detail.binding.tvLikeCount.getText().toString());
        // The list behind follows the detail (EB 3335, 3360).
        assertEquals("2", all.dataList.get(0).getCommentCount());
        assertEquals("0", all.dataList.get(0).getFabulousState());
    }

    @Test
    public void userWithoutRealNameIsStoppedAtPostingAndCommenting() throws Exception {
        // This phone's user has no id card in the store, so is not verified.
        MomentsTabsFragment tabs = square("13800000003");
        tabs.binding.image.performClick();
        assertTrue(screens.texts().contains("解锁该功能需要各位小伙伴实名认证，实名认证之后即可马上解锁该功能"));
        // The release screen must not have been started.
        assertFalse(screens.follow() instanceof ReleaseMomentActivity);
        // button1 is the dialog's positive button, which leads to real-name verification.
        Screens.dialog().findViewById(android.R.id.button1).performClick();
        assertTrue(screens.run(100) instanceof RealNameAuthActivity);
        // The stand-in refuses such a post too.
        assertEquals(10012104, JsonUtils2.fromJson(post("你好"), AllDynamicBean.class).getCode());
    }

    @Test
    public void deletingOnesOwnPostRemovesItAndOthersAreReported() throws Exception {
        verify("100001");
        verify("100002");
        Screens.login(server, "13800000002");
        // Posted first so the own post, posted later, is row 0 in the latest list.
        post("别人的动态");
        Screens.login(server, "13800000001");
        post("我的动态");
        DynamicFragment2 all = latest(square("13800000001"));
        until(() -> all.dataList.size() == 2);
        row(all.binding.recyclerView, 0).findViewById(R.id.llMenu).performClick();
        assertTrue(screens.texts().contains("删除"));
        // For one's own post the first menu item deletes it; for another's, it opens the report.
        Screens.dialog().findViewById(R.id.tvFirst).performClick();
        until(() -> all.dataList.size() == 1);
        assertEquals("别人的动态", all.dataList.get(0).getContent());
        screens.run(700);
        row(all.binding.recyclerView, 0).findViewById(R.id.llMenu).performClick();
        assertTrue(screens.texts().contains("举报"));
        Screens.dialog().findViewById(R.id.tvFirst).performClick();
        ReportActivity report = (ReportActivity) screens.follow();
        // Reporting a moment opens ReportActivity with target type 4, the moment's id and its
        // poster's id.
        assertEquals(4, report.targetType);
        assertEquals(all.dataList.get(0).getId(), report.workId);
        assertEquals("100002", report.userId);
    }

    @Test
    public void sexFilterKeepsOneSexAndReTappingTheTabReloadsTheFilteredList() throws Exception {
        verify("100001");
        verify("100002");
        Screens.login(server, "13800000001");
        post("她的动态");
        Screens.login(server, "13800000002");
        post("他的动态");
        // The viewer follows her, so the friends tab holds only her post.
        server.store().home.follows.computeIfAbsent("100002", k -> new HashSet<>()).add("100001");
        MomentsTabsFragment tabs = square("13800000002");
        DynamicFragment2 latest = latest(tabs);
        DynamicListFragment friends = (DynamicListFragment) tabs.fragments.get(1);
        until(() -> latest.dataList.size() == 2 && friends.binding.recyclerView.getChildCount() == 1);
        tabs.binding.filterText.performClick();
        // Picks the men option in the filter popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.men).performClick();
        until(() -> latest.dataList.size() == 1);
        // 朋友 follows only her, so its empty first page empties the list on screen.
        screens.run(700);
        assertFalse(screens.texts().contains("她的动态"));
        assertEquals("他的动态", latest.dataList.get(0).getContent());
        // The filter's label shows the chosen sex.
        assertEquals("男生", tabs.binding.filterText.getText().toString());
        post("他的第二条");
        // Tapping the current tab again reloads the filtered list, with the newest post first.
        screens.current.findViewById(R.id.tab_square).performClick();
        until(() -> latest.dataList.size() == 2);
        assertEquals("他的第二条", latest.dataList.get(0).getContent());
    }

    @Test
    public void aLoadMoreThatFailsAsksForTheSamePageAgain() throws Exception {
        MomentsTabsFragment tabs = square("13800000001");
        DynamicFragment2 latest = latest(tabs);
        DynamicListFragment friends = (DynamicListFragment) tabs.fragments.get(1);
        // With the server stopped, both load-more calls fail.
        server.stop();
        latest.onLoadMore(latest.binding.refreshLayout);
        friends.onLoadMore(friends.binding.refreshLayout);
        // Each page counter ends back at 1, so the next load-more asks for the same page.
        until(() -> latest.page == 1 && friends.page == 1);
    }

    @Test
    public void legacyReleaseFormsTakePickedPhotos() throws Exception {
        com.lorrirel.balabala.modle.ReleaseNewsActivity older = (com.lorrirel.balabala.modle.ReleaseNewsActivity) screens.launch(com.lorrirel.balabala.modle.ReleaseNewsActivity.class);
        screens.run(700);
        // In the older form the first row itself opens the picker.
        row(older.binding.rvPictures, 0).performClick();
        pick("cat");
        screens.run(100);
        // The one picked photo is added to the older form's adapter.
        assertEquals(1, older.mediaAdapter.getData().size());
        ReleaseNewsActivity news = (ReleaseNewsActivity) screens.launch(ReleaseNewsActivity.class);
        screens.run(700);
        row(news.binding.newsRecycler, 0).findViewById(R.id.ivImage).performClick();
        pick("ant", "bee");
        screens.run(100);
        // Three rows after picking two photos.
        assertEquals(3, news.binding.newsRecycler.getChildCount());
        View delete = row(news.binding.newsRecycler, 0).findViewById(R.id.ivDelete);
        delete.performClick();
        delete.performClick(); // again, while its row is still being removed
        // The double tap removes only one photo from the adapter's data.
        assertEquals(1, news.adapter.getData().size());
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
        // Six seconds of clip time pass, which the confirmed VoiceBean reports as "6".
        screens.run(6000);
        // The thread is captured before stopping so the test can wait for it to finish writing the
        // file.
        Thread recorder = rec.recorder;
        rec.binding.ivRecord.performClick();
        // Waits up to 5 s for the recorder to finish before the status and file are checked.
        recorder.join(5000);
        assertEquals("点击播放", rec.binding.tvStatus.getText().toString());
        // Lets the click guard clear before confirming.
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
            // Frame length is 144 × 128000 / 44100 = 417 bytes, plus one when the padding bit (bit
            // 1 of the third header byte) is set; each frame must start with 0xFF 0xFB.
            at += 417 + ((mp3[at + 2] >> 1) & 1);
        }
        assertTrue(frames > 0);
        // Too short a clip is dropped.
        rec = (VoiceRecordingActivity) screens.launch(VoiceRecordingActivity.class);
        screens.run(600);
        rec.binding.ivRecord.performClick();
        // Three seconds is too short, so stopping drops the clip and the status goes back to its
        // start text.
        screens.run(3000);
        rec.binding.ivRecord.performClick();
        assertEquals("点击录制", rec.binding.tvStatus.getText().toString());
        // Cleared so later tests do not read from this source.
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
        // Waits for the six report types and the reported user's name fetched from the server.
        until(() -> report.binding.rvReportType.getChildCount() == 6 && "阿杰".contentEquals(report.binding.tvUserName.getText()));
        // The third type, at position 2, is sent as typeId "3".
        row(report.binding.rvReportType, 2).performClick();
        report.binding.etReason.setText("发广告");
        // The add tile opens the picker, which hands back a picked photo.
        screens.run(700);
        row(report.binding.rvImages, 0).findViewById(R.id.ivImage).performClick();
        pick("shot");
        // The photo counts as uploaded once its name appears in uploadedNames.
        until(() -> report.uploadedNames.size() == 1);
        report.binding.tvSubmit.performClick();
        until(() -> server.store().square.reports.size() == 1);
        JsonObject sent = server.store().square.reports.get(0).getAsJsonObject();
        assertEquals("3", sent.get("typeId").getAsString());
        assertEquals("发广告", sent.get("content").getAsString());
        assertEquals(6, sent.get("target").getAsInt());
        // The image sent with the report is one the server's storage holds.
        assertTrue(server.store().oss.has(sent.get("image").getAsString()));
    }
}
