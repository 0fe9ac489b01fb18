package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.entity.LocalMedia;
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
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // The debounce keeps its last click across tests, whose clocks start again.
        java.lang.reflect.Field last = FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        last.set(null, -1L);
    }

    @After
    public void stop() {
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** Lets requests to the stand-in come back (real time) until the condition holds, or 5 s pass. */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            screens.run(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A user's tap, past the app's 500 ms double-tap guard. */
    private void tap(View v) {
        screens.run(600);
        ShadowToast.reset();
        v.performClick();
    }

    /** The last toast's text: the app's toasts carry it in their own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private boolean shows(String text) {
        return screens.texts().contains(text);
    }

    @Test
    public void realNameWithIdAndFaceCheckShowsVerifiedAndOpensTheGates() throws Exception {
        Screens.login(server, "13800000001");
        assertFalse(UserStatus.isRealNameVerified());
        MyAuthActivity centre = (MyAuthActivity) screens.launch(MyAuthActivity.class);
        until(() -> shows("使用用户居民身份证进行认证"));
        tap(centre.binding.idCardAuthRow);
        RealNameAuthOneActivity one = (RealNameAuthOneActivity) screens.follow();
        one.binding.realNameInput.setText("张三");
        one.binding.idCardInput.setText("11010519491231002X");
        tap(one.binding.submitButton);
        until(() -> screens.follow() instanceof RealNameAuthTwoActivity);
        tap(((RealNameAuthTwoActivity) screens.current).binding.submitButton);
        until(one::isFinishing);
        assertEquals("认证成功", toast());
        assertTrue(UserStatus.isRealNameVerified());
        screens.launch(MyAuthActivity.class);
        until(() -> shows("已认证居民身份证：1****************X"));
        assertEquals(View.GONE, ((MyAuthActivity) screens.current).binding.idCardAuthRow.getVisibility());
    }

    @Test
    public void missingOrMalformedIdIsRefusedBeforeTheFaceCheck() throws Exception {
        Screens.login(server, "13800000002");
        RealNameAuthOneActivity one = (RealNameAuthOneActivity) screens.launch(RealNameAuthOneActivity.class);
        one.binding.realNameInput.setText("李四");
        tap(one.binding.submitButton);
        assertEquals("请输入合法的证件号", toast());
        one.binding.idCardInput.setText("110105194912310021");
        tap(one.binding.submitButton);
        until(() -> toast() != null);
        assertEquals("身份证号码格式错误", toast());
        assertSame(one, screens.follow());
    }

    @Test
    public void avatarCheckNeedsAnAvatarThenShowsItReal() throws Exception {
        String id = Screens.login(server, "13800000003");
        AuthAvatarActivity avatar = (AuthAvatarActivity) screens.launch(AuthAvatarActivity.class);
        tap(avatar.binding.btnSubmit);
        until(() -> toast() != null);
        assertEquals("请先上传头像", toast());
        synchronized (server.store()) {
            server.store().users.get(id).p.addProperty("handImage", server.baseUrl() + "oss/balabala/avatar/a.jpg");
        }
        tap(avatar.binding.btnSubmit);
        until(avatar::isFinishing);
        screens.launch(MyAuthActivity.class);
        until(() -> shows("头像是用户本人照片，已通过人脸比对"));
    }

    /** Registers a guild as its owner does on the guild form, with a picked icon; answers its id. */
    private String registerGuild(String name) throws Exception {
        new StartupTasks(RuntimeEnvironment.getApplication()).fetchOssConfig();
        until(() -> OssConfig.bucket != null);
        GuildRegActivity reg = (GuildRegActivity) screens.launch(GuildRegActivity.class);
        reg.binding.nameEdit.setText(name);
        reg.binding.introEdit.setText("一起聊天");
        tap(reg.binding.submitButton);
        assertEquals("请上传工会头像", toast());
        File icon = File.createTempFile("icon", ".jpg");
        Files.write(icon.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(icon.getPath());
        new PhotoResultCallback(reg).onResult(new ArrayList<>(List.of(picked)));
        until(() -> reg.imagePath != null);
        tap(reg.binding.submitButton);
        until(reg::isFinishing);
        assertEquals("申请成功，请等待审核", toast());
        JsonObject guild = server.store().auth.guilds().get(0).getAsJsonObject();
        assertEquals(name, guild.get("guildName").getAsString());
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
        String a = server.store().auth.apply(guild, "100001"), b = server.store().auth.apply(guild, "100002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuildExamileActivity.class).putExtra("guildID", guild);
        GuildExamileActivity review = Robolectric.buildActivity(GuildExamileActivity.class, intent).setup().get();
        screens.current = review;
        RecyclerView list = review.binding.recyclerView;
        until(() -> list.getChildCount() == 2);
        tap(list.getChildAt(0).findViewById(R.id.tv_accept));
        until(() -> server.store().auth.memberState(a).equals("2"));
        until(() -> shows("已同意"));
        tap(list.getChildAt(1).findViewById(R.id.tv_refuse));
        until(() -> server.store().auth.memberState(b).equals("1"));
        until(() -> shows("已拒绝"));
    }
}
