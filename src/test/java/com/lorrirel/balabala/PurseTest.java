/*
 * Robolectric tests drive the wallet screens (purse, withdrawal, recharge, bills, and the older
 * income and withdrawal screens) against an in-process backend that is started anew for every
 * test. Each test logs one phone in through Screens.login. It then sets balances and flags by
 * writing straight into that user's JSON record in the backend store, and checks what the screens,
 * toasts and store show afterwards. Static state outlives a test: the click debouncer's last time,
 * PayTask's paid switch, SP file "balabala" and the IM session, which start and stop reset. start
 * must run before any screen is launched, because it publishes the server's address and creates
 * the session.
 */
package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.rewrite.mine.DetailActivity;
import com.lorrirel.balabala.rewrite.mine.PurseActivity;
import com.lorrirel.balabala.rewrite.mine.SignAgreementActivity;
import com.lorrirel.balabala.rewrite.mine.SignAlipayActivity;
import com.lorrirel.balabala.rewrite.mine.SignFinishActivity;
import com.lorrirel.balabala.rewrite.mine.adapter.RechargeRecordAdapter;
import com.lorrirel.balabala.rewrite.mine.fragment.ProfitFragment;
import com.lorrirel.balabala.rewrite.mine.fragment.RechargeDetailFragment;
import com.lorrirel.balabala.rewrite.mine.fragment.RechargeFragment;
import com.lorrirel.balabala.pay.alipay.H5PayDemoActivity;
import com.lorrirel.balabala.rewrite.mine.BindZFBActivity;
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;
import com.lorrirel.balabala.ui.my.wallet.IncomeDetailActivity;
import com.lorrirel.balabala.ui.my.wallet.PointsRecordActivity;
import com.lorrirel.balabala.ui.my.wallet.SettleDetailActivity;
import com.lorrirel.balabala.ui.my.wallet.WithDrawActivity;
import com.lorrirel.balabala.ui.my.wallet.WithDrawInfoBangActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import balabala.server.BackendServer;
import unnamed.FastClickUtil;
import unnamed.LiveDataBus;
import unnamed.FragmentRechargeDetailBinding;
import unnamed.ProfitFragmentBinding;
import unnamed.ScrollRadioLayoutBindingBase;

@RunWith(RobolectricTestRunner.class)
public class PurseTest {
    /**
     * A new Screens per test instance; its constructor also resets the click debouncer.
     */
    private final Screens screens = new Screens();
    private BackendServer server;
    /**
     * The logged-in user's record as the store holds it, reached by field access rather than over
     * HTTP, so addProperty on it changes what the backend has for this user at once, with no
     * request.
     */
    private JsonObject me;

    @Before
    public void start() throws Exception {
        // The address is read back through baseUrl() rather than built, so it is never hard-coded.
        server = BackendServer.start(0);
        // Published before login and before any screen is launched, so every request from then on
        // can use this server's address.
        System.setProperty("balabala.baseUrl", server.baseUrl());
        // login returns the user id, which keys the store's users map; p is that user's JSON.
        me = server.store().users.get(Screens.login(server, "13900000031")).p;
        // FastClickUtil's static last is set to -1 by reflection, so the first tap of this test
        // isn't measured against a tap from an earlier test.
        Field last = FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        last.set(null, -1L);
    }

