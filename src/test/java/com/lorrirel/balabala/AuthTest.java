/*
 * Robolectric tests that drive the app's certification screens against a BackendServer started
 * afresh for each test: real-name and avatar checks, guild registration and review, and anchor
 * application and pricing. Each test logs a user in, taps views the way a user would, and checks
 * both what the screens show and what reached the server's store. The helpers pace the work: tap
 * lets 600 ms of scheduler time pass and clears old toasts before clicking, and until alternates
 * real sleeps with scheduler runs so the server's replies can arrive. start and stop reset the
 * server, the saved prefs, the chat login and the click debounce between tests.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrirel.balabala.mychat.section.chat.activity.RecorderVideoActivity;
import com.lorrirel.balabala.rewrite.mine.AnchorAuthActivity;
import com.lorrirel.balabala.rewrite.mine.AnchorAuthRecordActivity;
import com.lorrirel.balabala.rewrite.mine.AnchorSettingActivity;
import com.lorrirel.balabala.ui.my.GuildExamileActivity;
import com.lorrirel.balabala.ui.my.GuildRegActivity;
import com.lorrirel.balabala.ui.my.PhotoResultCallback;
import com.lorrirel.balabala.ui.my.auth.AuthAvatarActivity;
import com.lorrirel.balabala.ui.my.auth.MyAuthActivity;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthOneActivity;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthTwoActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import balabala.server.BackendServer;
import unnamed.FastClickUtil;
import unnamed.OssConfig;
import unnamed.StartupTasks;
import unnamed.UserStatus;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Port 0, as in AppStart; the base URL goes into a system property the app reads, so its
        // requests reach this server.
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // The debounce keeps its last click across tests, whose clocks start again.
        java.lang.reflect.Field last = FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        // With -1 the first tap of a test is not taken for a repeat of the previous test's last
        // tap.
        last.set(null, -1L);
    }

    @After
    public void stop() {
        server.stop();
        // Clears the saved login so the next test starts logged out, and leaves the chat client.
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** Lets requests to the stand-in come back (real time) until the condition holds, or 5 s pass. */
    private void until(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, each a 50 ms real sleep for the server threads plus 50 ms of
        // scheduler time for the app's main thread: about 5 s of sleeping in all.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            screens.run(50);
        }
        // Fails the test when the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** A user's tap, past the app's 500 ms double-tap guard. */
    private void tap(View v) {
        // 600 ms is more than the 500 ms guard, so even a tap right after another one gets
        // through.
        screens.run(600);
        // Forgetting earlier toasts means toast() afterwards shows only what this tap caused.
        ShadowToast.reset();
        v.performClick();
    }

    /** The last toast's text: the app's toasts carry it in their own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast has shown since the last tap reset them.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private boolean shows(String text) {
        return screens.texts().contains(text);
    }

    @Test
    public void realNameWithIdAndFaceCheckShowsVerifiedAndOpensTheGates() throws Exception {
        Screens.login(server, "13800000001");
        // The user starts unverified, so the entry row for the ID-card check is shown.
        assertFalse(UserStatus.isRealNameVerified());
        MyAuthActivity centre = (MyAuthActivity) screens.launch(MyAuthActivity.class);
        until(() -> shows("使用用户居民身份证进行认证"));
        // A nonzero height proves the row was laid out and a user could actually tap it.
        assertTrue(centre.binding.idCardAuthRow.getHeight() > 0);
        tap(centre.binding.idCardAuthRow);
        RealNameAuthOneActivity one = (RealNameAuthOneActivity) screens.follow();
        one.binding.realNameInput.setText("张三");
        one.binding.idCardInput.setText("11010519491231002X");
        tap(one.binding.submitButton);
        // Waits, because the second step opens only after the server answers the first.
        until(() -> screens.follow() instanceof RealNameAuthTwoActivity);
        tap(((RealNameAuthTwoActivity) screens.current).binding.submitButton);
        // Waiting for the first step to finish also covers the second step's submit reaching the
        // server.
        until(one::isFinishing);
        assertEquals("认证成功", toast());
        assertTrue(UserStatus.isRealNameVerified());
        screens.launch(MyAuthActivity.class);
        // The masked ID keeps only its first and last characters, 1 and X.
        until(() -> shows("已认证居民身份证：1****************X"));
        // Once verified, the centre hides the row that starts the check.
        assertEquals(View.GONE, ((MyAuthActivity) screens.current).binding.idCardAuthRow.getVisibility());
    }

    @Test
    public void missingOrMalformedIdIsRefusedBeforeTheFaceCheck() throws Exception {
        Screens.login(server, "13800000002");
        RealNameAuthOneActivity one = (RealNameAuthOneActivity) screens.launch(RealNameAuthOneActivity.class);
        one.binding.realNameInput.setText("李四");
        // No ID number typed: the refusal comes at once, with no wait.
        tap(one.binding.submitButton);
        assertEquals("请输入合法的证件号", toast());
        one.binding.idCardInput.setText("110105194912310021");
        tap(one.binding.submitButton);
        // This number gets its refusal later, so the test waits for a toast to appear.
        until(() -> toast() != null);
        assertEquals("身份证号码格式错误", toast());
        // Still on the first step: the face check never opened.
        assertSame(one, screens.follow());
    }

    @Test
    public void avatarCheckNeedsAnAvatarThenShowsItReal() throws Exception {
        String id = Screens.login(server, "13800000003");
        AuthAvatarActivity avatar = (AuthAvatarActivity) screens.launch(AuthAvatarActivity.class);
        tap(avatar.binding.btnSubmit);
        until(() -> toast() != null);
        assertEquals("请先上传头像", toast());
        // Locks the store because the server's threads touch it while serving requests.
        synchronized (server.store()) {
            // Gives the user an avatar directly in the server's store, so the second submit
            // passes.
            server.store().users.get(id).p.addProperty("handImage", server.baseUrl() + "oss/balabala/avatar/a.jpg");
        }
        tap(avatar.binding.btnSubmit);
        until(avatar::isFinishing);
        screens.launch(MyAuthActivity.class);
        until(() -> shows("头像是用户本人照片，已通过人脸比对"));
    }

    /** Registers a guild as its owner does on the guild form, with a picked icon; answers its id. */
    private String registerGuild(String name) throws Exception {
        // Loads the storage settings first and waits until OssConfig.bucket is set, so the icon
        // upload has them.
        new StartupTasks(RuntimeEnvironment.getApplication()).fetchOssConfig();
        until(() -> OssConfig.bucket != null);
        GuildRegActivity reg = (GuildRegActivity) screens.launch(GuildRegActivity.class);
        reg.binding.nameEdit.setText(name);
        reg.binding.introEdit.setText("一起聊天");
        tap(reg.binding.submitButton);
        // Submitting without an icon is refused at once with this toast.
        assertEquals("请上传工会头像", toast());
        File icon = File.createTempFile("icon", ".jpg");
        // Three arbitrary bytes are enough for a file to upload.
        Files.write(icon.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(icon.getPath());
        // Feeds the picked file to the callback the photo picker would call, as if the user had
        // chosen it.
        new PhotoResultCallback(reg).onResult(new ArrayList<>(List.of(picked)));
        // imagePath is set only once the icon has been handled, so the submit is made after that.
        until(() -> reg.imagePath != null);
        tap(reg.binding.submitButton);
        until(reg::isFinishing);
        assertEquals("申请成功，请等待审核", toast());
        // Each test has a fresh server, so the only guild in the store is this one.
        JsonObject guild = server.store().auth.guilds().get(0).getAsJsonObject();
        assertEquals(name, guild.get("guildName").getAsString());
        // The icon stored on the server is the same path the form reported.
        assertEquals(reg.imagePath, guild.get("icon").getAsString());
        return guild.get("id").getAsString();
    }

    @Test
    public void createdGuildReachesTheStandIn() throws Exception {
        Screens.login(server, "13800000004");
        registerGuild("星光公会");
    }

    @Test
    public void guildOwnerAcceptsOneApplicationAndRefusesAnother() throws Exception {
        Screens.login(server, "13800000004");
        String guild = registerGuild("星光公会");
        // Users 100001 and 100002 apply to the new guild; the store hands back one member id per
        // application.
        String a = server.store().auth.apply(guild, "100001"), b = server.store().auth.apply(guild, "100002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuildExamileActivity.class).putExtra("guildID", guild);
        // The review screen is built directly, with the guild id as its extra; setting
        // screens.current lets shows() and tap read its views.
        GuildExamileActivity review = Robolectric.buildActivity(GuildExamileActivity.class, intent).setup().get();
        screens.current = review;
        RecyclerView list = review.binding.recyclerView;
        // Two rows, one per application; the test reads row 0 as a and row 1 as b.
        until(() -> list.getChildCount() == 2);
        tap(list.getChildAt(0).findViewById(R.id.tv_accept));
        // Accepting moves a to state "2" on the server, and the row then reads 已同意.
        until(() -> server.store().auth.memberState(a).equals("2"));
        until(() -> shows("已同意"));
        tap(list.getChildAt(1).findViewById(R.id.tv_refuse));
        // Refusing moves b to state "1", and the row then reads 已拒绝.
        until(() -> server.store().auth.memberState(b).equals("1"));
        until(() -> shows("已拒绝"));
    }

    /** Applies for anchor certification with a recorded video, from the certification screen; answers the application. */
    private JsonObject applyAsAnchor(String userId) throws Exception {
        new StartupTasks(RuntimeEnvironment.getApplication()).fetchOssConfig();
        until(() -> OssConfig.bucket != null);
        // Granted up front so the recording screen can open without asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Taps view a of the certification screen's binding, then moves to the screen it opens.
        tap(((AnchorAuthActivity) screens.launch(AnchorAuthActivity.class)).mBinding.a);
        screens.follow();
        screens.tapWord("录制视频");
        RecorderVideoActivity recorder = (RecorderVideoActivity) screens.follow();
        // The first tap on btn_record starts recording and the second stops it; the file is filled
        // in between.
        tap(recorder.findViewById(R.id.btn_record));
        Files.write(recorder.videoFile.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}); // what the camera records
        tap(recorder.findViewById(R.id.btn_record));
        // After the upload the app opens the record screen; the server has the application by
        // then.
        until(() -> screens.follow() instanceof AnchorAuthRecordActivity);
        JsonObject application = server.store().auth.anchorOf(userId);
        // The code in the application is the same one the recorder screen held, and the video path
        // is really stored.
        assertEquals(recorder.code, application.get("code").getAsString());
        assertTrue(server.store().oss.has(application.get("certifiedVideo").getAsString()));
        return application;
    }

    @Test
    public void anchorApplicationWithVideoShowsUnderReviewInTheRecord() throws Exception {
        String id = Screens.login(server, "13800000005");
        screens.launch(AnchorAuthRecordActivity.class);
        // Before applying, the record shows nothing submitted, and afterwards it shows the
        // application under review.
        until(() -> shows("未提交认证"));
        applyAsAnchor(id);
        until(() -> shows("认证审核中"));
    }

    /** Turns the price wheel as a user's swipe does: the wheel settles on one of its values and reports it. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        // setValue does not call the change listener, so the test reads the picker's private
        // listener and calls it the way a swipe would.
        java.lang.reflect.Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        int old = wheel.getValue();
        // A value beyond either end wraps: 21 becomes the first slot and 0 becomes the last.
        wheel.setValue(value);
        ((NumberPicker.OnValueChangeListener) listener.get(wheel)).onValueChange(wheel, old, wheel.getValue());
    }

    @Test
    public void passedAnchorSetsPerMinutePriceOnlyFrom10To200() throws Exception {
        String id = Screens.login(server, "13800000003");
        applyAsAnchor(id);
        // Approves the application on the server, so the record shows it passed and the setting
        // screen opens with price 10.
        server.store().auth.review(id, true);
        screens.launch(AnchorAuthRecordActivity.class);
        until(() -> shows("已通过认证"));
        AnchorSettingActivity setting = (AnchorSettingActivity) screens.launch(AnchorSettingActivity.class);
        // j shows the current price, 10 at first.
        until(() -> setting.mBinding.j.getText().toString().equals("10"));
        // The wheel holds the 20 prices 10..200 and wraps around past either end.
        for (int[] step : new int[][]{{15, 150}, {21, 10}, {0, 200}}) {
            // Tapping a, turning wheel d and tapping k must store the new price on the server and
            // show it in j.
            tap(setting.mBinding.a);
            turn(setting.mBinding.d, step[0]);
            tap(setting.mBinding.k);
            until(() -> server.store().auth.anchorOf(id).get("price").getAsInt() == step[1]);
            until(() -> setting.mBinding.j.getText().toString().equals(String.valueOf(step[1])));
        }
    }
}
