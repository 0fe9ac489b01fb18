/*
 * Robolectric tests of login by phone number and SMS code against a BackendServer started for each
 * test. ask fills the login form and taps next, requestCode also waits for the code screen, and
 * fragment reaches the LoginFragment that holds the code input and countdown. The tests cover
 * numbers the server refuses or never sends a code to, the agreement prompt, a new user's path
 * through sex and interests to the main screen, a known user's direct path, and the 60-second
 * resend countdown. start saves is_first and accepts the agreement before each test; stop clears
 * the prefs, logs out of chat and stops the server.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.ui.login.InterestActivity;
import com.lorrirel.balabala.ui.login.LoginActivity;
import com.lorrirel.balabala.ui.login.SelectSexActivity;
import com.lorrirel.balabala.ui.login.VerifycodeActivity;
import com.lorrirel.balabala.ui.login.VerifycodeActivityRe;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import balabala.server.BackendServer;
import balabala.server.Store;
import unnamed.LoginFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // These two calls set the first-run flag and accept the agreement before each test, so
        // every test starts past those steps.
        SPUtils.getInstance("balabala").put("is_first", 2);
        AppManager.getInstance().onAgreementAccepted();
    }

    @After
    public void stop() {
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
        server.stop();
    }

    /** Ticks the agreement, types the number and taps 获取验证码. */
    private LoginActivity ask(String phone) {
        LoginActivity login = (LoginActivity) screens.launch(LoginActivity.class);
        login.binding.cbAgree.setChecked(true);
        login.binding.etPhone.setText(phone);
        // Returns straight after the tap and does not wait for the server.
        login.binding.btnNext.performClick();
        return login;
    }

    private VerifycodeActivityRe requestCode(String phone) throws Exception {
        ask(phone);
        // Waits until the code screen opens, which happens only after the server sends a code.
        return screens.waitFor(VerifycodeActivityRe.class);
    }

    private static LoginFragment fragment(VerifycodeActivityRe screen) {
        // The code screen's first fragment holds the code input and countdown.
        return (LoginFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void tenDigitNumberGetsNoCode() throws Exception {
        ask("1390000000");
        // A real sleep so any request can reach the server, then scheduler time: still the login
        // screen, and no code was ever made.
        Thread.sleep(300);
        assertTrue(screens.run(300) instanceof LoginActivity);
        assertNull(server.lastCode("1390000000"));
    }

    @Test
    public void refusedNumberLetsTheUserAskAgain() throws Exception {
        LoginActivity login = ask("23900000001");
        // A number starting with 2 is refused, and the next button becomes clickable again so the
        // user can retry.
        assertTrue(screens.until(login.binding.btnNext::isClickable));
        assertTrue(screens.current instanceof LoginActivity);
    }

    @Test
    public void untickedAgreementAsksFirstThenRequestsTheCode() throws Exception {
        LoginActivity login = (LoginActivity) screens.launch(LoginActivity.class);
        login.binding.etPhone.setText("13900000007");
        login.binding.btnNext.performClick();
        // With the agreement unticked, no code is requested; a dialog asks first.
        assertNull(server.lastCode("13900000007"));
        ((android.app.AlertDialog) Screens.dialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        screens.run(0);
        assertTrue(login.binding.cbAgree.isChecked());
        screens.waitFor(VerifycodeActivityRe.class);
        assertNotNull(server.lastCode("13900000007"));
    }

    @Test
    public void newUserLogsInChoosesSexAndInterestsThenReachesMain() throws Exception {
        String phone = "13900000009";
        LoginFragment code = fragment(requestCode(phone));
        assertEquals(View.VISIBLE, code.countdownText.getVisibility());

        // Any six digits other than the real code: 111111 when the code happens to be 000000,
        // otherwise 000000.
        code.codeInput.setText("000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        // A wrong code empties the input, and the user stays on the code screen.
        assertTrue(screens.until(() -> code.codeInput.getText().length() == 0));
        assertTrue(screens.current instanceof VerifycodeActivityRe);

        code.codeInput.setText(server.lastCode(phone));
        SelectSexActivity sex = screens.waitFor(SelectSexActivity.class);
        // A correct code for a new user also logs the chat client in and then asks for sex.
        assertNotNull(EMClient.getInstance().getCurrentUser());
        // The row has a size, so a user can tap it.
        assertTrue(sex.binding.llFemale.getHeight() > 0);
        sex.binding.llFemale.performClick();
        // The 600 ms wait keeps the next tap out of the 500 ms double-tap guard.
        screens.run(600);
        sex.binding.tvNext.performClick();
        InterestActivity interest = screens.waitFor(InterestActivity.class);
        assertTrue(screens.until(() -> interest.binding.rvTaste.getAdapter().getItemCount() > 0));
        screens.run(100);
        // Picks the interest at position 1, one item.
        interest.binding.rvTaste.findViewHolderForAdapterPosition(1).itemView.performClick();
        screens.run(600); // taps closer than 500 ms apart are dropped
        interest.binding.tvSave.performClick();
        screens.waitFor(MainActivity.class);

        Store.User user = server.store().users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().get();
        // Choosing the female row stores sex "1"; one interest is saved, and the new user's id is
        // kept in prefs.
        assertEquals("1", user.p.get("sex").getAsString());
        assertEquals(1, user.tastes.size());
        assertEquals(user.id, SPUtils.getInstance("balabala").getString("userId"));
    }

    @Test
    public void knownNumberGoesStraightToMain() throws Exception {
        LoginFragment code = fragment(requestCode("13800000001"));
        code.codeInput.setText(server.lastCode("13800000001"));
        screens.waitFor(MainActivity.class);
        // A known number skips sex and interests, and its user id 100001 is saved.
        assertEquals("100001", SPUtils.getInstance("balabala").getString("userId"));
    }

    @Test
    public void resendCountsDownSixtySeconds() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on this virtual clock, so the test moves the
        // countdown by advancing it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifycodeActivity.class).putExtra("phone", "13900000005");
            VerifycodeActivity legacy = Robolectric.buildActivity(VerifycodeActivity.class, intent).setup().get();
            assertEquals("13900000005", legacy.binding.phoneText.getText().toString());
            assertTrue(screens.until(() -> {
                // Runs due actions each round until the first tick shows 59.
                clock.triggerActions();
                return "59后重新获取".equals(legacy.binding.countdownText.getText().toString());
            }));
            // The send button stays disabled while the countdown runs.
            assertTrue(!legacy.binding.sendButton.isClickable());
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            screens.run(0);
            // 10 virtual seconds later: 59 - 10 = 49.
            assertEquals("49后重新获取", legacy.binding.countdownText.getText().toString());
            // 49 more seconds reach zero: the countdown text hides and sending is allowed again.
            clock.advanceTimeBy(49, TimeUnit.SECONDS);
            screens.run(0);
            assertEquals(View.GONE, legacy.binding.countdownText.getVisibility());
            assertTrue(legacy.binding.sendButton.isClickable());

            // A number the server refuses gets its message, and no new countdown starts.
            legacy.phone = "23900000001";
            legacy.binding.sendButton.performClick();
            assertTrue(screens.until(() -> "请输入正确的手机号".equals(Screens.toast())));
            clock.triggerActions();
            screens.run(0);
            assertEquals(View.GONE, legacy.binding.countdownText.getVisibility());
        } finally {
            // Restores the real schedulers even when an assertion fails, so later tests are not
            // driven by this clock.
            RxJavaPlugins.reset();
        }
    }
}
