/*
 * Robolectric tests of the start flow from WelActivity: the agreement dialog on a first launch and
 * what its cancel and confirm buttons do, the splash played on later launches, and the jump to
 * MainActivity when a user id is stored. Each test drives activities and dialogs through one
 * Screens helper. Each test also seeds or reads the "balabala" SPUtils store, which clearStore
 * empties after every test so that values like is_first never reach the next test.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.blankj.utilcode.util.SPUtils;
import com.lorrirel.balabala.ui.NavigationBar;
import com.lorrirel.balabala.ui.WelActivity;
import com.lorrirel.balabala.ui.login.LoginActivity;
import com.opensource.svgaplayer.SVGADrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AgreementDialog;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Screens screens = new Screens();

    @After
    public void clearStore() {
        // SPUtils keeps its instances across Robolectric's per-test applications.
        SPUtils.getInstance("balabala").clear();
    }

    @Test
    public void firstLaunchShowsAgreementAndCancelClosesTheApp() {
        WelActivity wel = (WelActivity) screens.launch(WelActivity.class);
        Dialog dialog = Screens.dialog();
        // With an empty store, is_first is unset, so WelActivity must open the agreement before
        // anything else.
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(screens.texts().stream().anyMatch(t -> t.contains("《隐私政策》")));
        ((AgreementDialog) dialog).cancelTv.performClick();
        assertTrue(wel.isFinishing());
        assertNull(Screens.dialog());
        // Cancelling stores -1 in is_first, where confirming (see the next test) stores 2.
        assertEquals(-1, SPUtils.getInstance("balabala").getInt("is_first"));
    }

    @Test
    public void confirmingTheAgreementOpensLogin() throws Exception {
        WelActivity wel = (WelActivity) screens.launch(WelActivity.class);
        ((AgreementDialog) Screens.dialog()).sureTv.performClick();
        // The agreement is stored and the login screen started from LogoutRunnable's own thread.
        for (int i = 0; i < 50 && !(screens.follow() instanceof LoginActivity); i++) Thread.sleep(100);
        // The loop above polls up to 50 times, 100 ms apart, so login has about 5 s to appear
        // before this fails.
        assertTrue(screens.current instanceof LoginActivity);
        assertEquals(2, SPUtils.getInstance("balabala").getInt("is_first"));
        assertTrue(wel.isFinishing());
    }

    @Test
    public void laterLaunchWithoutUserPlaysTheSplashThenOpensLogin() throws Exception {
        // Seeding 2, the value a confirmed agreement leaves, makes WelActivity skip the dialog, as
        // the next assertion checks.
        SPUtils.getInstance("balabala").put("is_first", 2);
        WelActivity wel = (WelActivity) screens.launch(WelActivity.class);
        assertNull(Screens.dialog());
        // The bundled splash is parsed off the main thread, then played.
        for (int i = 0; i < 50 && !(wel.binding.splashView.getDrawable() instanceof SVGADrawable); i++) {
            // Up to 50 passes, 50 ms apart (about 2.5 s), each calling screens.run(0) before the
            // drawable is checked again.
            Thread.sleep(50);
            screens.run(0);
        }
        assertTrue(wel.binding.splashView.getDrawable() instanceof SVGADrawable);
        // Without a userId in the store, the screen reached after run(1600) must be LoginActivity.
        assertTrue(screens.run(1600) instanceof LoginActivity);
        assertTrue(wel.isFinishing());
    }

    @Test
    public void storedUserOpensMainWhoseTabBarSwitchesTabs() {
        SPUtils.getInstance("balabala").put("is_first", 2);
        SPUtils.getInstance("balabala").put("userId", "10001");
        screens.launch(WelActivity.class);
        // With userId "10001" stored, run(2000) is expected to land on MainActivity instead of
        // login.
        MainActivity main = (MainActivity) screens.run(2000);
        NavigationBar bar = main.findViewById(R.id.navigation_bar);
        assertNotNull(bar);
        main.findViewById(R.id.tab_square).performClick();
        // Tab indexes count from 0, so the square tab is position 1 and the me tab below is
        // position 3.
        assertEquals(1, bar.currentPosition);
        assertTrue(main.findViewById(R.id.iv_square).isSelected());
        main.findViewById(R.id.tab_me).performClick();
        assertEquals(3, bar.currentPosition);
        assertTrue(main.findViewById(R.id.iv_me).isSelected());
        // Selecting the me tab must also clear the square icon's selected state, so only one tab
        // icon is selected at a time.
        assertTrue(!main.findViewById(R.id.iv_square).isSelected());
    }
}
