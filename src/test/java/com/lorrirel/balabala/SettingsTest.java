package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.ui.WelActivity;
import com.lorrirel.balabala.ui.my.setting.YoungModeActivity;
import com.lorrirel.balabala.ui.my.setting.YoungModePwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import balabala.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** Types a password on the password screen and taps its button; the answer is awaited for a toast or a close. */
    private YoungModePwdActivity enter(String pwd) throws InterruptedException {
        YoungModePwdActivity p = (YoungModePwdActivity) screens.current;
        ShadowToast.reset();
        p.binding.a.setText(pwd);
        p.binding.d.performClick();
        screens.until(() -> p.isFinishing() || Screens.toast() != null);
        return p;
    }

    @Test
    public void youngModeSetWithPasswordLocksNextStartUntilTheRightPassword() throws Exception {
        Screens.login(server, "13800000002");
        YoungModeActivity young = (YoungModeActivity) screens.launch(YoungModeActivity.class);
        young.binding.toggleButton.performClick();
        YoungModePwdActivity pwd = (YoungModePwdActivity) screens.follow();
        pwd.binding.a.setText("1234");
        pwd.binding.d.performClick();
        assertTrue(enter("1234").isFinishing());
        assertEquals("青少年保护模式已开启", young.binding.statusText.getText().toString());

        // Next start: the main screen's start-up tasks open young mode.
        screens.launch(WelActivity.class);
        screens.until(() -> screens.current instanceof YoungModeActivity);
        young = (YoungModeActivity) screens.current;
        assertEquals("关闭青少年模式", young.binding.toggleButton.getText().toString());
        young.binding.toggleButton.performClick();
        screens.follow();
        assertTrue(enter("4321").isFinishing() == false);
        assertEquals("密码错误", Screens.toast());
        assertTrue(enter("1234").isFinishing());
        assertTrue(young.isFinishing());
    }
}
