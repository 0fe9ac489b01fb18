package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.rewrite.mine.DetailActivity;
import com.lorrirel.balabala.rewrite.mine.PurseActivity;
import com.lorrirel.balabala.rewrite.mine.SignAgreementActivity;
import com.lorrirel.balabala.rewrite.mine.SignAlipayActivity;
import com.lorrirel.balabala.rewrite.mine.SignFinishActivity;
import com.lorrirel.balabala.rewrite.mine.fragment.ProfitFragment;
import com.lorrirel.balabala.rewrite.mine.fragment.RechargeFragment;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import balabala.server.BackendServer;
import unnamed.ProfitFragmentBinding;
import unnamed.ScrollRadioLayoutBindingBase;

@RunWith(RobolectricTestRunner.class)
public class PurseTest {
    private final Screens screens = new Screens();
    private BackendServer server;
    private JsonObject me;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        me = server.store().users.get(Screens.login(server, "13900000031")).p;
    }

    @After
    public void stop() throws Exception {
        paid(false);
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** The payment stand-in's switch that only tests turn on. */
    private static void paid(boolean on) throws Exception {
        Field f = PayTask.class.getDeclaredField("paid");
        f.setAccessible(true);
        f.set(null, on);
    }

    private void set(String key, int n) {
        synchronized (server.store()) {
            me.addProperty(key, n);
        }
    }

    private <T extends Fragment> T page(Class<T> type) throws InterruptedException {
        assertTrue(screens.until(() -> ((FragmentActivity) screens.current).getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance)));
        for (Fragment f : ((FragmentActivity) screens.current).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private boolean shows(String text) throws InterruptedException {
        return screens.until(() -> screens.texts().contains(text));
    }

    private boolean toast(String text) throws InterruptedException {
        return screens.until(() -> text.equals(Screens.toast()));
    }

    /** Taps the shown view with this text, popups included. */
    private void tap(String text) throws InterruptedException {
        assertTrue(text, shows(text));
        for (View v : screens.current.getWindow().getDecorView().getTouchables())
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
                return;
            }
        throw new AssertionError("no " + text);
    }

    /** Opens the purse's earnings tab and asks to withdraw the first option (10 yuan for 100 diamonds). */
    private ProfitFragmentBinding withdraw() throws InterruptedException {
        tap("收益");
        ProfitFragmentBinding b = page(ProfitFragment.class).mBinding;
        assertTrue(screens.until(() -> b.rvWithdraw.getChildCount() == 3));
        b.rvWithdraw.getChildAt(0).performClick();
        b.tvWithdraw.performClick();
        return b;
    }

    @Test
    public void withdrawalIsRefusedOverTheBalanceAndPromptsForRealNameThenContract() throws Exception {
        screens.launch(PurseActivity.class);
        withdraw();
        assertTrue(toast("可提现钻石不足"));
        set("diamonds", 500);
        withdraw();
        assertTrue(shows("您还未完成实名认证\n完成实名认证后才可提现"));
        tap("前往认证");
        assertEquals(RealNameAuthActivity.class, screens.follow().getClass());
        screens.launch(PurseActivity.class);
        me.addProperty("isKyc", true);
        withdraw();
        assertTrue(shows("您还未绑定支付宝\n请先完成绑定支付宝再提现"));
        assertEquals(500, me.get("diamonds").getAsInt());
    }

    @Test
    public void signingTheContractLetsAWithdrawalThroughIntoTheMonthsBill() throws Exception {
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
        SignAgreementActivity agreement = (SignAgreementActivity) screens.follow();
        assertTrue(shows("灵活就业合作伙伴协议"));
        assertTrue(shadowOf(agreement.mBinding.webView).getLastLoadedUrl().contains("%E5%BC%A0%E4%B8%89"));
        screens.current = sign;
        sign.mBinding.etAlipay.setText("zs@example.com");
        tap("下一步");
        assertTrue(toast("请先阅读并同意《灵活就业合作伙伴协议》"));
        sign.mBinding.layoutAgree.performClick();
        tap("下一步");
        tap("确定");
        assertTrue(screens.until(() -> screens.current instanceof SignFinishActivity));
        tap("返回提现");
        assertTrue(screens.until(sign::isFinishing));
        screens.current = purse;
        withdraw();
        assertTrue(toast("提现申请已提交"));
        assertTrue(shows("钻石余额：400"));
        tap("明细");
        screens.follow();
        tap("提现");
        assertTrue(shows("提现10元（支付宝 zs@example.com）"));
        assertTrue(shows("-100钻石"));
    }

    /** Whether the bill screen's tab for this type lists a row with this text. */
    private boolean lists(int type, String text) throws InterruptedException {
        tap(new String[]{"通话", "礼物", "充值", "提现", "收益"}[type - 1]);
        return screens.until(() -> {
            ArrayList<View> found = new ArrayList<>();
            for (Fragment f : ((FragmentActivity) screens.current).getSupportFragmentManager().getFragments())
                if (f.getView() != null && f.requireArguments().getInt("type") == type) f.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    /** A request to the backend as another client sends it; the envelope. */
    private JsonObject call(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void billsListWhatTheBackendRecordedForEachType() throws Exception {
        String myId = SPUtils.getInstance("balabala").getString("userId");
        call("app/login/getCode?phone=13800000002", null, null);
        String his = call("app/login/login?phone=13800000002&code=" + server.lastCode("13800000002"), null, null).getAsJsonObject("data").get("token").getAsString();
        set("coins", 100);
        server.store().users.get("100002").p.addProperty("coins", 100);
        JsonObject c = server.store().calls.call(myId, "100002", 1);
        String channel = c.get("channelId").getAsString();
        server.store().calls.join(c.get("rtcToken").getAsString(), channel, myId);
        server.store().calls.join(server.store().calls.beCallHandle(channel, "100002", 1).get("rtcToken").getAsString(), channel, "100002");
        call("app/v1/shop/sendGifts", "{getUser:100002,propId:2,nums:2}", SPUtils.getInstance("balabala").getString("token"));
        call("app/v1/shop/sendGifts", "{getUser:" + myId + ",propId:3,nums:1}", his);
        screens.launch(DetailActivity.class);
        assertTrue(lists(1, "与阿杰语音通话1分钟"));
        assertTrue(lists(1, "-" + c.get("fee").getAsString() + "金币"));
        assertTrue(lists(2, "送给阿杰的礼物×2"));
        assertTrue(lists(2, "-10金币"));
        assertTrue(lists(5, "收到阿杰的礼物×1"));
        assertTrue(lists(5, "+10钻石"));
    }

    @Test
    public void purseShowsTheBalanceTheBackendHolds() throws Exception {
        set("coins", 120);
        set("diamonds", 300);
        screens.launch(PurseActivity.class);
        assertTrue(shows("金币余额：120"));
        assertTrue(shows("钻石余额：300"));
    }

    @Test
    public void rechargeStaysUnpaidAndCreditsNothingUnlessThePlatformPays() throws Exception {
        set("coins", 5);
        screens.launch(PurseActivity.class);
        ScrollRadioLayoutBindingBase b = (ScrollRadioLayoutBindingBase) page(RechargeFragment.class).mBinding;
        assertTrue(screens.until(() -> b.rvRecharge.getChildCount() == 4));
        b.rvRecharge.getChildAt(0).performClick();
        b.tvRecharge.performClick();
        assertTrue(toast("支付未完成"));
        b.rbWechat.performClick();
        b.tvRecharge.performClick();
        assertTrue(toast("请先安装微信"));
        assertEquals(5, me.get("coins").getAsInt());
        paid(true);
        b.rbAlipay.performClick();
        b.tvRecharge.performClick();
        assertTrue(toast("支付成功"));
        assertTrue(shows("金币余额：65"));
        tap("明细");
        screens.follow();
        assertTrue(lists(3, "充值60金币"));
    }
}
