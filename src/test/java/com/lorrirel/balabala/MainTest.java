/*
 * Robolectric tests that drive the main screen against a local backend started fresh for each
 * test, whose base URL is published through the system property balabala.baseUrl. Most tests seed
 * the backend's store, log in through open(), and then reach the home pager, its user lists,
 * banners, ranking, matching, tab bar, update dialog and chat helper through the shared Screens
 * helper. The tests then assert on view text, activity state or backend state. Tear-down resets
 * the call state, stops the backend, clears the balabala preferences and logs out of IM, so no
 * test sees another's session.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.utils.EaseCallState;
import com.lorrirel.balabala.mychat.section.av.VideoCallActivity;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity;
import com.lorrirel.balabala.mychat.section.dialog.MatchingPopup;
import com.lorrirel.balabala.rewrite.bean.HomeUserListBean;
import com.lorrirel.balabala.rewrite.home.adapter.HomeUserListAdapter;
import com.lorrirel.balabala.rewrite.home.fragment.HomeFragment;
import com.lorrirel.balabala.rewrite.home.fragment.HomeUserListFragment;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.service.ChatHelpService;
import com.lorrirel.balabala.ui.home.AudioMatchSuccessActivity;
import com.lorrirel.balabala.ui.home.RankingActivity;
import com.lorrirel.balabala.ui.my.MyTaskActivity;
import com.lorrirel.balabala.view.AppUpdateDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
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
import org.robolectric.android.controller.ServiceController;

import balabala.server.BackendServer;
import balabala.server.Im;
import unnamed.AccountManager;
import unnamed.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Shared helper that launches screens and lets queued work run; its current field tracks the
     * screen that follow() and texts() work on.
     */
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        // Resets the call kit to idle, because a test that opened the calling screen would
        // otherwise leave a call state that carries into the next test.
        EaseCallKit.getInstance().setCallState(EaseCallState.CALL_IDLE);
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** Logs a seeded user in with the sex chosen at registration and opens the main screen. */
    private MainActivity open(String phone, String sex) throws Exception {
        // Login has to come before the main screen is launched, so the screen starts with a
        // session; the sex value is written to the balabala preferences, where "0" gives a man's
        // home tabs and "1" a woman's.
        Screens.login(server, phone);
        SPUtils.getInstance("balabala").put("sex", sex);
        MainActivity main = (MainActivity) screens.launch(MainActivity.class);
        // Lets the main screen's startup work run for 300 before callers inspect it.
        screens.run(300);
        return main;
    }

    private HomeFragment home(MainActivity main) {
        // The main screen's first fragment is the home tab.
        return (HomeFragment) main.fragments[0];
    }

    /** Turns the home pager to a tab and waits for its list to load. */
    private RecyclerView tab(MainActivity main, int index) throws InterruptedException {
        HomeFragment home = home(main);
        ((androidx.viewpager2.widget.ViewPager2) home.getView().findViewById(R.id.viewpager)).setCurrentItem(index, false);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so tab 1 is found under "f1"; the wait is needed because the
        // fragment is added asynchronously.
        screens.until(() -> home.getChildFragmentManager().findFragmentByTag("f" + index) != null);
        HomeUserListFragment list = (HomeUserListFragment) home.getChildFragmentManager().findFragmentByTag("f" + index);
        RecyclerView rv = list.getView().findViewById(R.id.recycler_view);
        // Waits for the adapter and for data, not just the view, since the list is filled by a
        // backend request after the page appears.
        screens.until(() -> rv.getAdapter() != null && !((HomeUserListAdapter) rv.getAdapter()).getData().isEmpty());
        return rv;
    }

    private static HomeUserListAdapter adapter(RecyclerView rv) {
        return (HomeUserListAdapter) rv.getAdapter();
    }

    private static List<String> names(RecyclerView rv) {
        // Maps each row to its user name in adapter order, so tests can check both membership and
        // ranking.
        return adapter(rv).getData().stream().map(b -> b.getData().getUserName()).collect(Collectors.toList());
    }

    /** Another user's session, as that user's own login would open it. */
    private String token(String phone) throws Exception {
        // First asks the backend to issue a code for the phone, then logs in with the code the
        // backend recorded, just as that user's own device would.
        new java.net.URL(server.baseUrl() + "app/login/getCode?phone=" + phone).openStream().close();
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "app/login/login?phone=" + phone + "&code=" + server.lastCode(phone)).openStream()) {
            // The login reply is JSON whose data.token is the session token; later requests send
            // it in a "token" header to act as this other user.
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        }
    }

    /**
     * Depth-first search that tests the root itself first and returns the first view of the given
     * type, or null; leaves fail the instanceof check, so the loop never runs for them.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void homeTabsListOtherUsersByTheRulesOfEachTab() throws Exception {
        // 100004 spends 30 on 100003 (晴天), which gives 晴天 the most charm; 100002 also follows
        // 100005 (糖糖) before logging in.
        server.store().home.spend("100004", "100003", 30);
        server.store().home.follows.computeIfAbsent("100002", k -> new LinkedHashSet<>()).add("100005");
        MainActivity main = open("13800000002", "0");
        // Elements 4 to 8 of the visible texts are the five home tab titles in order, so index 0
        // is the first and index 4 is the follow tab.
        assertEquals(List.of("网红博主", "热门", "活跃", "新人", "关注"), screens.texts().subList(4, 9));
        // a man's "hot" tab lists the women, the richest in charm first
        assertEquals("晴天", names(tab(main, 1)).get(0));
        assertEquals(new LinkedHashSet<>(List.of("小雨", "晴天", "糖糖")), new LinkedHashSet<>(names(tab(main, 1))));
        // Tab 0 lists only 晴天; tab 4 lists only 糖糖, the one user 100002 follows.
        assertEquals(List.of("晴天"), names(tab(main, 0)));
        assertEquals(List.of("糖糖"), names(tab(main, 4)));
    }

    @Test
    public void aWomanAlsoGetsTheMenTab() throws Exception {
        MainActivity main = open("13800000001", "1");
        assertTrue(screens.texts().contains("男神"));
        // A woman's home has a sixth tab at index 5 that lists the men 阿杰 and 老周.
        assertEquals(new LinkedHashSet<>(List.of("阿杰", "老周")), new LinkedHashSet<>(names(tab(main, 5))));
    }

    @Test
    public void aGreetingIsRecordedOnceThenTheTalkButtonOpensTheChat() throws Exception {
        MainActivity main = open("13800000001", "1");
        RecyclerView rv = tab(main, 1);
        HomeUserListBean first = adapter(rv).getData().get(0);
        assertFalse(first.getData().isAccost());
        // The first tap on the head button records a greeting, and the data object flips isAccost
        // to true once the backend answers.
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_head_eight).performClick();
        assertTrue(screens.until(() -> first.getData().isAccost()));
        // Points the helper back at the main screen, so the follow() after the second tap picks up
        // the chat screen started from here.
        screens.current = main;
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_head_eight).performClick();
        ChatActivity chat = (ChatActivity) screens.follow();
        assertEquals(first.getData().getUserId(), chat.getIntent().getStringExtra("conversationId"));
        // the backend keeps the greeting: a reloaded list still shows it
        main.finish();
        // A fresh main screen reloads the list from the backend, so the greeting is still shown
        // only if the backend stored it.
        MainActivity again = (MainActivity) screens.launch(MainActivity.class);
        screens.run(300);
        assertTrue(adapter(tab(again, 1)).getData().stream().anyMatch(b -> b.getData().getUserId().equals(first.getData().getUserId()) && b.getData().isAccost()));
    }

    @Test
    public void aRowOpensThatUsersSpace() throws Exception {
        MainActivity main = open("13800000002", "0");
        RecyclerView rv = tab(main, 1);
        rv.getLayoutManager().findViewByPosition(0).performClick();
        MySpaceActivity space = (MySpaceActivity) screens.follow();
        // The space screen receives the tapped row's user id in the conversationId extra.
        assertEquals(adapter(rv).getData().get(0).getData().getUserId(), space.getIntent().getStringExtra("conversationId"));
    }

    @Test
    public void aCardShowsThatUsersVideoPrice() throws Exception {
        // 晴天's stored videoPrice of 60 must show on her card as "60/分钟".
        server.store().users.get("100003").p.addProperty("videoPrice", 60);
        MainActivity main = open("13800000002", "0");
        RecyclerView rv = tab(main, 1);
        View card = rv.getLayoutManager().findViewByPosition(names(rv).indexOf("晴天"));
        assertEquals("60/分钟", ((TextView) card.findViewById(R.id.tv_jiage)).getText().toString());
    }

    @Test
    public void aCardsCallButtonOpensTheCallingScreen() throws Exception {
        // The call screen needs camera, audio and storage permissions granted up front, and the
        // caller is given 100 coins before login so the call is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.store().users.get("100002").p.addProperty("coins", 100);
        MainActivity main = open("13800000002", "0");
        RecyclerView rv = tab(main, 1);
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.im_call).performClick();
        screens.waitFor(VideoCallActivity.class);
        // The calling screen shows the callee's name, the first name on the hot tab.
        assertTrue(screens.until(() -> screens.texts().contains(names(rv).get(0))));
    }

    @Test
    public void bannersAndQuickEntriesOpenTheirScreens() throws Exception {
        MainActivity main = open("13800000002", "0");
        HomeFragment home = home(main);
        com.youth.banner.Banner top = home.getView().findViewById(R.id.top_banner);
        // Banner pages are built only after the banner gets an adapter and the inner ViewPager2
        // lays out a child, so clicking earlier would find nothing.
        assertTrue(screens.until(() -> top.getAdapter() != null && top.getViewPager2().getChildCount() > 0));
        // the first top banner links to the square
        ((RecyclerView) top.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(top.getViewPager2().getCurrentItem()).itemView.performClick();
        assertEquals(1, main.currentTab);
        // Returns to the home tab, since the top banner left the main screen on tab 1.
        main.binding.navigationBar.selectTab(0);
        com.youth.banner.Banner bottom = home.getView().findViewById(R.id.bottom_banner);
        ((RecyclerView) bottom.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(bottom.getViewPager2().getCurrentItem()).itemView.performClick();
        assertTrue(screens.follow() instanceof com.lorrirel.balabala.ui.my.shop.PropShopActivity);
        screens.current = main;
        home.getView().findViewById(R.id.taskButton).performClick();
        assertTrue(screens.follow() instanceof com.lorrirel.balabala.ui.my.MyTaskActivity);
    }

    @Test
    public void rankingShowsSpendersAndReceiversForEachPeriod() throws Exception {
        // Two spenders with their receivers: 阿杰 gives 50 to 小雨 and 老周 gives 20 to 晴天, so the
        // wealth list holds the spenders and the charm list holds the receivers.
        server.store().home.spend("100002", "100001", 50);
        server.store().home.spend("100004", "100003", 20);
        MainActivity main = open("13800000002", "0");
        home(main).getView().findViewById(R.id.rankingButton).performClick();
        RankingActivity rank = (RankingActivity) screens.follow();
        // Each period button is checked in turn; both spenders must show for day, week and month.
        for (int period : new int[]{R.id.rb_day, R.id.rb_week, R.id.rb_month}) {
            ((android.widget.RadioButton) rank.wealthRankingFragment.getView().findViewById(period)).setChecked(true);
            assertTrue(screens.until(() -> texts(rank.wealthRankingFragment.getView()).containsAll(List.of("阿杰", "老周"))));
        }
        assertFalse(texts(rank.wealthRankingFragment.getView()).contains("小雨"));
        // Selects the charm list by tapping whichever touchable view shows "魅力榜".
        for (View v : rank.getWindow().getDecorView().getTouchables()) if (v instanceof TextView && "魅力榜".contentEquals(((TextView) v).getText())) v.performClick();
        screens.run(200);
        assertTrue(screens.until(() -> texts(rank.charmRankingFragment.getView()).containsAll(List.of("小雨", "晴天"))));
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Collects, depth-first, only the TextViews that are shown on screen, which also drops
        // views inside hidden parents.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void matchingCanBeCancelledAndAMatchOpensTheSuccessScreen() throws Exception {
        MainActivity main = open("13800000002", "0");
        // 任务's voice-matching task closes the task screen and starts matching on the home tab
        home(main).getView().findViewById(R.id.taskButton).performClick();
        MyTaskActivity task = (MyTaskActivity) screens.follow();
        task.binding.viewPager.setCurrentItem(1);
        RecyclerView advanced = find(task.binding.viewPager.getChildAt(1), RecyclerView.class);
        // The advanced task page is ready when its adapter holds 3 items and the RecyclerView has
        // laid out all 3 rows.
        assertTrue(screens.until(() -> task.advancedAdapter.getData().size() == 3 && advanced.getChildCount() == 3));
        assertEquals("语音匹配1次", ((TextView) advanced.getChildAt(2).findViewById(R.id.taskNameView)).getText().toString());
        advanced.getChildAt(2).findViewById(R.id.taskButton).performClick();
        assertTrue(task.isFinishing());
        screens.current = main;
        assertEquals(0, main.currentTab);
        // Matching starts on the home tab, which shows a MatchingPopup somewhere in the window.
        assertTrue(screens.until(() -> find(main.getWindow().getDecorView(), MatchingPopup.class) != null));
        main.findViewById(R.id.tvCancel).performClick();
        assertTrue(screens.until(() -> find(main.getWindow().getDecorView(), MatchingPopup.class) == null));
        // Event 4003 starts matching again without the task screen.
        EventBus.getDefault().post(new EventMessage(4003));
        assertTrue(screens.until(() -> find(main.getWindow().getDecorView(), MatchingPopup.class) != null));
        // Lets the man's side of matching run before the woman joins the same queue.
        screens.run(500);
        // a woman joins the same queue; the backend sends both the match command
        java.net.HttpURLConnection join = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "app/match/adaptionSpeechSound?type=SpeechSound&userId=100001").openConnection();
        // The join is sent as 小雨 (100001), using a token from her own login.
        join.setRequestProperty("token", token("13800000001"));
        join.getInputStream().close();
        assertTrue(screens.until(() -> screens.current instanceof AudioMatchSuccessActivity));
        // A match closes the popup as well as opening the success screen.
        assertNull(find(main.getWindow().getDecorView(), MatchingPopup.class));
    }

    @Test
    public void tabBarEventsAndTheUnreadBadge() throws Exception {
        MainActivity main = open("13800000002", "0");
        // The tab bar indexes are me = 3, square = 1, home = 0; events 4002, 4001 and 4005 select
        // 1, 0 and 3 in turn.
        main.findViewById(R.id.tab_me).performClick();
        assertEquals(3, main.currentTab);
        EventBus.getDefault().post(new EventMessage(4002));
        assertEquals(1, main.currentTab);
        EventBus.getDefault().post(new EventMessage(4001));
        assertEquals(0, main.currentTab);
        EventBus.getDefault().post(new EventMessage(4005));
        assertEquals(3, main.currentTab);
        // re-tapping home scrolls its list back to the top and reloads it
        main.findViewById(R.id.tab_home).performClick();
        RecyclerView rv = tab(main, 1);
        // A new user, 100006, logs in and sets sex 1, adding a fourth woman to the hot tab, which
        // already lists 小雨, 晴天 and 糖糖; the count only reaches 4 if tapping home again reloads the
        // list.
        String token = token("13900000009");
        java.net.HttpURLConnection sex = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "app/login/setSex?id=100006&sex=1").openConnection();
        sex.setRequestProperty("token", token);
        sex.getInputStream().close();
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(screens.until(() -> adapter(rv).getData().size() == 4));
        // An IM text from 100001 to 100002 must raise the unread badge to "1".
        server.store().im.deliver(Im.message("100001", "100002", "TXT"));
        TextView badge = main.findViewById(R.id.tv_message_num);
        assertTrue(screens.until(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText())));
    }

    @Test
    public void tabsKeepTheirEventsAndHiddenStateWhenRebuilt() throws Exception {
        Screens.login(server, "13800000002");
        // A raw controller is used here instead of open(), so the test can recreate the activity
        // as the system would.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = home(c.get());
        // a tab whose view is rebuilt still receives its events
        c.get().getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        c.get().getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(home));
        // a main screen that the system rebuilds keeps the hidden tab hidden
        c.get().findViewById(R.id.tab_me).performClick();
        // After switching to the me tab, the home fragment at index 0 is hidden, and recreation
        // must restore that hidden state.
        c.recreate();
        screens.run(300);
        assertTrue(c.get().getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void aMinimumVersionAboveTheAppsForcesTheUpdateDialog() throws Exception {
        MainActivity main = open("13800000002", "0");
        // Without a raised minimum there is no update dialog; after minVersion is set to 9.9.9 a
        // relaunch must show it.
        assertNull(find(main.getWindow().getDecorView(), AppUpdateDialog.class));
        server.store().minVersion = "9.9.9";
        main.finish();
        MainActivity again = (MainActivity) screens.launch(MainActivity.class);
        assertTrue(screens.until(() -> find(again.getWindow().getDecorView(), AppUpdateDialog.class) != null));
        // Back does not dismiss the forced update dialog.
        again.getOnBackPressedDispatcher().onBackPressed();
        screens.run(300);
        assertNotNull(find(again.getWindow().getDecorView(), AppUpdateDialog.class));
    }

    @Test
    public void theChatHelperTipsAConversationLeftUnansweredForDays() throws Exception {
        String me = Screens.login(server, "13800000002");
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.addBody(new EMTextMessageBody("在吗"));
        m.setFrom("100001");
        m.setTo(me);
        m.setChatType(EMMessage.ChatType.Chat);
        // The message is dated 2 × 24 × 3600 × 1000 = 172,800,000 ms in the past, two days, so the
        // conversation counts as unanswered for days.
        m.setMsgTime(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        EMClient.getInstance().chatManager().saveMessage(m);
        AccountManager.getInstance().refreshUser(me);
        AccountManager.getInstance().refreshUser("100001");
        screens.run(500);
        // Creating the helper service is enough to make it check conversations; it must then add a
        // tip beginning "好久不联系了" as the last message from 100001.
        ServiceController<ChatHelpService> service = Robolectric.buildService(ChatHelpService.class).create();
        EMConversation c = EMClient.getInstance().chatManager().getConversation("100001");
        assertTrue(((EMTextMessageBody) c.getLastMessage().getBody()).getMessage().startsWith("好久不联系了"));
        service.destroy();
    }
}