    @After
    public void stop() throws Exception {
        // The paid switch is turned off first, so a test that turned it on can't leave PayTask
        // paying in the next test, even when this one failed partway through.
        paid(false);
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** The payment stand-in's switch that only tests turn on. */
    private static void paid(boolean on) throws Exception {
        // PayTask's paid field is reached by reflection; set(null, ...) works because the field is
        // static.
        Field f = PayTask.class.getDeclaredField("paid");
        f.setAccessible(true);
        f.set(null, on);
    }

    private void set(String key, int n) {
        // The write is made while holding the store's monitor, so it doesn't interleave with other
        // code that synchronizes on the store.
        synchronized (server.store()) {
            me.addProperty(key, n);
        }
    }

    private <T extends Fragment> T page(Class<T> type) throws InterruptedException {
        // Waits up to about ten seconds for a fragment of this type to be attached to the current
        // screen, which must be a FragmentActivity or the cast throws.
        assertTrue(screens.until(() -> ((FragmentActivity) screens.current).getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance)));
        for (Fragment f : ((FragmentActivity) screens.current).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        // Reached only if the fragment left the manager between the wait and the loop.
        return null;
    }

    private boolean shows(String text) throws InterruptedException {
        // Matches a TextView's whole text, not a part of it, in the showing dialog if there is one
        // and otherwise in the current screen.
        return screens.until(() -> screens.texts().contains(text));
    }

    private boolean toast(String text) throws InterruptedException {
        // Looks at the latest toast only; a toast with this text left over from an earlier step
        // still counts as long as no newer toast has appeared.
        return screens.until(() -> text.equals(Screens.toast()));
    }

    /** Taps the shown view with this text, popups included. */
    private void tap(String text) throws InterruptedException {
        // The text is the assertion message, so a failure names what was missing.
        assertTrue(text, shows(text));
        screens.run(600);
        // Only touchable views of the showing dialog, or else of the current screen, are searched;
        // the first TextView whose whole text matches gets performClick, so its position on screen
        // doesn't matter.
        for (View v : (Screens.dialog() != null ? Screens.dialog().getWindow() : screens.current.getWindow()).getDecorView().getTouchables())
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
                // 50 ms of looper time lets posted work run and follows any activity the click
                // started, which can change screens.current.
                screens.run(50);
                return;
            }
        throw new AssertionError("no " + text);
    }

    /** Opens the purse's earnings tab and asks to withdraw the first option (10 yuan for 100 diamonds). */
    private void withdraw() throws InterruptedException {
        tap("收益");
        ProfitFragmentBinding b = page(ProfitFragment.class).mBinding;
        // The options appear only after the list is filled, so the wait counts children until all
        // three are laid out; the outcome of the clicks is left for the caller to check.
        assertTrue(screens.until(() -> b.rvWithdraw.getChildCount() == 3));
        b.rvWithdraw.getChildAt(0).performClick();
        b.tvWithdraw.performClick();
    }

    @Test
    public void withdrawalIsRefusedOverTheBalanceAndPromptsForRealNameThenContract() throws Exception {
        // The user starts with no diamonds, so the first request is refused by toast.
        screens.launch(PurseActivity.class);
        withdraw();
        assertTrue(toast("可提现钻石不足"));
        set("diamonds", 500);
        withdraw();
        // With 500 diamonds, the next check is real-name verification, whose dialog button leads
        // to RealNameAuthActivity.
        assertTrue(shows("您还未完成实名认证\n完成实名认证后才可提现"));
        tap("前往认证");
        assertEquals(RealNameAuthActivity.class, screens.follow().getClass());
        // follow moved current to the verification screen, so the purse is launched anew.
        screens.launch(PurseActivity.class);
        me.addProperty("isKyc", true);
        // Once verified, the request stops at the binding prompt, and the balance is still 500
        // because nothing was paid out.
        withdraw();
        assertTrue(shows("您还未绑定支付宝\n请先完成绑定支付宝再提现"));
        assertEquals(500, me.get("diamonds").getAsInt());
    }

    @Test
    public void signingTheContractLetsAWithdrawalThroughIntoTheMonthsBill() throws Exception {
        // Identity fields are set before launch so the signing screen can show the ID number.
        me.addProperty("isKyc", true);
        me.addProperty("name", "张三");
        me.addProperty("idCard", "110101199003077777");
        set("diamonds", 500);
        PurseActivity purse = (PurseActivity) screens.launch(PurseActivity.class);
        withdraw();
        tap("前往绑定");
        SignAlipayActivity sign = (SignAlipayActivity) screens.follow();
        assertTrue(shows("110101199003077777"));
        tap("《灵活就业合作伙伴协议》");
        // follow moves current onto the agreement screen, whose web view's last loaded URL is
        // checked.
        SignAgreementActivity agreement = (SignAgreementActivity) screens.follow();
        assertTrue(shows("灵活就业合作伙伴协议"));
        assertTrue(shadowOf(agreement.mBinding.webView).getLastLoadedUrl().contains("%E5%BC%A0%E4%B8%89"));
        // The agreement screen isn't finished; current is pointed back to the signing screen so
        // that tap searches its window.
        screens.current = sign;
        sign.mBinding.etAlipay.setText("zs@example.com");
        tap("下一步");
        // Without ticking layoutAgree, the next step is refused by toast; once it is ticked,
        // confirming the dialog completes the signing.
        assertTrue(toast("请先阅读并同意《灵活就业合作伙伴协议》"));
        sign.mBinding.layoutAgree.performClick();
        tap("下一步");
        tap("确定");
        assertTrue(screens.until(() -> screens.current instanceof SignFinishActivity));
        tap("返回提现");
        // The finish screen's return button also ends the signing screen, which is what this waits
        // for.
        assertTrue(screens.until(sign::isFinishing));
        screens.current = purse;
        // The same withdrawal now goes through: the first option costs 100 diamonds, so the
        // balance goes from 500 to 400.
        withdraw();
        assertTrue(toast("提现申请已提交"));
        assertTrue(shows("钻石余额：400"));
        tap("明细");
        screens.follow();
        tap("提现");
        // The bill screen's withdrawal tab lists the payout with its yuan amount, the bound
        // account and the diamonds taken.
        assertTrue(shows("提现10元（支付宝 zs@example.com）"));
        assertTrue(shows("-100钻石"));
    }

