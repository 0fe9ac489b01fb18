/*
 * Robolectric tests that drive the app's profile, follow, task, grade and customer-service screens
 * against a local BackendServer, then check both what the screens show and what the server's Store
 * holds. Each test logs a fixture user in by phone number, opens screens through the shared
 * Screens helper, taps or sets views directly, and waits with screens.until for the UI or the
 * Store to reach the expected state. The view helpers walk view trees to find dialogs, wheels and
 * labelled buttons. Setup and teardown give each test a fresh server, a reset FastClickUtil field,
 * cleared "balabala" preferences and a logged-out IM client.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.bean.VoiceBean;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity;
import com.lorrirel.balabala.rewrite.mine.AnchorAuthActivity;
import com.lorrirel.balabala.rewrite.mine.AnchorSettingActivity;
import com.lorrirel.balabala.rewrite.mine.DynamicActivity;
import com.lorrirel.balabala.rewrite.mine.FollowFansActivity;
import com.lorrirel.balabala.rewrite.mine.FollowFansFragment;
import com.lorrirel.balabala.rewrite.mine.fragment.MineFragment;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel;
import com.lorrirel.balabala.ui.login.InterestActivity;
import com.lorrirel.balabala.ui.my.AudioShowActivity;
import com.lorrirel.balabala.ui.my.FaceSettingActivity;
import com.lorrirel.balabala.ui.my.InterestSelectActivity;
import com.lorrirel.balabala.ui.my.ModifyInfoActivity;
import com.lorrirel.balabala.ui.my.MyGradeActivity;
import com.lorrirel.balabala.ui.my.MyJoinedFanGroupActivity;
import com.lorrirel.balabala.ui.my.MyTaskActivity;
import com.lorrirel.balabala.ui.my.MyVisitorActivity;
import com.lorrirel.balabala.ui.my.NicknameModifyActivity;
import com.lorrirel.balabala.ui.my.PunishDetailActivity;
import com.lorrirel.balabala.ui.my.SignActivity;
import com.lorrirel.balabala.ui.my.dialog.CallPriceSettingDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectHeightDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectPostDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectRegionDialog;
import com.lorrirel.balabala.ui.my.setting.GradeTipsActivity;
import com.lorrirel.balabala.ui.my.space.RelationHistoryActivity;
import com.lorrirel.balabala.ui.my.view.cards.CardActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import balabala.server.BackendServer;
import balabala.server.Store;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.EventMessage;
import unnamed.FaceConstants;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.OssUploader;
import unnamed.StartupTasks;

/**
 * Each test starts from its own server, so Store changes made in one test are not seen by the
 * next.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Shared screen driver; its current field is the activity whose window find(Class) searches,
     * so tests reassign it when the screen they work on changes.
     */
    private final Screens screens = new Screens();
    /**
     * Replaced in startServer before every test and stopped in stop after it.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed to start; the URL actually in use is read back through baseUrl() and
        // published as the balabala.baseUrl system property.
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // A static field keeps its value for as long as the JVM runs, so the last field of
        // FastClickUtil is set back to -1 by reflection before every test.
        Field last = FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        last.set(null, -1L);
    }

    @After
    public void stop() {
        // Stops this test's server, then clears the "balabala" preferences and logs the IM client
        // out, so the next test's login starts from nothing.
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** Sends one of the app's own requests and waits for its answer. */
    private void request(Consumer<HttpCallback<String>> call) throws InterruptedException {
        // A one-element array lets the anonymous callback set a flag that the waiting lambda can
        // read. Only onSuccess sets it.
        boolean[] done = {false};
        call.accept(new HttpCallback<String>() {
            public void onSubscribe(Disposable d) {
            }

            public void onSuccess(String data, String msg) {
                done[0] = true;
            }

            public void onFinish() {
            }
        });
        // The result of until is not asserted, so the caller goes on after the wait whether or not
        // the answer arrived.
        screens.until(() -> done[0]);
    }

    /** Opens the "me" tab from the main screen, for the logged-in user. */
    private MineFragment meTab() throws InterruptedException {
        // Switching to the me tab is done with a real click on the tab view, so the fragment is
        // created the way a user would create it.
        MainActivity main = (MainActivity) screens.launch(MainActivity.class);
        main.findViewById(R.id.tab_me).performClick();
        screens.run(100);
        // Picks the first MineFragment among the activity's fragments; get() throws if the tab did
        // not create one.
        MineFragment me = (MineFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get();
        // A non-empty user name is the sign that the profile request has come back and filled the
        // binding.
        assertTrue(screens.until(() -> me.mBinding.userNameText.getText().length() > 0));
        return me;
    }

    /** The first view of this type on the current screen, dialogs and popups included. */
    private <T extends View> T find(Class<T> type, View v) {
        // Depth-first, parent before children: the root itself is tested first, then each child
        // subtree in order, and the first match wins. Returns null when nothing in the tree
        // matches.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(type, ((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private <T extends View> T find(Class<T> type) {
        // Searches the decor view of screens.current, so the result depends on which activity that
        // field points at.
        return find(type, screens.current.getWindow().getDecorView());
    }

    /** Turns the n-th shown wheel under root to an item. */
    private void pick(View root, int wheel, int item) {
        // Wheels are counted in tree order and only while visible, so the wheel index counts
        // visible wheels only; an index past the last visible wheel throws.
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        collect(root, wheels);
        wheels.get(wheel).setCurrentItem(item);
    }

    private void collect(View v, java.util.List<WheelView> out) {
        // A wheel that is not VISIBLE is skipped, but its children are still walked.
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) out.add((WheelView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private void tap(View root, String text) {
        // Goes through the root's touchable views and clicks the first TextView whose text equals
        // the label exactly; contentEquals compares the characters, so styled text also matches.
        for (View v : root.getTouchables()) if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            v.performClick();
            return;
        }
        // Fails the test when no touchable view carries that label.
        throw new AssertionError("no " + text);
    }

    @Test
    public void editedProfileReadsBackFromTheBackendAfterARestart() throws Exception {
        // The fixture user for this phone number has id 100004; the Store check at the end reads
        // that id.
        Screens.login(server, "13800000004");
        ModifyInfoActivity m = (ModifyInfoActivity) screens.launch(ModifyInfoActivity.class);
        // The starting nickname has to be on screen before editing, otherwise the later read-back
        // would prove nothing.
        assertTrue(screens.until(() -> "老周".contentEquals(m.binding.tvName.getText())));
        // The name row must have a laid-out height before it is clicked.
        assertTrue(m.binding.clName.getHeight() > 0);
        m.binding.clName.performClick();
        NicknameModifyActivity n = (NicknameModifyActivity) screens.follow();
        n.binding.etNickname.setText("周先生");
        n.binding.tvSave.performClick();
        // screens.follow() moved current to the nickname screen; pointing it back at the info
        // screen makes find() search the info screen's window for the dialogs that follow.
        screens.current = m;
        m.binding.clBirthday.performClick();
        View decor = m.getWindow().getDecorView();
        // Wheel indices are zero-based: year index 1996 - 1900 = 96, month index 7 and day index
        // 14 are checked below as the stored birthday 1996-08-15.
        pick(decor, 0, 1996 - 1900);
        pick(decor, 1, 7);
        pick(decor, 2, 14);
        // The date picker is confirmed through its labelled button, found by text among the
        // decor's touchables.
        tap(decor, "确定");
        screens.run(600);
        m.binding.clCity.performClick();
        SelectRegionDialog region = find(SelectRegionDialog.class);
        // Region index 11 is expected to read back as 杭州.
        pick(region, 0, 11);
        region.findViewById(R.id.tv_save).performClick();
        screens.run(600);
        m.binding.clHeight.performClick();
        SelectHeightDialog height = find(SelectHeightDialog.class);
        // Height index 35 is expected to read back as 175cm.
        pick(height, 0, 35);
        height.findViewById(R.id.tv_save).performClick();
        screens.run(600);
        m.binding.clPosition.performClick();
        SelectPostDialog post = find(SelectPostDialog.class);
        // The post dialog's second visible wheel, set to its second item, is expected to read back
        // as 程序员.
        pick(post, 1, 1);
        post.findViewById(R.id.tv_save).performClick();
        screens.run(600);
        m.binding.clInterest.performClick();
        InterestActivity interest = screens.waitFor(InterestActivity.class);
        // The interest list loads from the server, so the test waits for items before touching row
        // 3.
        assertTrue(screens.until(() -> interest.binding.rvTaste.getAdapter().getItemCount() > 0));
        screens.run(100);
        // Adapter position 3 is the interest expected to read back as 旅行.
        interest.binding.rvTaste.findViewHolderForAdapterPosition(3).itemView.performClick();
        screens.run(600);
        interest.binding.tvSave.performClick();
        assertTrue(screens.until(interest::isFinishing));
        // Finishing the first screen and launching a new one makes every field below come from a
        // fresh load, not from the old screen's state.
        m.finish();

        ModifyInfoActivity again = (ModifyInfoActivity) screens.launch(ModifyInfoActivity.class);
        assertTrue(screens.until(() -> "周先生".contentEquals(again.binding.tvName.getText())));
        assertEquals("杭州", again.binding.tvCity.getText().toString());
        assertEquals("175cm", again.binding.tvHeight.getText().toString());
        assertEquals("旅行", again.binding.tvTaste.getText().toString());
        assertTrue(again.binding.tvBirthday.getText().toString().contains("1996"));
        assertEquals("程序员", again.binding.tvPosition.getText().toString());
        // The server stores the birthday as year-month-day with zero-padded month and day.
        assertEquals("1996-08-15", server.store().users.get("100004").p.get("birthday").getAsString());
    }

    @Test
    public void emptyNicknameOrSignatureIsRefused() throws Exception {
        Screens.login(server, "13800000001");
        NicknameModifyActivity a = (NicknameModifyActivity) screens.launch(NicknameModifyActivity.class);
        // 100001's stored nickname is pre-filled into the edit field.
        assertEquals("小雨", a.binding.etNickname.getText().toString());
        // Only spaces: refused with a toast, and the screen stays open.
        a.binding.etNickname.setText("   ");
        a.binding.tvSave.performClick();
        assertEquals("请输入合法的昵称", Screens.toast());
        assertTrue(!a.isFinishing());
        SignActivity sign = (SignActivity) screens.launch(SignActivity.class);
        screens.run(600);
        // Saving with an empty signature is refused with a toast.
        sign.binding.tvSave.performClick();
        assertEquals("请编辑个性签名", Screens.toast());
        screens.run(600);
        // Spaces around real text do not block saving, and the screen finishes.
        sign.binding.etSign.setText(" 你好 ");
        sign.binding.tvSave.performClick();
        assertTrue(sign.isFinishing());
    }

    @Test
    public void recordedVoiceIntroIsUploadedAndSaved() throws Exception {
        String id = Screens.login(server, "13800000005");
        // The OSS settings are fetched first, as in every test here that uploads a file.
        new StartupTasks(RuntimeEnvironment.getApplication()).fetchOssConfig();
        ModifyInfoActivity m = (ModifyInfoActivity) screens.launch(ModifyInfoActivity.class);
        m.binding.clVoice.performClick();
        AudioShowActivity audio = (AudioShowActivity) screens.follow();
        // A three-byte temp file is enough to go through the upload path.
        File mp3 = File.createTempFile("voice", ".mp3");
        Files.write(mp3.toPath(), new byte[]{1, 2, 3});
        // The event carries the recorded file and the length "8"; the stored voiceTime is later
        // expected to be 8.
        EventBus.getDefault().post(new EventMessage(3336, new VoiceBean(mp3, "8")));
        // audioUrl is set once the upload finishes; saving before that would have no URL to send.
        assertTrue(screens.until(() -> audio.audioUrl != null));
        audio.binding.saveButton.performClick();
        assertTrue(screens.until(() -> server.store().users.get(id).p.has("voice")));
        String url = server.store().users.get(id).p.get("voice").getAsString();
        assertEquals(audio.audioUrl, url);
        // The saved URL must also be an object held in the server's OSS store.
        assertTrue(server.store().oss.has(url));
        assertEquals(8, server.store().users.get(id).p.get("voiceTime").getAsInt());
    }

    @Test
    public void pickedAvatarAndAlbumPhotoAreUploadedAndThePhotoCanBeDeleted() throws Exception {
        String id = Screens.login(server, "13800000003");
        new StartupTasks(RuntimeEnvironment.getApplication()).fetchOssConfig();
        ModifyInfoActivity m = (ModifyInfoActivity) screens.launch(ModifyInfoActivity.class);
        // The album list starts with one item while the server holds no album photos, so the
        // adapter count stays one above the stored count.
        assertTrue(screens.until(() -> m.albumAdapter.getItemCount() == 1));
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Type 1 uploads the avatar: its state shows 审核中 and handImage holds an uploaded object.
        m.uploadFile(photo.getPath(), 1);
        assertTrue(screens.until(() -> "审核中".contentEquals(m.binding.tvAvatarState.getText())));
        String avatar = server.store().users.get(id).p.get("handImage").getAsString();
        assertTrue(server.store().oss.has(avatar));
        // Type 2 adds an album photo: the adapter goes from 1 to 2 while the stored albums array
        // goes from 0 to 1.
        m.uploadFile(photo.getPath(), 2);
        assertTrue(screens.until(() -> m.albumAdapter.getItemCount() == 2));
        assertEquals(1, server.store().users.get(id).p.getAsJsonArray("albums").size());
        screens.run(100);
        // The delete button on row 0 removes the uploaded photo, emptying the stored array and
        // bringing the adapter back to 1.
        m.binding.rvAlbum.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertTrue(screens.until(() -> server.store().users.get(id).p.getAsJsonArray("albums").isEmpty()));
        assertTrue(screens.until(() -> m.albumAdapter.getItemCount() == 1));
    }

    @Test
    public void beautySettingsAreSavedForTheUser() throws Exception {
        String id = Screens.login(server, "13800000002");
        FaceSettingActivity face = (FaceSettingActivity) screens.launch(FaceSettingActivity.class);
        screens.run(100);
        // Saving with no changes still finishes the screen.
        face.binding.saveButton.performClick();
        assertTrue(face.isFinishing());
        // The settings go to preferences, not the server, keyed by FaceConstants.KEY plus the user
        // id; unchanged settings are stored as an empty JSON object.
        assertEquals("{}", SPUtils.getInstance("balabala").getString(FaceConstants.KEY + id));
    }

    @Test
    public void aVisitShowsInTheVisitedUsersVisitors() throws Exception {
        // Makes 100002 follow 100003, so 100003 is the first row of 100002's follow list.
        server.store().home.follows.put("100002", new LinkedHashSet<>(List.of("100003")));
        Screens.login(server, "13800000002");
        screens.launch(MainActivity.class);
        // Opening that row's space records a visit from 100002 to 100003.
        follows(0).mBinding.recyclerView.getChildAt(0).performClick();
        assertTrue(screens.follow() instanceof MySpaceActivity);
        assertTrue(screens.until(() -> screens.texts().contains("晴天")));
        // Logging in as 100003 changes who the me tab and the visitor list load for.
        Screens.login(server, "13800000003");
        meTab().mBinding.visitorEntry.performClick();
        assertTrue(screens.follow() instanceof MyVisitorActivity);
        // The visitor list of 100003 must name the user who visited.
        assertTrue(screens.until(() -> screens.texts().contains("阿杰")));
    }

    @Test
    public void meTabShowsTheProfileSavesSwitchesAndCallPriceAndNeedsWeChatForService() throws Exception {
        // 100002 following 100001 gives 100001 a fan count of 1.
        server.store().home.follows.put("100002", new LinkedHashSet<>(List.of("100001")));
        String id = Screens.login(server, "13800000001");
        MineFragment me = meTab();
        assertEquals("小雨", me.mBinding.userNameText.getText().toString());
        assertEquals("ID：100001", me.mBinding.userIdText.getText().toString());
        assertEquals("1", me.mBinding.fansCountText.getText().toString());
        me.mBinding.ivSecretarySwitch.performClick();
        // Each switch sends its new value to the server; the test waits for the key to appear in
        // the stored user.
        assertTrue(screens.until(() -> server.store().users.get(id).p.has("isSecretary")));
        assertTrue(server.store().users.get(id).p.get("isSecretary").getAsBoolean());
        // The pause between taps is kept before each further click on the me tab.
        screens.run(600);
        me.mBinding.ivDisturbSwitch.performClick();
        assertTrue(screens.until(() -> server.store().users.get(id).p.has("isDisturb")));
        screens.run(600);
        me.mBinding.wxPublicEntry.performClick();
        // The WeChat entry shows a toast instead of opening anything when WeChat is not installed.
        assertEquals("请先安装微信", Screens.toast());
        screens.run(600);
        me.mBinding.voicePriceEntry.performClick();
        assertTrue(screens.until(() -> find(CallPriceSettingDialog.class) != null));
        CallPriceSettingDialog price = find(CallPriceSettingDialog.class);
        // Wheel index 2 is expected to give a price of 30, shown on the tab and stored as
        // voicePrice.
        pick(price, 0, 2);
        price.findViewById(R.id.tv_save).performClick();
        // The tab's label changes as soon as save is tapped, before the request comes back.
        assertEquals("30", me.mBinding.tvVoicePrice.getText().toString());
        assertTrue(screens.until(() -> server.store().users.get(id).p.has("voicePrice")));
        assertEquals(30, server.store().users.get(id).p.get("voicePrice").getAsInt());
    }

    @Test
    public void customerServiceOpensAChatWhoseMessagesReachTheServiceAccount() throws Exception {
        Screens.login(server, "13800000001");
        meTab().mBinding.customerServiceEntry.performClick();
        // The customer-service entry opens a chat whose conversation id is the Store's service
        // account.
        ChatActivity chat = (ChatActivity) screens.follow();
        Store.User service = server.store().service;
        assertEquals(service.id, chat.conversationId);
        screens.run(500);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("怎么充值");
        // Sending goes through the chat screen's own input and send button.
        chat.findViewById(R.id.btn_send).performClick();
        screens.run(1000);
        // Reads the service account's queued messages straight from the server's im/poll endpoint,
        // using that account's IM token, and decodes the body as UTF-8.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "im/poll?userId=" + service.id + "&imToken=" + service.imToken).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("怎么充值"));
        }
    }

    @Test
    public void anchorEntryOpensTheApplicationAndOncePassedThePriceSetting() throws Exception {
        String id = Screens.login(server, "13800000003");
        MineFragment me = meTab();
        // The entry view is kept so that the same view can be clicked again once the application
        // has been approved.
        View entry = me.mBinding.getRoot().findViewById(R.id.anchorAuthEntry);
        entry.performClick();
        // Before any application exists, the entry opens the application screen.
        screens.waitFor(AnchorAuthActivity.class);

        new StartupTasks(RuntimeEnvironment.getApplication()).fetchOssConfig();
        File video = File.createTempFile("auth", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        String[] url = {null};
        // Uploads the video straight through OssUploader under "video/"; the callback joins its
        // two arguments into the file's URL.
        OssUploader.getInstance(RuntimeEnvironment.getApplication()).upload(video.getName(), video.getPath(), "video/", (u, name) -> url[0] = u + name);
        assertTrue(screens.until(() -> url[0] != null));
        // Sends the application with the video URL and "1234" through the view model, not through
        // the screen.
        new MineViewModel().insertAnchor(url[0], "1234");
        assertTrue(screens.until(() -> server.store().auth.anchorOf(id) != null));
        // Approves the stored application on the server side.
        server.store().auth.review(id, true);
        screens.run(600);
        entry.performClick();
        // After approval, the same entry opens the price setting instead.
        screens.waitFor(AnchorSettingActivity.class);
    }

    @Test
    public void followingAFanBackShowsOnBothSidesAndUnfollowingRemovesIt() throws Exception {
        // 100002 follows 100001, so 100001 has one fan and follows nobody.
        server.store().home.follows.put("100002", new LinkedHashSet<>(List.of("100001")));
        Screens.login(server, "13800000001");
        meTab().mBinding.fansEntry.performClick();
        FollowFansActivity list = (FollowFansActivity) screens.follow();
        // The fans entry opens the follow screen on page 1, the fans list.
        assertEquals(1, list.mBinding.viewPager.getCurrentItem());
        FollowFansFragment fans = page(list, 1);
        assertTrue(screens.until(() -> fans.mAdapter.getData().size() == 1));
        fans.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        // Following back turns the row's button into 取关.
        assertTrue(screens.until(() -> "取关".contentEquals(((TextView) fans.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_follow)).getText())));
        // Each follows(...) call opens a fresh follow screen, so both users' lists are read back
        // from the server.
        assertEquals(List.of("阿杰"), names(follows(0)));
        Screens.login(server, "13800000002");
        assertEquals(List.of("小雨"), names(follows(1)));
        Screens.login(server, "13800000001");
        FollowFansFragment mine = follows(0);
        mine.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        // Unfollowing removes 100002 from 100001's follow set in the Store.
        assertTrue(screens.until(() -> !server.store().home.follows.get("100001").contains("100002")));
        // follows(0) does not fail on an empty list, so an emptied list can be checked here and
        // for 100002's fans.
        assertTrue(follows(0).mAdapter.getData().isEmpty());
        Screens.login(server, "13800000002");
        assertTrue(follows(1).mAdapter.getData().isEmpty());
    }

    @Test
    public void eachFollowedUserShowsInARowOfItsOwn() throws Exception {
        // 100001 follows two users, so the follow tab should show two rows.
        server.store().home.follows.put("100001", new LinkedHashSet<>(List.of("100002", "100003")));
        Screens.login(server, "13800000001");
        // A bare activity becomes current only to serve as the context that opens the follow
        // screen.
        screens.current = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        assertEquals(2, follows(0).mBinding.recyclerView.getChildCount());
    }

    /** The follow screen's list (tab 0 follows, 1 fans) for the logged-in user, once loaded. */
    private FollowFansFragment follows(int tab) throws InterruptedException {
        // The follow screen opens from screens.current, which is why some tests set that field
        // first.
        FollowFansActivity.Companion.newIntent(screens.current, tab);
        // The fragment for this tab is looked up by its "type" argument, not by its place in the
        // pager.
        FollowFansFragment f = page((FollowFansActivity) screens.follow(), tab);
        screens.run(1000);
        // The wait result is not asserted, so an empty list is still returned once the wait ends.
        screens.until(() -> f.mAdapter.getData().size() > 0);
        return f;
    }

    private static FollowFansFragment page(FollowFansActivity a, int tab) {
        // Matches the tab number against the fragment's "type" string argument; get() throws if no
        // page carries that tab.
        return (FollowFansFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> String.valueOf(tab).equals(f.getArguments().getString("type"))).findFirst().get();
    }

    private static List<String> names(FollowFansFragment f) {
        // Row order follows the adapter's data, which is what the list equality checks compare.
        return f.mAdapter.getData().stream().map(b -> b.getUserName()).collect(Collectors.toList());
    }

    @Test
    public void weeklySignInCountsOnceAndAFinishedTaskPaysOnce() throws Exception {
        // 100003 follows 100001; the newbie task at row 1 is expected to be ready to claim.
        server.store().home.follows.put("100003", new LinkedHashSet<>(List.of("100001")));
        String id = Screens.login(server, "13800000003");
        MyTaskActivity t = (MyTaskActivity) screens.launch(MyTaskActivity.class);
        // A new user starts the week with 0 sign-ins.
        assertTrue(screens.until(() -> t.binding.tvSignCount.getText().toString().startsWith("本周累计签到0天")));
        t.binding.ivSign.performClick();
        // The reward dialog is found by its tag "reward".
        assertTrue(screens.until(() -> t.getSupportFragmentManager().findFragmentByTag("reward") != null));
        View reward = ((DialogFragment) t.getSupportFragmentManager().findFragmentByTag("reward")).getView();
        assertEquals("签到成功，金币+5", ((TextView) reward.findViewById(R.id.tv_reward)).getText().toString());
        reward.findViewById(R.id.tv_sure).performClick();
        assertTrue(screens.until(() -> t.binding.tvSignCount.getText().toString().startsWith("本周累计签到1天")));
        // After signing in, the sign button stops taking clicks.
        assertTrue(!t.binding.ivSign.isClickable());
        // Loading the details again on the same day gives the 今日已签到 toast.
        t.viewModel.loadDetail();
        assertTrue(screens.until(() -> "今日已签到".equals(Screens.toast())));
        // The sign-in pays 5 coins.
        assertEquals(5, server.store().users.get(id).p.get("coins").getAsInt());

        // The newbie list is the first RecyclerView found under the view pager.
        RecyclerView newbie = find(RecyclerView.class, t.binding.viewPager);
        assertTrue(screens.until(() -> newbie.getChildCount() == 3));
        TextView claim = newbie.getChildAt(1).findViewById(R.id.taskButton);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        assertTrue(screens.until(() -> "已完成".contentEquals(((TextView) newbie.getChildAt(1).findViewById(R.id.taskButton)).getText())));
        // Claiming the task adds 10 coins: 5 from the sign-in plus 10 gives 15.
        assertEquals(15, server.store().users.get(id).p.get("coins").getAsInt());
    }

    @Test
    public void theSignInRewardComesBackWhenTheScreenIsRebuilt() throws Exception {
        Screens.login(server, "13800000003");
        // An ActivityController is used directly so the screen can be recreated.
        ActivityController<MyTaskActivity> c = Robolectric.buildActivity(MyTaskActivity.class).setup();
        assertTrue(screens.until(() -> c.get().binding.tvSignCount.getText().length() > 0));
        c.get().binding.ivSign.performClick();
        assertTrue(screens.until(() -> c.get().getSupportFragmentManager().findFragmentByTag("reward") != null));
        // After recreate, c.get() is the new activity; the dialog must come back from its fragment
        // manager with the same text.
        c.recreate();
        DialogFragment restored = (DialogFragment) c.get().getSupportFragmentManager().getFragments().stream().filter(f -> "reward".equals(f.getTag())).findFirst().get();
        assertEquals("签到成功，金币+5", ((TextView) restored.getView().findViewById(R.id.tv_reward)).getText().toString());
        restored.getView().findViewById(R.id.tv_sure).performClick();
        // Tapping the restored dialog's button must remove it.
        assertTrue(screens.until(() -> !restored.isAdded()));
    }

    @Test
    public void myPostsListTheUsersOwnMoments() throws Exception {
        String id = Screens.login(server, "13800000002");
        // The stored user gets an idCard value before the post is sent.
        server.store().users.get(id).p.addProperty("idCard", "110101199001011234");
        // Posts through the app's own API client and waits for success before the screen is
        // opened.
        request(cb -> ApiClient.getInstance().submitReport(id, "今天天气真好", "", "", "", "", cb));
        meTab().mBinding.dynamicEntry.performClick();
        assertTrue(screens.follow() instanceof DynamicActivity);
        assertTrue(screens.until(() -> screens.texts().contains("今天天气真好")));
    }

    @Test
    public void gradeShowsTheSpentAndReceivedCoins() throws Exception {
        // 150 coins from 100002 to 100001 make 100001's charm value 150.
        server.store().home.spend("100002", "100001", 150);
        Screens.login(server, "13800000001");
        MyGradeActivity g = (MyGradeActivity) screens.launch(MyGradeActivity.class);
        assertTrue(screens.until(() -> "魅力值 150".contentEquals(g.binding.charmText.getText())));
        assertEquals("16%", g.binding.charmPercentText.getText().toString());
        // 150 plus the 250 still needed puts the next charm level at 400.
        assertEquals("距离升级还需要250魅力值", g.binding.charmExperienceText.getText().toString());
        assertEquals("排名 1", g.binding.charmRankText.getText().toString());
        screens.run(600);
        g.binding.tipsButton.performClick();
        assertTrue(screens.follow() instanceof GradeTipsActivity);
        assertTrue(screens.texts().contains("财富魅力等级说明"));
    }

    @Test
    public void remainingProfileScreensOpenAndWork() throws Exception {
        // Each of the two users follows the other.
        server.store().home.follows.put("100001", new java.util.LinkedHashSet<>(java.util.List.of("100002")));
        server.store().home.follows.put("100002", new java.util.LinkedHashSet<>(java.util.List.of("100001")));
        Screens.login(server, "13800000001");
        screens.launch(RelationHistoryActivity.class);
        assertTrue(screens.until(() -> screens.texts().contains("阿杰")));

        // The "id" extra given in the intent must come out as the screen's targetId.
        Intent punish = new Intent(RuntimeEnvironment.getApplication(), PunishDetailActivity.class).putExtra("id", "100001");
        PunishDetailActivity p = Robolectric.buildActivity(PunishDetailActivity.class, punish).setup().get();
        assertEquals("100001", p.targetId);

        MyJoinedFanGroupActivity groups = (MyJoinedFanGroupActivity) screens.launch(MyJoinedFanGroupActivity.class);
        screens.run(100);
        // Two joined fan groups are expected in the list.
        assertEquals(2, groups.recyclerView.getAdapter().getItemCount());
        // Tapping renew on the first group shows the overlay; the dismiss button hides it again.
        groups.recyclerView.getChildAt(0).findViewById(R.id.tv_renew).performClick();
        assertEquals(View.VISIBLE, groups.overlay.getVisibility());
        groups.dismissButton.performClick();
        assertEquals(View.GONE, groups.overlay.getVisibility());

        InterestSelectActivity interests = (InterestSelectActivity) screens.launch(InterestSelectActivity.class);
        screens.run(100);
        // The interest screen must show these category and tag texts somewhere on screen.
        assertTrue(screens.texts().containsAll(java.util.List.of("性格", "游戏", "标签标签")));
        assertTrue(screens.launch(CardActivity.class) instanceof CardActivity);
    }
}
