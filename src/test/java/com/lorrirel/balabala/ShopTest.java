/*
 * Robolectric tests that drive the shop, bag, another user's space, gift and medal walls and guard
 * screens against a BackendServer started anew for each test. Each test logs a user in with
 * Screens.login and writes coin balances straight into the server's Store. It then taps through
 * screens with the Screens helper, whose until polls a condition and whose run lets the given
 * milliseconds pass. Before any screen opens, start points the app at the server through the
 * baseUrl system property and clears FastClickUtil's last tap. Afterwards, stop shuts the server,
 * clears the "balabala" preferences and logs out of EMClient, so no session carries over.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.bean.AllDynamicBean;
import com.lorrirel.balabala.rewrite.bean.GiftWallBean;
import com.lorrirel.balabala.rewrite.bean.GuardBean;
import com.lorrirel.balabala.rewrite.mine.fragment.MyGuardActivity;
import com.lorrirel.balabala.rewrite.space.GiftWallActivity;
import com.lorrirel.balabala.rewrite.space.MedalWallActivity;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.rewrite.space.SpaceGuardPopup;
import com.lorrirel.balabala.rewrite.space.fragment.DynamicFragment;
import com.lorrirel.balabala.rewrite.space.fragment.GuardListFragment;
import com.lorrirel.balabala.ui.my.PropClassifyActivity;
import com.lorrirel.balabala.ui.my.shop.CppropActivity;
import com.lorrirel.balabala.ui.my.shop.MyBagActivity;
import com.lorrirel.balabala.ui.my.shop.PropShopActivity;
import com.lorrirel.balabala.ui.my.shop.PropTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import balabala.server.BackendServer;
import balabala.server.Store;
import unnamed.FastClickUtil;
import unnamed.GiftViewModel;
import unnamed.PropListFragment;
import unnamed.RoomPageResponse;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * One Screens per test instance; it tracks the current screen that tap(int) and waitFor work
     * on.
     */
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // The double-tap guard keeps the last tap's clock time, and each test's clock starts anew.
        java.lang.reflect.Field last = FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        // The field is static, so the target object is null.
        last.setLong(null, -1);
    }

    @After
    public void stop() {
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /**
     * Reads or sets a user's coin balance in the server's store under the store's lock: a negative
     * set only reads, for example coins(me, -1) returns 80 after the first purchase, while
     * coins(me, 100) writes 100 and returns it.
     */
    private long coins(String userId, long set) {
        Store.User u = server.store().users.get(userId);
        synchronized (server.store()) {
            if (set >= 0) u.p.addProperty("coins", set);
            return u.p.get("coins").getAsLong();
        }
    }

    /**
     * Fails the test at once when the condition never became true within Screens' wait.
     */
    private void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        assertTrue(screens.until(done));
    }

    /** Taps a list's row the way a user does (after the 500 ms the app's double-tap guard asks for). */
    private void tap(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView gives no holder for a row that is not yet bound, so the tap waits until the
        // row exists.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        screens.run(600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Looks the view up in whichever screen is current after the pause, so it works after a tap
     * has opened a new screen.
     */
    private void tap(int id) {
        screens.run(600);
        screens.current.findViewById(id).performClick();
    }

    /** Picks a prop in a shop list, adds days, buys and confirms. */
    private void buy(RecyclerView list, int position, int extraDays) throws InterruptedException {
        tap(list, position);
        // Each plusView click adds one day to the default; extraDays 1 buys two days, extraDays 4
        // buys five.
        for (int i = 0; i < extraDays; i++) screens.current.findViewById(R.id.plusView).performClick();
        tap(R.id.tvBuy);
        tap(R.id.tv_confirm);
    }

    @Test
    public void buyingChargesTheDaysAndFillsTheBagWhereAPropIsUsedAndStopped() throws Exception {
        String me = Screens.login(server, "13900000001");
        coins(me, 100);
        PropShopActivity shop = (PropShopActivity) screens.launch(PropShopActivity.class);
        // Five props and three types are what the server returns for the shop; the first type row
        // opens its prop list.
        until(() -> shop.propItemAdapter.getData().size() == 5 && shop.propTypeAdapter.getData().size() == 3);
        tap(shop.binding.secondRecyclerView, 0);
        PropTypeActivity frames = screens.waitFor(PropTypeActivity.class);
        until(() -> frames.adapter.getData().size() == 2);
        assertEquals("头像框", frames.binding.titleView.getText().toString());
        // 星光头像框 at 10 coins a day: two days cost 20.
        buy(frames.binding.recyclerView, 0, 1);
        until(() -> "购买成功".equals(Screens.toast()));
        // 100 coins minus 2 days × 10 = 80.
        assertEquals(80, coins(me, -1));
        // 爱心头像框 at 20 a day: five days are over the balance.
        buy(frames.binding.recyclerView, 1, 4);
        until(() -> "金币不足，请先充值".equals(Screens.toast()));
        // 5 days × 20 = 100 is more than the 80 left, so the balance is unchanged.
        assertEquals(80, coins(me, -1));

        tap(R.id.bag_view);
        MyBagActivity bag = screens.waitFor(MyBagActivity.class);
        // The bag holds three tabs; the first lists frames, where only the bought one appears.
        until(() -> bag.fragments.size() == 3);
        PropListFragment frame = (PropListFragment) bag.fragments.get(0);
        until(() -> frame.adapter != null && frame.adapter.getData().size() == 1);
        RoomPageResponse.BagItem owned = frame.adapter.getData().get(0);
        assertEquals("星光头像框", owned.getName());
        // The owned item carries the two days bought, not the failed five.
        assertEquals(2, owned.getDays());
        tap(frame.binding.a, 0);
        tap(R.id.tvUse);
        // State 1 marks the frame in use; tapping the row again stops it and state goes back to 0.
        until(() -> frame.adapter.getData().get(0).getState() == 1);
        tap(frame.binding.a, 0);
        until(() -> frame.adapter.getData().get(0).getState() == 0);
    }

    @Test
    public void anotherUsersSpaceShowsProfilePostsAndTheGiftsTheyGot() throws Exception {
        Screens.login(server, "13800000001");
        // An id card on file makes this user real-name verified, which posting needs.
        server.store().users.get("100001").p.addProperty("idCard", "110101199803120021");
        // Posts straight over HTTP with the first user's token from preferences, so the post
        // belongs to that user before the second login replaces the token.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "app/square/postDynamic?content=hi").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("token", SPUtils.getInstance("balabala").getString("token"));
        assertEquals(200, post.getResponseCode());
        String me = Screens.login(server, "13900000002");
        coins(me, 10);
        // A rose (1 coin) ×2 sent from the chat's gift sheet.
        GiftViewModel gift = new GiftViewModel();
        // Two roses from the new user's 10 coins to the first user.
        gift.submitGift(Map.of("getUser", "100001", "propId", 1, "nums", 2), 2);
        until(() -> gift.payment.getValue() != null);

        // newInstance starts the space from a throwaway activity; screens.follow then opens the
        // started screen.
        MySpaceActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), "100001");
        MySpaceActivity space = (MySpaceActivity) screens.follow();
        until(() -> screens.texts().contains("小雨") && screens.texts().contains("关注"));
        tap(R.id.tv_follow);
        until(() -> screens.texts().contains("已关注"));
        // Following is recorded on the server under the viewer's id.
        assertTrue(server.store().home.follows.get(me).contains("100001"));
        DynamicFragment posts = null;
        // Keeps the last DynamicFragment found among the space's fragments.
        for (Fragment f : space.getSupportFragmentManager().getFragments()) if (f instanceof DynamicFragment) posts = (DynamicFragment) f;
        RecyclerView list = posts.getView().findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("hi", ((AllDynamicBean.RowsDTO) ((BaseQuickAdapter) list.getAdapter()).getItem(0)).getContent());

        tap(R.id.layoutGiftWall);
        GiftWallActivity gifts = screens.waitFor(GiftWallActivity.class);
        // One kind of gift out of five has been received, and its count is the two sent.
        until(() -> "1/5".equals(gifts.mBinding.giftCount.getText().toString()));
        assertEquals(2, ((GiftWallBean) ((BaseQuickAdapter) gifts.mBinding.recyclerView.getAdapter()).getItem(0)).getNums());
        // Clicked on the space itself because the gift wall is now the current screen.
        space.findViewById(R.id.layoutMedalWall).performClick();
        MedalWallActivity medals = screens.waitFor(MedalWallActivity.class);
        // Registered, followed by me, and given a gift.
        until(() -> "3/5".equals(medals.mBinding.medalCount.getText().toString()));
    }

    @Test
    public void aGuardBoughtFromTheSpaceCostsItsPriceShowsInTheGuardListsAndRenews() throws Exception {
        String me = Screens.login(server, "13900000003");
        String name = server.store().users.get(me).p.get("userName").getAsString();
        // 600 coins pays 100 for 7 days, leaving 500, then 388 for 30 days, leaving 112.
        coins(me, 600);
        MySpaceActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), "100001");
        MySpaceActivity space = (MySpaceActivity) screens.follow();
        until(() -> screens.texts().contains("小雨"));
        // The space's empty guard row opens the sheet with the prices, the first (7天, 100) chosen.
        RecyclerView row = space.findViewById(R.id.rvGuard);
        ((BaseQuickAdapter) row.getAdapter()).getEmptyView().performClick();
        android.view.ViewGroup decor = (android.view.ViewGroup) space.getWindow().getDecorView();
        // The sheet is the last child added to the space's decor view.
        SpaceGuardPopup sheet = (SpaceGuardPopup) decor.getChildAt(decor.getChildCount() - 1);
        until(() -> sheet.binding.rvMenu.getChildCount() == 3);
        assertEquals("开通守护", sheet.binding.ivVip.getText().toString());
        sheet.binding.ivVip.performClick();
        // Buying charges 100 (600 − 100 = 500) and closes the sheet.
        until(() -> coins(me, -1) == 500 && !sheet.isAttachedToWindow());
        until(() -> ((BaseQuickAdapter) row.getAdapter()).getData().size() == 1 && screens.texts().contains(name));
        assertTrue(row.getChildAt(0).getWidth() < row.getWidth()); // room for the next guard beside it
        // The section's arrow reopens it to renew: 30天 at 388.
        space.findViewById(R.id.ivGuardArrow).performClick();
        until(() -> "续费守护".contentEquals(sheet.binding.ivVip.getText()));
        // Position 1 is the 30-day option; the first stays chosen unless another is clicked.
        sheet.binding.rvMenu.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet.binding.ivVip.performClick();
        until(() -> coins(me, -1) == 112);

        assertEquals("小雨", guardRows(0).get(0).getUserName());
        Screens.login(server, "13800000001");
        assertEquals(name, guardRows(1).get(0).getUserName());
    }

    /** The rows of MyGuardActivity's list of one type (1 my guards, 0 whom I guard), once loaded. */
    private List<GuardBean> guardRows(int type) throws InterruptedException {
        // Opens MyGuardActivity fresh each call, so it reads the current login's data.
        MyGuardActivity.Companion.newInstance(Robolectric.buildActivity(Activity.class).setup().get());
        MyGuardActivity guards = (MyGuardActivity) screens.follow();
        // One-slot array so the lambda below can store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        until(() -> {
            // Fragments may attach after the screen opens, so every poll searches them again.
            for (Fragment f : guards.getSupportFragmentManager().getFragments())
                if (f instanceof GuardListFragment && f.requireArguments().getInt("type") == type) list[0] = (RecyclerView) f.getView();
            return list[0] != null && ((BaseQuickAdapter) list[0].getAdapter()).getData().size() > 0;
        });
        // Returns the adapter's own data list of the loaded rows.
        return ((BaseQuickAdapter) list[0].getAdapter()).getData();
    }

    @Test
    public void theLegacyCpPropPagesShowTheirTabs() {
        // These pages run without any login or server data; 100 ms lets them lay out before their
        // texts are read.
        screens.launch(CppropActivity.class);
        screens.run(100);
        assertTrue(screens.texts().contains("钻石兑换"));
        PropClassifyActivity classify = (PropClassifyActivity) screens.launch(PropClassifyActivity.class);
        screens.run(100);
        assertEquals(5, classify.tabLayout.getTabCount());
        // Index 4 is the fifth and last tab.
        assertEquals("专属定制", classify.tabLayout.getTabAt(4).getText().toString());
    }
}