    /** Whether the bill screen's tab for this type lists a row with this text. */
    private boolean lists(int type, String text) throws InterruptedException {
        // Types 1 to 5 pick the tab label at index type - 1; any other type throws
        // ArrayIndexOutOfBoundsException.
        tap(new String[]{"通话", "礼物", "充值", "提现", "收益"}[type - 1]);
        return screens.until(() -> {
            ArrayList<View> found = new ArrayList<>();
            // Only fragments whose "type" argument equals the type are searched, so a row on
            // another tab doesn't count; requireArguments throws for a fragment that has a view
            // but no arguments.
            for (Fragment f : ((FragmentActivity) screens.current).getSupportFragmentManager().getFragments())
                if (f.getView() != null && f.requireArguments().getInt("type") == type) f.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    /** The first wheel of a shown picker: the year. */
    private static WheelView wheel(View v) {
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) return (WheelView) v;
        // Visibility is checked only on a wheel itself, so a hidden WheelView is passed over while
        // the children of any group are still searched in order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** A request to the backend as another client sends it; the envelope. */
    private JsonObject call(String path, String json, String token) throws Exception {
        // The request uses its own connection, not the app's, so the app's session is untouched; a
        // null token sends no token header.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("token", token);
        if (json != null) {
            // Asking for output makes HttpURLConnection send a POST with the JSON body; without a
            // body the request is a GET.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream throws IOException on an error status, so a failed request
        // fails the test; the whole envelope is returned, not only data.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** I send 阿杰 (100002) gifts worth 10 coins and he sends me one worth 10. */
    private void giftBothWays() throws Exception {
        // The other user logs in over HTTP only, so SP "balabala" keeps the test user's token,
        // which the first gift request sends.
        call("app/login/getCode?phone=13800000002", null, null);
        String his = call("app/login/login?phone=13800000002&code=" + server.lastCode("13800000002"), null, null).getAsJsonObject("data").get("token").getAsString();
        set("coins", 100);
        server.store().users.get("100002").p.addProperty("coins", 100);
        // The test user sends two of prop 2 to user 100002, and that user sends one of prop 3 back
        // with his own token; both were given 100 coins to pay with.
        call("app/v1/shop/sendGifts", "{getUser:100002,propId:2,nums:2}", SPUtils.getInstance("balabala").getString("token"));
        call("app/v1/shop/sendGifts", "{getUser:" + me.get("id").getAsString() + ",propId:3,nums:1}", his);
    }

    @Test
    public void billsListWhatTheBackendRecordedForEachType() throws Exception {
        String myId = SPUtils.getInstance("balabala").getString("userId");
        giftBothWays();
        // The call is placed and joined by both sides directly in the store, without HTTP; the
        // bill then shows it as a one-minute voice call with the fee read from the call record.
        JsonObject c = server.store().calls.call(myId, "100002", 1);
        String channel = c.get("channelId").getAsString();
        server.store().calls.join(c.get("rtcToken").getAsString(), channel, myId);
        server.store().calls.join(server.store().calls.beCallHandle(channel, "100002", 1).get("rtcToken").getAsString(), channel, "100002");
        screens.launch(DetailActivity.class);
        assertTrue(lists(1, "与阿杰语音通话1分钟"));
        assertTrue(lists(1, "-" + c.get("fee").getAsString() + "金币"));
        FragmentRechargeDetailBinding calls = page(RechargeDetailFragment.class).mBinding;
        // Moving the first wheel one item back picks the previous year; the calls list is then
        // expected to be empty because the call was just recorded.
        calls.timeText.performClick();
        WheelView year = wheel(screens.current.getWindow().getDecorView());
        year.setCurrentItem(year.getCurrentItem() - 1);
        tap("确定");
        assertTrue(screens.until(() -> ((RechargeRecordAdapter) calls.recyclerView.getAdapter()).getData().isEmpty()));
        // The gift tab (type 2) shows the two gifts sent, 10 coins in all; the income tab (type 5)
        // shows the one received, credited as 10 diamonds.
        assertTrue(lists(2, "送给阿杰的礼物×2"));
        assertTrue(lists(2, "-10金币"));
        assertTrue(lists(5, "收到阿杰的礼物×1"));
        assertTrue(lists(5, "+10钻石"));
    }

    @Test
    public void bindingAnAlipayAccountByNameKeepsItForPayouts() throws Exception {
        // In BindZFBActivity's binding, b takes the name and a the account, as the stored aliName
        // and aliPay fields confirm after binding.
        BindZFBActivity bind = (BindZFBActivity) screens.launch(BindZFBActivity.class);
        bind.mBinding.b.setText("张三");
        bind.mBinding.a.setText("zs@example.com");
        tap("绑定");
        assertTrue(screens.until(bind::isFinishing));
        assertEquals("zs@example.com", me.get("aliPay").getAsString());
        assertEquals("张三", me.get("aliName").getAsString());
    }

    @Test
    public void alipayPagesAreTakenOverAndOnlyAPaidOneReturnsToTheMerchant() throws Exception {
        // The screen is built with its own intent because launch() passes no extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), H5PayDemoActivity.class).putExtra("url", "https://shop.example/order");
        H5PayDemoActivity h5 = Robolectric.buildActivity(H5PayDemoActivity.class, i).setup().get();
        ShadowWebView web = shadowOf(h5.webView);
        String pay = "https://mclient.alipay.com/cashier?return_url=https%3A%2F%2Fshop.example%2Fdone";
        // The cashier URL is taken over (true), and while unpaid the web view stays on the order
        // page it opened with.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(h5.webView, pay));
        assertEquals("https://shop.example/order", web.getLastLoadedUrl());
        paid(true);
        // Once PayTask reports paid, the same URL leads after 100 ms of looper time to its
        // return_url query value, decoded.
        web.getWebViewClient().shouldOverrideUrlLoading(h5.webView, pay);
        screens.run(100);
        assertEquals("https://shop.example/done", web.getLastLoadedUrl());
        // A URL other than the cashier's is loaded as it is.
        web.getWebViewClient().shouldOverrideUrlLoading(h5.webView, "https://shop.example/next");
        assertEquals("https://shop.example/next", web.getLastLoadedUrl());
    }

    @Test
    public void olderWithdrawalAsksForPayoutInfoThenPaysWithinTheBalance() throws Exception {
        me.addProperty("isKyc", true);
        me.addProperty("name", "张三");
        me.addProperty("idCard", "110101199003077777");
        set("diamonds", 500);
        // Logging in again after the fields are written refills UserInfoHolder and UserInfoCache
        // from the backend's record, so they hold the identity fields.
        Screens.login(server, "13900000031");
        // The commission extra, 50.0, is the limit the amount checks below run against.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class).putExtra("commission", 50.0);
        WithDrawActivity w = (WithDrawActivity) (screens.current = Robolectric.buildActivity(WithDrawActivity.class, i).setup().get());
        // The binding screen shows the ID number and takes a bank card, a bank and an account; its
        // agreement box is checked before submitting.
        tap("去认证");
        WithDrawInfoBangActivity info = (WithDrawInfoBangActivity) screens.follow();
        assertTrue(shows("110101199003077777"));
        info.binding.bankCardInput.setText("6222020000000000");
        info.binding.bankInput.setText("工商银行北京分行");
        info.binding.aliPayInput.setText("zs@example.com");
        info.agreeCheckBox.setChecked(true);
        tap("提交");
        assertTrue(toast("绑定成功"));
        assertTrue(screens.until(info::isFinishing));
        screens.current = w;
        // Back on the withdrawal screen once the info screen finishes, with 600 ms of looper time
        // before its options are clicked.
        screens.run(600);
        w.binding.wechatOption.performClick();
        tap("全部");
        // After wechatOption and 全部 are tapped, withdrawType is expected to be 0.
        assertEquals(0, w.withdrawType);
        w.binding.amountInput.setText("60");
        tap("提现");
        // 60 is over the 50.0 commission, so it is refused by toast; 10 passes and closes the
        // screen.
        assertTrue(toast("提现金额大于可提现金额"));
        w.binding.amountInput.setText("10");
        tap("提现");
        assertTrue(screens.until(w::isFinishing));
        // Withdrawing 10 at 100 diamonds per 10 takes the balance from 500 to 400.
        assertEquals(400, me.get("diamonds").getAsInt());
    }

    @Test
    public void olderRecordScreensShowCommissionPointsAndSettlementsFromTheBills() throws Exception {
        giftBothWays();
        IncomeDetailActivity income = (IncomeDetailActivity) screens.launch(IncomeDetailActivity.class);
        // The income screen totals the received gift as ￥10.0 and lists it.
        assertTrue(shows("￥10.0"));
        assertTrue(shows("收到阿杰的礼物×1"));
        income.binding.periodView.performClick();
        screens.run(600);
        // The period popup's day view narrows the list to 当天, and the gift, sent just now, is
        // still listed.
        income.popupWindow.getContentView().findViewById(R.id.day_view).performClick();
        assertTrue(shows("当天"));
        assertTrue(shows("收到阿杰的礼物×1"));
        screens.launch(PointsRecordActivity.class);
        // The points record shows the 10 coins spent on the two gifts sent; the settlement screen
        // shows the day's commission of 10 with the received gift.
        assertTrue(shows("10"));
        assertTrue(shows("送给阿杰的礼物×2"));
        screens.launch(SettleDetailActivity.class);
        assertTrue(shows("当日结算佣金收入：10"));
        assertTrue(shows("收到阿杰的礼物×1"));
    }

    @Test
    public void vipPricesComeFromTheBackend() throws Exception {
        MineViewModel vm = new MineViewModel();
        // The view model is used without a screen; getVipInfo's result arrives on its LiveData,
        // which is polled until it is set.
        vm.getVipInfo();
        assertTrue(screens.until(() -> vm.getVipLiveData().getValue() != null));
        assertEquals(3, vm.getVipLiveData().getValue().getSvipPriceList().size());
        assertEquals(268.0, vm.getVipLiveData().getValue().getVipPriceList().get(2).getPrice(), 0);
    }

    @Test
    public void purseShowsTheBalanceTheBackendHoldsAndReloadsOnAWalletNotice() throws Exception {
        // A notice value is put on the channel before the screen exists; the reload checked below
        // follows the later notice, sent after coins change.
        LiveDataBus.get().with("NOTICE_WALLET_INFO").setValue(0);
        set("coins", 120);
        set("diamonds", 300);
        screens.launch(PurseActivity.class);
        assertTrue(shows("金币余额：120"));
        assertTrue(shows("钻石余额：300"));
        set("coins", 150);
        // Coins changed only in the store; the screen shows 150 only after this notice.
        LiveDataBus.get().with("NOTICE_WALLET_INFO").setValue(1);
        assertTrue(shows("金币余额：150"));
    }

    @Test
    public void rechargeStaysUnpaidAndCreditsNothingUnlessThePlatformPays() throws Exception {
        set("coins", 5);
        screens.launch(PurseActivity.class);
        ScrollRadioLayoutBindingBase b = (ScrollRadioLayoutBindingBase) page(RechargeFragment.class).mBinding;
        assertTrue(screens.until(() -> b.rvRecharge.getChildCount() == 4));
        b.rvRecharge.getChildAt(0).performClick();
        // Unpaid, the recharge ends as incomplete and nothing is credited.
        b.tvRecharge.performClick();
        assertTrue(toast("支付未完成"));
        b.rbWechat.performClick();
        b.tvRecharge.performClick();
        // The other method is refused by toast without its app installed, and the coins are still
        // 5.
        assertTrue(toast("请先安装微信"));
        assertEquals(5, me.get("coins").getAsInt());
        paid(true);
        b.rbAlipay.performClick();
        b.tvRecharge.performClick();
        assertTrue(toast("支付成功"));
        // With PayTask reporting paid, the first option, listed in the bill as 60 coins, takes the
        // balance from 5 to 65.
        assertTrue(shows("金币余额：65"));
        tap("明细");
        screens.follow();
        assertTrue(lists(3, "充值60金币"));
    }
}
