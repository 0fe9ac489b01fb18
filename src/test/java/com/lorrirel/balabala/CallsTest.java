/*
 * Robolectric tests of one-to-one calls against a BackendServer whose CallApi plays the peer's
 * phone. Each test logs in user me, starts or receives a call through the app's own buttons or
 * through calls, then checks the call screen, the coin balances in the server's store and the call
 * records. dial opens a call from a space or chat screen, next waits for the new
 * VideoCallActivity, peerAnswers joins the peer into the channel, and talking waits for the
 * in-call state. start gives me sex "0" and stop returns the call kit to idle, so each test starts
 * from the same call state and user.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.easecallkit.utils.EaseCallState;
import com.lorrirel.balabala.mychat.section.av.VideoCallActivity;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import balabala.server.BackendServer;
import balabala.server.CallApi;
import io.reactivex.disposables.Disposable;
import unnamed.ApiCallback;
import unnamed.SocialApi;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    private final Screens screens = new Screens();
    private BackendServer server;
    private CallApi calls;
    private String me;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // The server's call API: tests use it to act as the peer's phone, calling, answering,
        // joining and leaving.
        calls = server.store().calls;
        me = Screens.login(server, "13900000007");
        // With sex "0", me can answer calls without the real-name prompt; the incoming-call test
        // switches it to "1" to get that prompt.
        server.store().users.get(me).p.addProperty("sex", "0");
    }

    @After
    public void stop() {
        // The call kit is a singleton, so without this a call left open would carry its state into
        // the next test.
        EaseCallKit.getInstance().setCallState(EaseCallState.CALL_IDLE);
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /**
     * Sets a user's coin balance directly in the server's store.
     */
    private void coins(String id, int n) {
        server.store().users.get(id).p.addProperty("coins", n);
    }

    private long coins(String id) {
        return server.store().users.get(id).p.get("coins").getAsLong();
    }

    /** Calls from the app's own buttons: a video call from the peer's space, a voice call from the chat's bottom bar. */
    private void dial(String peer, int type) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Resets the click debounce so the first button tap of each call is not dropped.
        Screens.resetClickClock();
        // A bare activity to start the space or chat screen from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        if (type == 2) {
            MySpaceActivity.newInstance(from, peer);
            screens.follow().findViewById(R.id.btn_voice_call).performClick();
        } else {
            ChatActivity.startChat(from, peer, 1);
            // Clicks every touchable TextView whose text is 语音.
            for (View v : screens.follow().getWindow().getDecorView().getTouchables()) if (v instanceof TextView && "语音".contentEquals(((TextView) v).getText())) v.performClick();
        }
    }

    /** The next call screen the app opens. */
    private VideoCallActivity next() throws InterruptedException {
        Activity before = screens.current;
        // Compares with the screen shown before, so a call screen still showing from an earlier
        // call does not count as the next one.
        assertTrue(screens.until(() -> screens.current != before && screens.current instanceof VideoCallActivity));
        return (VideoCallActivity) screens.current;
    }

    /** The peer answers from its own phone and enters the channel; its RTC token. */
    private String peerAnswers(String peer) {
        String channel = EaseCallKit.getInstance().getChannelName();
        // The peer's answer gives back its RTC token, which it then uses to join the call's
        // channel.
        String token = calls.beCallHandle(channel, peer, 1).get("rtcToken").getAsString();
        calls.join(token, channel, peer);
        return token;
    }

    private boolean talking(VideoCallActivity call) throws InterruptedException {
        // True once the state line reads 通话中, meaning the call is connected.
        return screens.until(() -> "通话中".equals(call.binding.tvCallState.getText().toString()));
    }

    private void click(Activity a, int id) {
        a.getWindow().getDecorView().findViewById(id).performClick();
    }

    /** The call records the messages tab shows (callList). */
    private String records() throws InterruptedException {
        // An array, so the anonymous callback can store the answer in a variable the method can
        // still read.
        String[] got = new String[1];
        SocialApi.Companion.getInstanceLazy().myContacts(new ApiCallback<String>() {
            public void onSuccess(String data, Object msg) {
                got[0] = data;
            }

            public void onFail(int code, String msg) {
            }

            public void onFinish() {
            }

            public void onSubscribe(Disposable d) {
            }
        });
        // Waits for the answer; if the request fails, got[0] stays null and that null is returned.
        screens.until(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void callRingsTalksWithTimerAndHangsUpIntoRecords() throws Exception {
        coins(me, 100);
        dial("100002", 2);
        VideoCallActivity call = next();
        // While ringing, the screen shows the peer's name, the waiting text and the rate of 20
        // coins a minute.
        assertTrue(screens.texts().containsAll(List.of("阿杰", "正在等待对方接受邀请...", "20 金币/分钟")));
        peerAnswers("100002");
        assertTrue(talking(call));
        screens.run(3000);
        // The timer's text as it shows once drawn (a window Robolectric does not show stops its ticks).
        call.binding.chronometer.setBase(call.binding.chronometer.getBase());
        assertEquals("00:03", call.binding.chronometer.getText().toString());
        // Three seconds of talk at 20 coins a minute takes the balance from 100 to 80.
        assertEquals(80, coins(me));
        assertEquals(View.VISIBLE, call.bottomView.getVisibility());
        call.bottomView.binding.ivHangup.performClick();
        // After hanging up, tvNext closes the call screen.
        click(call, R.id.tvNext);
        assertTrue(call.isFinishing());
        // The records list the peer by its user id.
        assertTrue(records().contains("\"userId\":\"100002\""));
    }

    @Test
    public void callsWithoutCoinsOrToABusyPeerEndAndLowCoinsPrompt() throws Exception {
        dial("100002", 2);
        // me has no coins yet, so the app refuses to call and prompts a recharge.
        assertTrue(screens.until(() -> "余额不足，请先充值".equals(Screens.toast())));
        coins(me, 20);
        coins("100003", 20);
        // User 100003 calls 100002 first, so 100002 is busy when me dials.
        calls.call("100003", "100002", 1);
        dial("100002", 2);
        VideoCallActivity busy = next();
        // A busy peer ends the call screen by itself.
        assertTrue(screens.until(busy::isFinishing));
        assertEquals("对方忙线中", Screens.toast());
        dial("100004", 2);
        VideoCallActivity call = next();
        peerAnswers("100004");
        assertTrue(talking(call));
        // 20 coins pay for one minute at the rate shown above; at zero the recharge prompt appears
        // in the call.
        assertTrue(screens.until(() -> call.getWindow().getDecorView().findViewById(R.id.tv_recharge) != null));
        assertEquals(0, coins(me));
    }

    @Test
    public void incomingCallIsAnsweredRefusedOrNeedsRealName() throws Exception {
        coins("100002", 100);
        JsonObject d = calls.call("100002", me, 1);
        // The peer calls me and joins the channel itself, so the app sees an incoming call.
        String token = d.get("rtcToken").getAsString();
        calls.join(token, d.get("channelId").getAsString(), "100002");
        VideoCallActivity call = next();
        assertTrue(screens.texts().containsAll(List.of("阿杰", "邀请你通话")));
        screens.tapWord("接听");
        assertTrue(talking(call));
        // Answering hides the incoming-call view.
        assertEquals(View.GONE, call.comingView.getVisibility());
        calls.leave(token);
        // When the peer leaves, the call screen closes by itself.
        assertTrue(screens.until(call::isFinishing));

        calls.call("100002", me, 2);
        VideoCallActivity refused = next();
        // Refusing closes the incoming call screen without answering.
        refused.comingView.refuseButton.performClick();
        assertTrue(screens.until(refused::isFinishing));

        // With sex "1", me must pass the real-name check before answering.
        server.store().users.get(me).p.addProperty("sex", "1");
        calls.call("100002", me, 2);
        VideoCallActivity unverified = next();
        unverified.comingView.answerButton.performClick();
        assertTrue(screens.until(() -> unverified.getWindow().getDecorView().findViewById(R.id.tv_ok) != null));
        // The prompt with tv_ok appears, and the incoming-call view stays up because the call was
        // not answered.
        assertEquals(View.VISIBLE, unverified.comingView.getVisibility());
    }

    @Test
    public void controlsReportAndSwitchToVoice() throws Exception {
        coins(me, 100);
        dial("100002", 2);
        VideoCallActivity call = next();
        peerAnswers("100002");
        assertTrue(talking(call));
        // Each button is tapped on its word, and a toggle's picture follows its state.
        Drawable unmuted = call.bottomView.binding.ivMute.getDrawable().getCurrent();
        screens.tapWord("静音");
        screens.tapWord("免提");
        screens.tapWord("摄像头");
        assertTrue(call.bottomView.binding.ivMute.isSelected());
        // The mute button's picture changes along with its selected state.
        assertNotSame(unmuted, call.bottomView.binding.ivMute.getDrawable().getCurrent());
        assertFalse(call.bottomView.binding.ivHandsfree.isSelected());
        assertFalse(call.bottomView.binding.ivCamera.isSelected());
        click(call, R.id.tv_more);
        // Opens the report view from the more menu, picks the first report type once the list is
        // filled, and submits.
        click(call, R.id.reportView);
        RecyclerView types = call.getWindow().getDecorView().findViewById(R.id.rvReport);
        assertTrue(screens.until(() -> types.getChildCount() > 0));
        types.getChildAt(0).performClick();
        click(call, R.id.tvReportSubmit);
        // The report on the server names this call's channel.
        assertTrue(screens.until(() -> server.store().square.reports.toString().contains(EaseCallKit.getInstance().getChannelName())));
        click(call, R.id.tv_more);
        // The second action in the more menu switches the call to voice and shows the voice call
        // view.
        click(call, R.id.second_action_view);
        assertEquals(EaseCallType.SINGLE_VOICE_CALL, call.callType);
        assertEquals(View.VISIBLE, call.callView.getVisibility());
    }

    @Test
    public void returningToTheAppReopensTheOngoingCall() throws Exception {
        // Builds the main screen first, so the app has a screen to come back to.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        coins(me, 100);
        dial("100002", 1);
        next();
        // Leaving and returning to the main screen while a call is open starts the call screen
        // again.
        main.pause().stop().restart();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), back.getComponent().getClassName());
    }
}
