/*
 * Robolectric tests cover the settings and account screens: teenager mode, the blacklist,
 * feedback, invitations, cache and logout, cancellation, privacy and about. They run against an
 * in-process backend started anew for each test. Each test logs a phone in with Screens.login,
 * which leaves a session in SP "balabala", fills the user holders and opens the IM login. The test
 * then drives screens through Screens and checks their text, their toasts and the backend store.
 * stop stops the server, clears the SP file and logs the IM client out, so no session carries into
 * the next test.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.ui.WelActivity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrirel.balabala.ui.my.InviteActivity;
import com.lorrirel.balabala.ui.my.dialog.InviteRuleDialog;
import com.lorrirel.balabala.ui.my.dialog.InviteShareDialog;
import com.lorrirel.balabala.rewrite.mine.WebViewActivity;
import com.lorrirel.balabala.ui.login.LoginActivity;
import com.lorrirel.balabala.ui.my.setting.AboutUsActivity;
import com.lorrirel.balabala.ui.my.setting.AccountCancelActivity;
import com.lorrirel.balabala.ui.my.setting.AccountCancelAgreementActivity;
import com.lorrirel.balabala.ui.my.setting.AccountSecurityActivity;
import com.lorrirel.balabala.ui.my.setting.BlackListActivity;
import com.lorrirel.balabala.ui.my.setting.FeedBackActivity;
import com.lorrirel.balabala.ui.my.setting.GradeTipsActivity;
import com.lorrirel.balabala.ui.my.setting.ImageSelectCallback;
import com.lorrirel.balabala.ui.my.setting.PrivacySettingActivity;
import com.lorrirel.balabala.ui.my.setting.SettingActivity;
import com.lorrirel.balabala.ui.my.setting.YoungModeActivity;
import com.lorrirel.balabala.ui.my.setting.YoungModeForgetPwdActivity;
import com.lorrirel.balabala.ui.my.setting.YoungModePwdActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import balabala.server.BackendServer;
import unnamed.FastClickUtil;
import unnamed.StartupTasks;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * current is set by launch and follow, and is assigned by hand where a test returns to an
     * earlier screen.
     */
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        // The address is read back from the started server and published before any login or
        // screen.
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // The debounce keeps its last click across tests, whose clocks start again.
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

    /** Types a password on the password screen and taps its button; the answer is awaited for a toast or a close. */
    private YoungModePwdActivity enter(String pwd) throws InterruptedException {
        // Assumes the password screen is current; the cast fails otherwise.
        YoungModePwdActivity p = (YoungModePwdActivity) screens.current;
        // Toasts are reset first, so toast() stays null until this entry's answer shows one.
        ShadowToast.reset();
        p.binding.a.setText(pwd);
        p.binding.d.performClick();
        // The wait's result is ignored and the caller checks finishing or the toast; with neither,
        // this returns after about ten seconds.
        screens.until(() -> p.isFinishing() || Screens.toast() != null);
        return p;
    }

    @Test
    public void youngModeSetWithPasswordLocksNextStartUntilTheRightPassword() throws Exception {
        Screens.login(server, "13800000002");
        ((SettingActivity) screens.launch(SettingActivity.class)).binding.youngModeItem.performClick();
        // The settings item starts YoungModeActivity, and its toggle starts the password screen.
        YoungModeActivity young = (YoungModeActivity) screens.follow();
        young.binding.toggleButton.performClick();
        YoungModePwdActivity pwd = (YoungModePwdActivity) screens.follow();
        // The first entry isn't awaited; enter types the same password again and waits, and the
        // screen closes after this second entry.
        pwd.binding.a.setText("1234");
        pwd.binding.d.performClick();
        assertTrue(enter("1234").isFinishing());
        assertEquals("青少年保护模式已开启", young.binding.statusText.getText().toString());

        // Next start: the main screen's start-up tasks open young mode.
        screens.launch(WelActivity.class);
        // The wait's result isn't asserted; the cast after it fails if young mode never opened.
        screens.until(() -> screens.current instanceof YoungModeActivity);
        young = (YoungModeActivity) screens.current;
        // The toggle now offers to turn the mode off and leads to the password screen again.
        assertEquals("关闭青少年模式", young.binding.toggleButton.getText().toString());
        young.binding.toggleButton.performClick();
        screens.follow();
        // A wrong password leaves the screen open with 密码错误; the right one closes both it and the
        // mode screen.
        assertTrue(enter("4321").isFinishing() == false);
        assertEquals("密码错误", Screens.toast());
        assertTrue(enter("1234").isFinishing());
        assertTrue(young.isFinishing());
    }
    @Test
    public void blockedUsersShowInTheBlacklistAndOneIsRemovedFromIt() throws Exception {
        Screens.login(server, "13800000001");
        // Two users are blocked through the IM SDK rather than the app's screens; run(0) lets the
        // looper process their callbacks.
        EMClient.getInstance().contactManager().asyncAddUserToBlackList("100003", false, null);
        EMClient.getInstance().contactManager().asyncAddUserToBlackList("100005", false, null);
        screens.run(0);
        BlackListActivity list = (BlackListActivity) screens.launch(BlackListActivity.class);
        assertTrue(screens.until(() -> screens.texts().containsAll(List.of("晴天", "糖糖"))));
        // Removing the first row leaves only 100005, so the first row was 100003.
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_remove).performClick();
        assertTrue(screens.until(() -> list.blackList.equals(List.of("100005"))));
        // Relaunching shows the removal was kept, not just dropped from the list in memory.
        screens.launch(BlackListActivity.class);
        assertTrue(screens.until(() -> screens.texts().contains("糖糖")));
        assertFalse(screens.texts().contains("晴天"));
    }

    @Test
    public void feedbackWithAnImageReachesTheBackend() throws Exception {
        Screens.login(server, "13800000004");
        // fetchOssConfig is called by hand before the screen opens; at the end the uploaded URL is
        // looked up in the store's oss.
        new StartupTasks(RuntimeEnvironment.getApplication()).fetchOssConfig();
        FeedBackActivity feedback = (FeedBackActivity) screens.launch(FeedBackActivity.class);
        File image = File.createTempFile("shot", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(image.getPath());
        // The picked file is delivered by calling ImageSelectCallback.onResult directly, as a
        // picker result would be.
        new ImageSelectCallback(feedback).onResult(new ArrayList<>(List.of(picked)));
        // The upload completes later, so the test waits until one URL is held and checkAllUploaded
        // agrees.
        assertTrue(screens.until(() -> feedback.uploadedUrls.size() == 1 && feedback.checkAllUploaded()));
        feedback.binding.searchInput.setText("视频时画面卡顿");
        // Clicking titleText submits the form; the screen finishes after sending.
        feedback.binding.titleText.performClick();
        assertTrue(screens.until(feedback::isFinishing));
        // The first feedback in the store carries the typed content and the uploaded URL as its
        // first image.
        JsonObject sent = server.store().settings.feedback.get(0);
        assertEquals("视频时画面卡顿", sent.get("content").getAsString());
        assertEquals(feedback.uploadedUrls.get(0), sent.getAsJsonArray("images").get(0).getAsString());
        assertTrue(server.store().oss.has(feedback.uploadedUrls.get(0)));
    }
    /** The popup of this type that shows over the current screen, or null. */
    private <T extends View> T popup(Class<T> type) {
        // Only the decor's direct children are searched, and the first one of the type is
        // returned.
        ViewGroup decor = (ViewGroup) screens.current.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void bindingAnInvitersCodeListsTheUserInTheInvitersInvites() throws Exception {
        // The qualifiers give the screen a real size, which tapWord and seen need because they
        // skip views of zero width.
        Screens.login(server, "13800000001");
        screens.launch(InviteActivity.class);
        assertTrue(screens.until(() -> screens.texts().stream().anyMatch(s -> s.startsWith("我的邀请码："))));
        assertTrue(screens.texts().containsAll(List.of("10%", "20%", "已邀请好友：0人")));
        // substring(6) drops the six-character prefix 我的邀请码：, leaving the code alone.
        String code = screens.texts().stream().filter(s -> s.startsWith("我的邀请码：")).findFirst().get().substring(6);

        // Logging a second phone in replaces the session, so the next screens act as the invitee.
        Screens.login(server, "13900000009");
        InviteActivity invitee = (InviteActivity) screens.launch(InviteActivity.class);
        // No invitees yet: 我的奖励 still turns to a page that shows the user's own code.
        assertTrue(screens.until(() -> screens.texts().stream().anyMatch(s -> s.startsWith("我的邀请码："))));
        String mine = screens.texts().stream().filter(s -> s.startsWith("我的邀请码：")).findFirst().get();
        // The tap is a real touch at the word's centre, and drawing for a second lets the pager's
        // scroller reach the rewards page.
        screens.tapWord("我的奖励");
        screens.draw(1000);
        assertTrue(screens.seen(mine));
        // Binding the inviter's code succeeds once; after 500 ms of looper time the same request
        // is refused as already bound.
        invitee.binding.accountInput.setText(code);
        invitee.binding.bindButton.performClick();
        assertTrue(screens.until(() -> "绑定成功".equals(Screens.toast())));
        screens.run(500);
        invitee.binding.bindButton.performClick();
        assertTrue(screens.until(() -> "已绑定过邀请人".equals(Screens.toast())));

        // Back as the inviter, the list shows the invitee's name and the count 1.
        Screens.login(server, "13800000001");
        screens.launch(InviteActivity.class);
        assertTrue(screens.until(() -> screens.texts().containsAll(List.of("用户0009", "已邀请好友：1人"))));
    }

    @Test
    public void inviteIsSharedToWechatOnlyWithWechatInstalledAndItsLinkCopied() throws Exception {
        Screens.login(server, "13800000002");
        InviteActivity invite = (InviteActivity) screens.launch(InviteActivity.class);
        invite.binding.wechatButton.performClick();
        // The share popup is added to the current screen's decor, where popup finds it.
        assertTrue(screens.until(() -> popup(InviteShareDialog.class) != null));
        InviteShareDialog share = popup(InviteShareDialog.class);
        share.findViewById(R.id.llWechat).performClick();
        // With no package of that name installed, sharing is refused by toast.
        assertEquals("请先安装微信", Screens.toast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Once the package is installed in the shadow package manager and toasts are reset, the
        // same click shows no toast.
        shadowOf(invite.getPackageManager()).installPackage(wechat);
        ShadowToast.reset();
        share.findViewById(R.id.llWechat).performClick();
        assertEquals(null, Screens.toast());
        // Copying puts the share URL, which carries inviteCode=, on the clipboard and closes the
        // popup.
        share.findViewById(R.id.llCopyLink).performClick();
        assertEquals(share.shareData.getUrl(), ClipboardUtils.getText().toString());
        assertTrue(share.shareData.getUrl().contains("inviteCode="));
        assertEquals(null, popup(InviteShareDialog.class));
    }

    @Test
    public void inviteRulesShowTheBackendsRuleLineByLine() throws Exception {
        Screens.login(server, "13800000003");
        InviteActivity invite = (InviteActivity) screens.launch(InviteActivity.class);
        // The rule comes from the backend, so the test waits for invite.rule before opening the
        // dialog.
        assertTrue(screens.until(() -> invite.rule != null));
        invite.binding.ruleButton.performClick();
        TextView rule = popup(InviteRuleDialog.class).findViewById(R.id.tvRuleContent);
        // The second line is compared: the backend's rule separates lines with <br/> and the
        // dialog with newlines; a rule with fewer than two lines throws
        // ArrayIndexOutOfBoundsException.
        assertEquals(invite.rule.split("<br/>")[1], rule.getText().toString().split("\n")[1]);
    }
    @Test
    public void settingsShowCacheAndVersionAndLogoutLeadsToLoginNowAndAtNextLaunch() throws Exception {
        Screens.login(server, "13800000005");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img");
        // 2048 bytes in the cache directory show as 2048 / 1024 = 2.00KB.
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity settings = (SettingActivity) screens.launch(SettingActivity.class);
        assertEquals("2.00KB", settings.binding.cacheSizeText.getText().toString());
        assertEquals("V1.0.0", settings.binding.versionText.getText().toString());
        // A positive height means the item is laid out and can take the click.
        assertTrue(settings.binding.clearCacheItem.getHeight() > 0);
        settings.binding.clearCacheItem.performClick();
        assertEquals("已清理", settings.binding.cacheSizeText.getText().toString());
        assertFalse(cached.exists());

        screens.run(500);
        settings.binding.gradeTipsItem.performClick();
        assertTrue(screens.follow() instanceof GradeTipsActivity);
        // follow moved current to the grade tips screen, so it is pointed back at settings, with
        // 500 ms of looper time before the next click.
        screens.current = settings;
        screens.run(500);
        settings.binding.logoutButton.performClick();
        ((AlertDialog) Screens.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog logs out, and run(0) follows the started LoginActivity.
        assertTrue(screens.run(0) instanceof LoginActivity);
        // SPUtils returns "" for a missing key, so an empty userId means the session was removed.
        assertEquals("", SPUtils.getInstance("balabala").getString("userId"));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        screens.launch(WelActivity.class);
        // With no session, starting the first screen again reaches LoginActivity within 2000 ms of
        // looper time.
        assertTrue(screens.run(2000) instanceof LoginActivity);
    }

    @Test
    public void accountSecurityShowsTheMaskedPhone() throws Exception {
        Screens.login(server, "13812345678");
        AccountSecurityActivity security = (AccountSecurityActivity) screens.launch(AccountSecurityActivity.class);
        // The first three and last four digits stay: 13812345678 becomes 138****5678.
        assertEquals("138****5678", security.binding.phoneText.getText().toString());
    }

    @Test
    public void accountCancelShowsItsAgreementAndOnceConfirmedRemovesTheAccount() throws Exception {
        String id = Screens.login(server, "13800000003");
        AccountCancelActivity cancel = (AccountCancelActivity) screens.launch(AccountCancelActivity.class);
        cancel.binding.agreementItem.performClick();
        assertTrue(screens.follow() instanceof AccountCancelAgreementActivity);
        // agreementItem opens the agreement screen, whose second shown text is checked.
        assertTrue(screens.texts().get(1).startsWith("注销账号前请确认"));
        screens.current = cancel;
        screens.run(500);
        cancel.binding.cancelButton.performClick();
        // The confirmation shows inside the screen's own view tree, so tv_ok is found through
        // cancel.findViewById.
        assertTrue(screens.texts().contains("确定注销账号？"));
        cancel.findViewById(R.id.tv_ok).performClick();
        // waitFor lets real time pass too, for the cancellation request and the move to
        // LoginActivity.
        screens.waitFor(LoginActivity.class);
        assertFalse(server.store().users.containsKey(id));
        assertEquals("", SPUtils.getInstance("balabala").getString("userId"));
        // With the record gone and the session cleared, the same phone logs in again under a new
        // id.
        assertFalse(id.equals(Screens.login(server, "13800000003")));
    }

    @Test
    public void privacySwitchIsSavedOnTheBackend() throws Exception {
        String id = Screens.login(server, "13800000004");
        PrivacySettingActivity privacy = (PrivacySettingActivity) screens.launch(PrivacySettingActivity.class);
        // The switch starts off; one click stores isSecretary true on the user's record.
        assertFalse(privacy.binding.secretarySwitch.isChecked());
        privacy.binding.secretarySwitch.performClick();
        // The record has no isSecretary until the request arrives, so the wait is for the key.
        assertTrue(screens.until(() -> server.store().users.get(id).p.has("isSecretary")));
        assertTrue(server.store().users.get(id).p.get("isSecretary").getAsBoolean());
    }

    @Test
    public void aboutUsShowsNameAndVersionAndOpensTheAgreement() throws Exception {
        Screens.login(server, "13800000001");
        AboutUsActivity about = (AboutUsActivity) screens.launch(AboutUsActivity.class);
        assertEquals("V1.0.0", about.binding.versionText.getText().toString());
        // The app name is only checked to be non-empty.
        assertFalse(about.binding.appNameText.getText().toString().isEmpty());
        about.binding.userAgreementView.performClick();
        assertTrue(screens.follow() instanceof WebViewActivity);
    }

    @Test
    public void forgottenYoungModePasswordIsResetBySmsCode() throws Exception {
        Screens.login(server, "13800000003");
        YoungModeActivity young = (YoungModeActivity) screens.launch(YoungModeActivity.class);
        young.binding.toggleButton.performClick();
        YoungModePwdActivity pwd = (YoungModePwdActivity) screens.follow();
        // As in the first young-mode test, the password 2468 is typed twice.
        pwd.binding.a.setText("2468");
        pwd.binding.d.performClick();
        enter("2468");
        young.binding.toggleButton.performClick();
        ((YoungModePwdActivity) screens.follow()).binding.c.performClick();
        YoungModeForgetPwdActivity forget = (YoungModeForgetPwdActivity) screens.follow();
        assertEquals("当前账号：138****0003", forget.binding.e.getText().toString());
        // c requests an SMS code; once the server records one for the phone, it is typed and
        // submitted with d.
        forget.binding.c.performClick();
        assertTrue(screens.until(() -> server.lastCode("13800000003") != null));
        forget.binding.a.setText(server.lastCode("13800000003"));
        forget.binding.d.performClick();
        // A valid code closes both the forget screen and the mode screen, and the store's
        // teenState for user 100003 is "0".
        assertTrue(screens.until(forget::isFinishing));
        assertTrue(young.isFinishing());
        assertEquals("0", server.store().users.get("100003").p.get("teenState").getAsString());
    }
}
