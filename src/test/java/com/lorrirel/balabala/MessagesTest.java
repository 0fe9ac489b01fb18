/*
 * Robolectric tests of the messages side of the app, run as 阿杰 (100002) against a local backend
 * started fresh for each test. Peers' messages are injected through the backend's IM store with
 * send(), and what reached a peer is read back with poll(). A test opens chats through chatWith(),
 * which keeps an ActivityController in the chat field so that leaveChat() can take the chat
 * through a user's exit. Most tests then drive the UI by visible text through click(), which finds
 * a view showing exactly that text and climbs to its first clickable ancestor. The tests cover
 * chat, settings, gifts, notices, search, friends, call records, history search, the TV room and
 * the video picker, and they check backend store state or IM conversations.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatHistoryActivity;
import com.lorrirel.balabala.mychat.section.chat.activity.ImageGridActivity;
import com.lorrirel.balabala.mychat.section.chat.activity.SingleChatSetActivity;
import com.lorrirel.balabala.ui.message.ManageFriendActivity;
import com.lorrirel.balabala.ui.message.MessageHelloActivityRe;
import com.lorrirel.balabala.ui.message.MessageSystemActivity;
import com.lorrirel.balabala.ui.message.SearchUserActivity;
import com.lorrirel.balabala.ui.my.MyFriendActivity;
import com.lorrirel.balabala.ui.my.MyTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import balabala.server.BackendServer;
import balabala.server.Im;
import balabala.server.Store;
import unnamed.ConversationListFragment;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // FastClickUtil keeps its last value in a static field, which outlives a single test in
        // the same JVM, so it is set to -1 before each test rather than left at the previous
        // test's value.
        java.lang.reflect.Field last = unnamed.FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        last.setLong(null, -1);
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** 阿杰 (100002) logs in and the main screen shows the messages tab. */
    private MainActivity messagesTab() throws Exception {
        Screens.login(server, "13800000002");
        MainActivity main = (MainActivity) screens.launch(MainActivity.class);
        // Opens the messages tab through the tab bar, as a user would.
        main.binding.navigationBar.findViewById(com.lorrirel.balabala.R.id.tab_msg).performClick();
        screens.run(300);
        return main;
    }

    /**
     * Controller of the chat opened last; leaveChat() needs it to run the chat's pause, stop and
     * destroy steps.
     */
    private ActivityController<ChatActivity> chat;

    /** Opens the chat as the app does; the controller lets the test leave it as a user would. */
    private ChatActivity chatWith(MainActivity main, String peer) throws Exception {
        // startChat only asks the main screen to start the chat; the intent it left is then
        // rebuilt into a controller so the test owns the chat's lifecycle.
        ChatActivity.startChat(main, peer, 1);
        chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        screens.current = chat.get();
        screens.run(500);
        return chat.get();
    }

    private void leaveChat(MainActivity main) {
        // Back is pressed first so the chat runs its own exit handling, and only then is the
        // lifecycle taken down; current is set back to main for the next lookups.
        chat.get().onBackPressed();
        chat.pause().stop().destroy();
        screens.current = main;
    }

    private boolean shows(String text) throws InterruptedException {
        // Passes when any visible text contains the given text, not only when it equals it; on
        // failure it prints what was on screen to help diagnose the test.
        boolean r = screens.until(() -> screens.texts().stream().anyMatch(t -> t.contains(text)));
        if (!r) System.out.println("missing " + text + " in " + screens.texts());
        return r;
    }

    /** What waits at the backend for the user (im/poll as that user). */
    private String poll(String userId) throws Exception {
        Store.User u = server.store().users.get(userId);
        // Polls as the given user with that user's stored imToken and returns the raw reply, so
        // tests can check whether a message or event reached that user.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "im/poll?userId=" + userId + "&imToken=" + u.imToken).openConnection();
        c.setRequestMethod("POST");
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    private void send(String from, String to, String text) {
        JsonObject m = Im.message(from, to, "TXT");
        // Im.message builds an empty TXT message; the text goes into body.txt before the backend
        // store delivers it to the recipient.
        m.getAsJsonObject("body").addProperty("txt", text);
        server.store().im.deliver(m);
    }

    @Test
    public void textSentInChatReachesThePeerAndTheConversationList() throws Exception {
        MainActivity main = messagesTab();
        SPUtils.getInstance("balabala").put("sex", "0"); // a man chatting with a woman gets the real-person tip row
        ChatActivity chat = chatWith(main, "100001");
        assertTrue(shows("小雨"));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("你好");
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(shows("你好"));
        // Gives the send a full second to reach the backend before the peer's queue is read.
        screens.run(1000);
        assertTrue(poll("100001").contains("你好"));
        leaveChat(main);
        // After leaving the chat, the conversation list must show the last sent text.
        assertTrue(shows("你好"));
    }

    @Test
    public void photoTakenInChatIsSentAndShows() throws Exception {
        MainActivity main = messagesTab();
        ChatActivity chat = chatWith(main, "100001");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the kit takes no photo without storage
        java.lang.reflect.Field context = EMClient.class.getDeclaredField("context"); // IM files go under the first test's application
        context.setAccessible(true);
        context.set(EMClient.getInstance(), chat.getApplicationContext());
        // Several activities may be started for results, so they are drained until the
        // image-capture intent is found.
        click("拍照");
        Intent camera;
        do camera = shadowOf(chat).getNextStartedActivityForResult().intent; while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        android.net.Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // content://<package>.fileProvider/files/<path>
        // The camera is stood in for by writing an 8×8 JPEG at quality 90 to the file behind the
        // output URI, relative to the app's files directory.
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(chat.getFilesDir(), output.getPath().substring("/files/".length())))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK with no data makes the chat read the file it chose itself.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(screens.until(() -> chat.findViewById(R.id.image) != null));
        assertEquals(EMMessage.Type.IMAGE, EMClient.getInstance().chatManager().getConversation("100001").getLastMessage().getType());
    }

    @Test
    public void messageFromAPeerArrivesWithTheUnreadBadgeUntilRead() throws Exception {
        MainActivity main = messagesTab();
        String me = EMClient.getInstance().getCurrentUser();
        send("100003", me, "在吗");
        assertTrue(shows("在吗"));
        TextView badge = main.findViewById(com.lorrirel.balabala.R.id.tv_message_num);
        // One peer message gives a badge of "1"; opening that chat must bring its unread count to
        // 0.
        assertEquals("1", badge.getText().toString());
        chatWith(main, "100003");
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("100003").getUnreadMsgCount());
    }

    @Test
    public void chatSettingsPinBlockAndClear() throws Exception {
        MainActivity main = messagesTab();
        String me = EMClient.getInstance().getCurrentUser();
        send("100001", me, "第一条");
        send("100003", me, "第二条");
        // Waits 1.5 s so both delivered messages exist as conversations before settings are
        // opened.
        screens.run(1500);
        chatWith(main, "100001").findViewById(com.lorrirel.balabala.R.id.iv_chat_setting).performClick();
        SingleChatSetActivity set = (SingleChatSetActivity) screens.follow();
        // Turning on the message switch must write the conversation's ext field.
        set.messageSwitch.getSwitch().setChecked(true);
        EMConversation c = EMClient.getInstance().chatManager().getConversation("100001");
        assertFalse(c.getExtField().isEmpty());
        set.blockSwitch.getSwitch().setChecked(true);
        screens.run(500);
        // The block switch is stored by the backend per user pair.
        assertTrue(server.store().settings.blocked(me, "100001"));
        set.clearChatView.performClick();
        screens.run(300);
        // Clearing asks for confirmation in a dialog; tv_ok confirms it, after which the settings
        // screen closes and the conversation with 100001 no longer exists.
        set.getWindow().getDecorView().findViewById(com.lorrirel.balabala.R.id.tv_ok).performClick();
        screens.run(300);
        assertTrue(set.isFinishing());
        assertNull(EMClient.getInstance().chatManager().getConversation("100001"));
    }

    @Test
    public void chatSettingsDeleteTheFriend() throws Exception {
        MainActivity main = messagesTab();
        String me = EMClient.getInstance().getCurrentUser();
        // Follows are made both ways, so 100004 (老周) and 100005 are both friends; after 100004 is
        // deleted the friends list must count 1.
        for (String friend : new String[]{"100004", "100005"}) {
            server.store().home.follows.computeIfAbsent(me, k -> new HashSet<>()).add(friend);
            server.store().home.follows.computeIfAbsent(friend, k -> new HashSet<>()).add(me);
        }
        chatWith(main, "100004").findViewById(com.lorrirel.balabala.R.id.iv_chat_setting).performClick();
        SingleChatSetActivity set = (SingleChatSetActivity) screens.follow();
        set.reportSwitch.performClick();
        // android.R.id.button1 is the dialog's positive button.
        Screens.dialog().findViewById(android.R.id.button1).performClick();
        assertTrue(screens.until(set::isFinishing));
        assertFalse(server.store().home.follows.get(me).contains("100004"));
        screens.launch(MyFriendActivity.class);
        assertTrue(shows("我的好友(1)"));
        assertFalse(screens.texts().contains("老周"));
    }

    @Test
    public void giftWithTooFewCoinsIsRefusedAndWithEnoughCostsCoins() throws Exception {
        MainActivity main = messagesTab();
        ChatActivity chat = chatWith(main, "100001");
        click("礼物");
        assertTrue(shows("玫瑰"));
        // Resets recorded toasts, so that the check below sees only the toast from this send.
        ShadowToast.reset();
        click("赠送");
        // With no coins, the send is refused with a toast; after the test gives 10 coins, one rose
        // costs 1, leaving 9, and the receiver gets 1 diamond.
        assertTrue(screens.until(() -> "金币不足，请先充值".equals(Screens.toast())));
        Store.User me = server.store().users.get(EMClient.getInstance().getCurrentUser());
        me.p.addProperty("coins", 10);
        click("赠送");
        assertTrue(screens.until(() -> me.p.get("coins").getAsInt() == 9));
        assertEquals(1, server.store().users.get("100001").p.get("diamonds").getAsInt());
        // The receiver's IM queue must hold a gift event.
        assertTrue(poll("100001").contains("\"event\":\"gift\""));
        // A successful send closes the gift sheet, so its balance_text view disappears; reopening
        // it must show the new balance 9.0.
        assertTrue(screens.until(() -> chat.getWindow().getDecorView().findViewById(com.lorrirel.balabala.R.id.balance_text) == null));
        click("礼物");
        assertTrue(shows("9.0"));
    }

    @Test
    public void noticesListsShowWhatTheBackendPosted() throws Exception {
        MainActivity main = messagesTab();
        String me = EMClient.getInstance().getCurrentUser();
        // Posts one system, one official and one interaction notice; the interaction notice
        // carries 100003 as its sender, which is why tapping 晴天 opens that user's space with
        // conversationId 100003.
        server.store().chat.notice("system", me, "版本更新", "新版本已上线", null);
        server.store().chat.notice("official", me, "活动", "周末双倍魅力", null);
        server.store().chat.notice("interaction", me, null, "关注了你", server.store().users.get("100003"));
        // List titles include the unread count, so each shows (1) for its single notice.
        assertTrue(shows("系统消息（1）"));
        assertTrue(shows("互动消息（1）"));
        click("系统消息（1）");
        assertTrue(screens.current instanceof MessageSystemActivity);
        assertTrue(shows("版本更新"));
        // current is set back to main after each detail screen so that the next click searches the
        // messages tab again.
        screens.current = main;
        click("官方消息（1）");
        assertTrue(shows("周末双倍魅力"));
        screens.current = main;
        click("互动消息（1）");
        assertTrue(shows("关注了你"));
        click("晴天");
        assertEquals("100003", screens.current.getIntent().getStringExtra("conversationId"));
    }

    @Test
    public void userSearchFindsUsersByNameAndId() throws Exception {
        MainActivity main = messagesTab();
        main.findViewById(com.lorrirel.balabala.R.id.iv_contact).performClick();
        SearchUserActivity search = (SearchUserActivity) screens.follow();
        search.binding.searchEdit.setText("晴天");
        search.search();
        // A search by name must show the user's ID, a search by ID must show the name, and a
        // search with no match must clear the earlier result.
        assertTrue(shows("ID: 100003"));
        search.binding.searchEdit.setText("100005");
        search.search();
        assertTrue(shows("糖糖"));
        search.binding.searchEdit.setText("无此人");
        search.search();
        assertTrue(screens.until(() -> screens.texts().stream().noneMatch(t -> t.contains("糖糖"))));
    }

    @Test
    public void conversationListPinsAndDeletes() throws Exception {
        MainActivity main = messagesTab();
        String me = EMClient.getInstance().getCurrentUser();
        send("100001", me, "早");
        assertTrue(shows("早"));
        send("100003", me, "晚");
        assertTrue(shows("晚"));
        // The conversation list sits two child fragment managers below the messages tab, the main
        // screen's third fragment.
        ConversationListFragment list = (ConversationListFragment) main.fragments[2]
                .getChildFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        // The newest conversation comes first: 100003 sent last, so it is at 0 and 100001 is at 1.
        assertEquals("100003", id(list, 0));
        // Pinning the item at position 1 moves 100001 to the top, above the newer 100003.
        list.onMenuItemClick(new RoboMenuItem(com.lorrirel.balabala.R.id.action_conversation_top), 1);
        screens.run(300);
        assertEquals("100001", id(list, 0));
        // Deleting position 0 removes the 100001 conversation itself, which puts 100003 back on
        // top.
        list.conversationListLayout.deleteConversation(0, list.conversationListLayout.getItem(0));
        screens.run(300);
        assertNull(EMClient.getInstance().chatManager().getConversation("100001"));
        assertEquals("100003", id(list, 0));
    }

    private static String id(ConversationListFragment list, int position) {
        // Each list item wraps its EMConversation in the info field.
        return ((EMConversation) list.conversationListLayout.getItem(position).getInfo()).conversationId();
    }

    @Test
    public void callRecordsListTheCallsMade() throws Exception {
        // A 65-second call shows as "01:05": 65 = 1 × 60 + 5.
        server.store().chat.called("100002", "100001", 65);
        messagesTab();
        click("通话");
        assertTrue(shows("通话时长 01:05"));
        click("小雨");
        assertTrue(screens.current instanceof ChatActivity);
    }

    @Test
    public void greetingsListShowsTheConversations() throws Exception {
        Screens.login(server, "13800000002");
        send("100005", EMClient.getInstance().getCurrentUser(), "你好呀");
        // Lets the delivered greeting land in IM before the greetings screen loads its
        // conversations.
        screens.run(1500);
        screens.launch(MessageHelloActivityRe.class);
        assertTrue(shows("你好呀"));
    }

    @Test
    public void friendsAreListedAndDeleted() throws Exception {
        String me = Screens.login(server, "13800000002");
        server.store().home.follows.computeIfAbsent(me, k -> new HashSet<>()).add("100004");
        server.store().home.follows.computeIfAbsent("100004", k -> new HashSet<>()).add(me);
        // The newer friends screen selects by tapping a name, then deletes after a confirm dialog.
        ManageFriendActivity manage = (ManageFriendActivity) screens.launch(ManageFriendActivity.class);
        click("老周");
        screens.run(1000);
        manage.binding.deleteButton.performClick();
        Screens.dialog().findViewById(android.R.id.button1).performClick();
        assertTrue(screens.until(manage::isFinishing));
        assertFalse(server.store().home.follows.get(me).contains("100004"));

        // The older friends screen: manage mode, check, confirm.
        server.store().home.follows.get(me).add("100005");
        server.store().home.follows.computeIfAbsent("100005", k -> new HashSet<>()).add(me);
        screens.launch(MyFriendActivity.class);
        assertTrue(shows("我的好友(1)"));
        click("管理");
        click("糖糖");
        click("确定");
        assertTrue(screens.until(() -> !server.store().home.follows.get(me).contains("100005")));
    }

    @Test
    public void giftEarnedBySigningInIsSentFromTheBag() throws Exception {
        MainActivity main = messagesTab();
        Store.User me = server.store().users.get(EMClient.getInstance().getCurrentUser());
        MyTaskActivity tasks = (MyTaskActivity) screens.launch(MyTaskActivity.class);
        // A new user starts with 0 sign-in days this week; signing in shows a reward dialog tagged
        // "reward", and confirming it leaves the user with 5 coins.
        assertTrue(screens.until(() -> tasks.binding.tvSignCount.getText().toString().startsWith("本周累计签到0天")));
        tasks.binding.ivSign.performClick();
        assertTrue(screens.until(() -> tasks.getSupportFragmentManager().findFragmentByTag("reward") != null));
        ((androidx.fragment.app.DialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("reward")).getView().findViewById(com.lorrirel.balabala.R.id.tv_sure).performClick();
        assertEquals(5, me.p.get("coins").getAsInt());
        screens.current = main;
        ChatActivity chat = chatWith(main, "100001");
        TextView online = chat.findViewById(com.lorrirel.balabala.R.id.tv_online_status);
        android.graphics.Rect seen = new android.graphics.Rect();
        // Waits until the online-status text has content and is drawn at full height, not clipped,
        // before the gift sheet opens.
        assertTrue(screens.until(() -> online.length() > 0 && online.getGlobalVisibleRect(seen) && seen.height() == online.getHeight()));
        click("礼物");
        assertTrue(shows("棒棒糖"));
        click("背包");
        // The bag tab holds one rose and none of the shop's other gifts.
        assertTrue(screens.until(() -> screens.texts().containsAll(List.of("玫瑰", "×1")) && !screens.texts().contains("棒棒糖")));
        click("赠送");
        assertTrue(screens.until(() -> server.store().users.get("100001").p.get("diamonds").getAsInt() == 1));
        // A gift sent from the bag gives the receiver 1 diamond and costs no coins, so the balance
        // stays at 5.
        assertEquals(5, me.p.get("coins").getAsInt());
        assertTrue(screens.until(() -> chat.getWindow().getDecorView().findViewById(com.lorrirel.balabala.R.id.balance_text) == null));
        // The sheet opens again on the bag, which no longer holds it; 热门 shows prices.
        click("礼物");
        // The gift sheet reopens on the bag, now empty of roses, and the hot tab lists 棒棒糖 at 1
        // coin.
        assertTrue(screens.until(() -> !screens.texts().contains("玫瑰")));
        click("热门");
        assertTrue(shows("棒棒糖") && shows("1金币"));
    }

    @Test
    public void giftRaisesIntimacyShownInTheGuardDialog() throws Exception {
        MainActivity main = messagesTab();
        // With 100 coins, one 爱心 gift raises intimacy to 10; the guard dialog then shows level 1
        // and the remaining 90 to level 2, which is reached at 100.
        server.store().users.get(EMClient.getInstance().getCurrentUser()).p.addProperty("coins", 100);
        ChatActivity chat = chatWith(main, "100001");
        click("礼物");
        click("爱心");
        click("赠送");
        assertTrue(shows("亲密度10"));
        chat.findViewById(com.lorrirel.balabala.R.id.iv_guard_img).performClick();
        assertTrue(shows("亲密度Lv1"));
        assertTrue(shows("还差90亲密度，晋升Lv.2"));
    }

    @Test
    public void chatHistorySearchOpensTheChatAtTheMessage() throws Exception {
        MainActivity main = messagesTab();
        String me = EMClient.getInstance().getCurrentUser();
        send("100001", me, "早");
        send("100001", me, "周末去爬山吗");
        // 25 more messages follow the target, so the match is the second of 27 in the
        // conversation.
        for (int i = 1; i <= 25; i++) send("100001", me, "好的" + i);
        screens.run(1500);
        chatWith(main, "100001").findViewById(com.lorrirel.balabala.R.id.iv_chat_setting).performClick();
        ((SingleChatSetActivity) screens.follow()).searchItem.performClick();
        screens.follow();
        ((EditText) screens.current.findViewById(com.lorrirel.balabala.R.id.search_edit)).setText("爬山");
        click("搜索");
        click("周末去爬山吗");
        ChatHistoryActivity history = (ChatHistoryActivity) screens.current;
        // The history screen opens at the matched message, whose id is that of the conversation's
        // second message at index 1.
        assertEquals(EMClient.getInstance().chatManager().getConversation("100001").getAllMessages().get(1).getMsgId(), history.historyMsgId);
        assertTrue(shows("周末去爬山吗"));
    }

    @Test
    public void chatRoomTvWallShowsGiftsAndAnonymousSenders() throws Exception {
        MainActivity main = messagesTab();
        Store.User me = server.store().users.get(EMClient.getInstance().getCurrentUser());
        me.p.addProperty("coins", 10);
        chatWith(main, "100001");
        click("礼物");
        assertTrue(shows("玫瑰"));
        click("赠送");
        assertTrue(screens.until(() -> me.p.get("coins").getAsInt() == 9));
        // Type 3 with id "tv" opens the TV-wall room, which lists the rose just sent under the
        // sender's name.
        ChatActivity.startChat(main, "tv", 3);
        screens.follow();
        assertTrue(shows("阿杰：送出 玫瑰×1"));
        // Choosing 今天 on the 上电视 dialog shows the gift as from "神秘人"; choosing 昨天 shows the name
        // again.
        click("上电视");
        click("今天");
        click("确定");
        assertTrue(shows("神秘人：送出 玫瑰×1"));
        click("上电视");
        click("昨天");
        click("确定");
        assertTrue(shows("阿杰：送出 玫瑰×1"));
    }

    @Test
    public void videoPickerReturnsTheChosenVideo() throws Exception {
        Screens.login(server, "13800000002");
        MatrixCursor videos = new MatrixCursor(new String[]{"_id", "title", "_data", "duration", "size"});
        videos.addRow(new Object[]{1, "旅行", "/sdcard/DCIM/trip.mp4", 15000, 2048});
        // Registers the fake provider under the "media" authority, the one MediaStore queries use,
        // so the picker reads the test's cursor.
        Robolectric.setupContentProvider(VideoProvider.class, "media");
        VideoProvider.cursor = videos;
        ImageGridActivity grid = (ImageGridActivity) screens.launch(ImageGridActivity.class);
        screens.run(500);
        // The picker shows the size 2048 bytes as 2.00KB (2048 / 1024); tapping it returns the
        // row's _data path and its 15000 duration.
        click("2.00KB");
        assertTrue(grid.isFinishing());
        assertEquals("/sdcard/DCIM/trip.mp4", shadowOf(grid).getResultIntent().getStringExtra("path"));
        assertEquals(15000, shadowOf(grid).getResultIntent().getIntExtra("dur", 0));
    }

    /** The media store of the test device: it holds the videos a test puts in. */
    public static class VideoProvider extends android.content.ContentProvider {
        /**
         * Static so the test can set it after the provider is registered; every query returns this
         * same cursor.
         */
        static MatrixCursor cursor;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the URI, projection, selection and order, so one cursor serves every query.
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Clicks the visible view that shows this text. */
    private void click(String text) throws InterruptedException {
        // The wait runs before the lookup because shows() matches on contains, while find() needs
        // an exact match on a visible TextView.
        assertTrue(shows(text));
        View root = screens.current.getWindow().getDecorView();
        View v = find(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        screens.run(300);
    }

    private static View find(View v, String text) {
        // Any view that is not VISIBLE is skipped along with its whole subtree, so hidden copies
        // of a text are never clicked.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
