// Stand-in for the app's backend: the purse (coin packages, orders and payment notices, withdrawals, the contract and the Alipay account), monthly bills, VIP prices and the older commission and points records.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Products: type 1 coin packages (coins for yuan), type 2 withdrawals (diamonds for yuan, 10 a yuan). Bills by user:
 * type 1 calls, 2 gifts sent, 3 recharges, 4 withdrawals, 5 income (gifts and calls received); tradeType 1 out, 2 in.
 * Calls are read from CallApi, gifts recorded as sendGifts succeeds, recharges when the payment platform notifies a
 * paid order. A withdrawal needs the amount within the diamonds, a real name (isKyc, AuthApi) and the signed contract.
 */
public final class WalletApi {
    /** id|type|name|yuan|coins or diamonds. */
    private static final String[] PRODUCTS = {"1|1|60金币|6|60", "2|1|300金币|30|300", "3|1|980金币|98|980", "4|1|1980金币|198|1980",
            "11|2|提现10元|10|100", "12|2|提现50元|50|500", "13|2|提现100元|100|1000"};
    /** vipId|timeType|timeName|yuan. */
    private static final String[] VIPS = {"1|1|1个月|30", "1|3|3个月|78", "1|12|12个月|268", "2|1|1个月|68", "2|3|3个月|178", "2|12|12个月|598"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    record Bill(String userId, int type, int tradeType, int num, String content, String priceText, LocalDateTime time) {
    }

    private final Store s;
    private Api a;
    private final List<Bill> bills = new ArrayList<>();
    /** Users who signed the contract. */
    private final Set<String> signed = new HashSet<>();
    /** Orders not paid yet: out_trade_no → {userId, productId}. */
    private final Map<String, String[]> orders = new HashMap<>();

    WalletApi(Store s) {
        this.s = s;
    }

    void register(Api a) {
        this.a = a;
        Map<String, Api.Handler> r = a.routes;
        r.put("app/v1/product/list", q -> products(Integer.parseInt(q.need("type"))));
        r.put("app/v1/wallet/getUserWalletInfo", q -> wallet(a.me(q)));
        r.put("app/v1/payment/pay", this::pay);
        r.put("app/v1/payment/notify", this::notified);
        r.put("app/v1/payment/withdrawal", this::withdraw);
        r.put("app/v1/wallet/getSignInfo", q -> {
            Store.User me = a.me(q);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"name", "idCard", "aliPay"}) o.add(k, me.p.get(k));
            o.addProperty("state", signed.contains(me.id) ? 1 : 0);
            return o;
        });
        r.put("app/v1/wallet/getContract", q -> {
            Store.User me = a.me(q);
            JsonObject o = new JsonObject();
            o.addProperty("title", "灵活就业合作伙伴协议");
            o.addProperty("url", "data:text/html;charset=utf-8," + URLEncoder.encode("<h3>灵活就业合作伙伴协议</h3><p>合作伙伴：" + (me.p.has("name")
                    ? me.p.get("name").getAsString() : "") + "（ID " + me.id + "）</p><p>您的收益经第三方公司报税后结算至您绑定的支付宝账户。</p>", StandardCharsets.UTF_8).replace("+", "%20"));
            return o;
        });
        r.put("app/v1/wallet/bindALiPay", this::bind);
        r.put("app/v1/wallet/getExchangeList", this::exchangeList);
        r.put("app/v1/vip/getVipPriceList", q -> vip(a.me(q)));
        r.put("app/v1/vip/updateVipUser", q -> {
            Store.User me = a.me(q);
            for (String k : new String[]{"isLurk", "isList"}) if (q.body.has(k)) me.p.addProperty(k, q.body.get(k).getAsBoolean());
            return null;
        });
        Api.Handler gift = r.get("app/v1/shop/sendGifts");
        r.put("app/v1/shop/sendGifts", q -> {
            Store.User me = a.me(q), to = a.user(q.body.get("getUser").getAsString());
            long before = me.p.get("coins").getAsLong();
            Object o = gift.on(q);
            int cost = (int) (before - me.p.get("coins").getAsLong());
            String n = "的礼物×" + q.body.get("nums").getAsInt();
            bill(me, 2, 1, cost, "送给" + name(to) + n, "-" + cost + "金币");
            bill(to, 5, 2, cost, "收到" + name(me) + n, "+" + cost + "钻石");
            return o;
        });
        // The older commission (diamonds) and points (coins) screens read the same bills.
        r.put("app/my/getInOut", q -> inOut(self(q, "id"), q.need("type"), q.need("time")));
        r.put("app/my/getSumIntegralRecord", q -> {
            List<Bill> l = since(bills(self(q, "userId")), q.need("time"));
            JsonObject o = new JsonObject();
            o.addProperty("sumIntegralEnter", sum(l, b -> b.type == 3));
            o.addProperty("sumIntegralOut", sum(l, b -> b.type < 3));
            return o;
        });
        r.put("app/my/getIntegralRecord", q -> {
            String type = q.q.getOrDefault("type", "");
            return new Api.Rows(rows(since(bills(self(q, "userId")), q.need("time")), b -> b.type <= 3
                    && (type.isEmpty() || type.equals(b.type == 3 ? "INTEGRAL_ENTER" : "INTEGRAL_OUT"))));
        });
        r.put("app/my/getDayDetailed", q -> sum(since(bills(self(q, "userId")), "day"), b -> b.type == 5));
        r.put("app/my/getDetailed", q -> new Api.Rows(rows(bills(self(q, "userId")), b -> b.type == 5)));
        r.put("app/my/withdrawal", this::legacyWithdraw);
        r.put("app/my/updateUser", q -> {
            Store.User me = self(q, "id");
            if (!me.p.has("isKyc")) throw new Api.Refusal(500, "请先完成实名认证");
            for (String k : new String[]{"bankCard", "bank", "aliPay"}) me.p.addProperty(k, q.need(k).trim());
            return null;
        });
    }

    /** The session's user, who must be the one the request names in field k. */
    private Store.User self(Api.Req q, String k) {
        Store.User me = a.me(q);
        if (!me.id.equals(q.need(k))) throw new Api.Refusal(500, "用户不匹配");
        return me;
    }

    private static String name(Store.User u) {
        return u.p.get("userName").getAsString();
    }

    private void bill(Store.User u, int type, int tradeType, int num, String content, String priceText) {
        bills.add(new Bill(u.id, type, tradeType, num, content, priceText, LocalDateTime.now()));
    }

    private static JsonObject product(int type, long id) {
        for (String p : PRODUCTS) {
            String[] f = p.split("\\|");
            if (Long.parseLong(f[0]) == id && Integer.parseInt(f[1]) == type) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("type", type);
                o.addProperty("name", f[2]);
                o.addProperty("price", Double.parseDouble(f[3]));
                o.addProperty("diamonds", Integer.parseInt(f[4]));
                o.addProperty("status", 1);
                return o;
            }
        }
        return null;
    }

    private static JsonArray products(int type) {
        JsonArray l = new JsonArray();
        for (String p : PRODUCTS) if (product(type, Long.parseLong(p.split("\\|")[0])) != null) l.add(product(type, Long.parseLong(p.split("\\|")[0])));
        return l;
    }

    private JsonObject wallet(Store.User me) {
        JsonObject w = new JsonObject();
        for (String k : new String[]{"coins", "diamonds", "aliName", "aliPay"}) w.add(k, me.p.get(k));
        w.addProperty("state", signed.contains(me.id) ? 1 : 0);
        w.addProperty("rule", "10钻石可提现1元，提现1-3个工作日到账");
        return w;
    }

    /** An order for a coin package: type 1 WeChat's pay request, 2 Alipay's order string; paid once notified. */
    private Object pay(Api.Req q) {
        Store.User me = a.me(q);
        long id = q.body.get("productId").getAsLong();
        JsonObject p = product(1, id);
        if (p == null) throw new Api.Refusal(500, "商品不存在");
        String no = s.hex(12);
        orders.put(no, new String[]{me.id, String.valueOf(id)});
        // The sign here is random hex; a real Alipay app order string is signed with the
        // merchant's private key over its other fields, and the Alipay SDK checks that signature
        // before paying, so it would not accept one signed this way.
        if (q.body.get("type").getAsInt() == 2)
            return "app_id=balabala&method=alipay.trade.app.pay&notify_url=app/v1/payment/notify&out_trade_no=" + no + "&total_amount="
                    + p.get("price").getAsDouble() + "&subject=" + URLEncoder.encode(p.get("name").getAsString(), StandardCharsets.UTF_8) + "&sign=" + s.hex(16);
        JsonObject w = new JsonObject();
        w.addProperty("appid", "balabala");
        w.addProperty("partnerid", "balabala");
        w.addProperty("prepayid", no);
        w.addProperty("package", "Sign=WXPay");
        w.addProperty("noncestr", s.hex(8));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // This sign is random hex; WeChat's SDK expects a signature computed with the merchant key
        // over appid, partnerid, prepayid, package, noncestr and timestamp. The prepayid set above
        // is also the local order number, not one issued by WeChat's unified order.
        w.addProperty("sign", s.hex(16));
        return w;
    }

    /** The payment platform's notice of a paid order: its coins are credited once. */
    private Object notified(Api.Req q) {
        String[] o = orders.remove(q.need("out_trade_no"));
        if (o == null || !"TRADE_SUCCESS".equals(q.need("trade_status"))) throw new Api.Refusal(500, "订单不存在");
        Store.User u = a.user(o[0]);
        int coins = product(1, Long.parseLong(o[1])).get("diamonds").getAsInt();
        u.p.addProperty("coins", u.p.get("coins").getAsLong() + coins);
        bill(u, 3, 2, coins, "充值" + coins + "金币", "+" + coins + "金币");
        return null;
    }

    private Object withdraw(Api.Req q) {
        Store.User me = a.me(q);
        JsonObject p = product(2, q.body.get("productId").getAsLong());
        int n = q.body.get("carryNumber").getAsInt();
        if (p == null || n != p.get("diamonds").getAsInt()) throw new Api.Refusal(10012402, "提现金额有误");
        if (n > me.p.get("diamonds").getAsLong()) throw new Api.Refusal(10012401, "可提现钻石不足");
        if (!me.p.has("isKyc")) throw new Api.Refusal(10012104, "请先完成实名认证");
        if (!signed.contains(me.id)) throw new Api.Refusal(10012405, "请先签约并绑定支付宝");
        me.p.addProperty("diamonds", me.p.get("diamonds").getAsLong() - n);
        bill(me, 4, 1, n, p.get("name").getAsString() + "（支付宝 " + me.p.get("aliPay").getAsString() + "）", "-" + n + "钻石");
        return null;
    }

    /** With a name: binds that Alipay account. Without: signs the contract for the real-name user's own account. */
    private Object bind(Api.Req q) {
        Store.User me = a.me(q);
        String pay = q.body.has("aliPay") ? q.body.get("aliPay").getAsString().trim() : "";
        if (pay.isEmpty()) throw new Api.Refusal(500, "请输入支付宝账号");
        if (q.body.has("aliName")) me.p.addProperty("aliName", q.body.get("aliName").getAsString().trim());
        else if (!me.p.has("isKyc")) throw new Api.Refusal(10012104, "请先完成实名认证");
        else {
            me.p.add("aliName", me.p.get("name"));
            signed.add(me.id);
        }
        me.p.addProperty("aliPay", pay);
        return null;
    }

    /** A user's bills, calls included, newest first. */
    private List<Bill> bills(Store.User u) {
        List<Bill> l = new ArrayList<>();
        for (Bill b : bills) if (b.userId.equals(u.id)) l.add(b);
        for (CallApi.Call c : s.calls.calls.values()) {
            boolean out = c.from.equals(u.id);
            if (c.paid == 0 || !out && !c.to.equals(u.id)) continue;
            int n = c.paid * c.price;
            l.add(new Bill(u.id, out ? 1 : 5, out ? 1 : 2, n, "与" + name(a.user(out ? c.to : c.from)) + (c.type == 2 ? "视频" : "语音") + "通话" + c.paid + "分钟",
                    (out ? "-" : "+") + n + (out ? "金币" : "钻石"), LocalDateTime.ofInstant(Instant.ofEpochMilli(c.start), ZoneId.systemDefault())));
        }
        l.sort(Comparator.comparing(Bill::time).reversed());
        return l;
    }

    /** One page of a month's bills of one type. */
    private Object exchangeList(Api.Req q) {
        Store.User me = a.me(q);
        int type = Integer.parseInt(q.need("type")), year = Integer.parseInt(q.need("year")), month = Integer.parseInt(q.need("month")),
                page = Integer.parseInt(q.need("pageNum")), size = Integer.parseInt(q.need("pageSize"));
        List<Bill> l = new ArrayList<>();
        for (Bill b : bills(me)) if (b.type == type && b.time.getYear() == year && b.time.getMonthValue() == month) l.add(b);
        JsonArray list = new JsonArray();
        for (Bill b : l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size))) {
            JsonObject o = new JsonObject();
            o.addProperty("num", b.num);
            o.addProperty("content", b.content);
            o.addProperty("createTime", b.time.format(TIME));
            o.addProperty("priceText", b.priceText);
            o.addProperty("type", String.valueOf(b.type));
            o.addProperty("tradeType", b.tradeType);
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalPage", (l.size() + size - 1) / size);
        d.addProperty("totalSize", l.size());
        d.addProperty("page", page);
        d.add("list", list);
        return d;
    }

    private JsonObject vip(Store.User me) {
        JsonObject v = new JsonObject();
        v.addProperty("userId", me.id);
        for (String k : new String[]{"userName", "handImage", "isLurk", "isList"}) v.add(k, me.p.get(k));
        v.addProperty("state", false);
        for (int id = 1; id <= 2; id++) {
            JsonArray l = new JsonArray();
            for (String p : VIPS) {
                String[] f = p.split("\\|");
                if (Integer.parseInt(f[0]) != id) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", l.size() + id * 10);
                o.addProperty("vipId", id);
                o.addProperty("timeType", Integer.parseInt(f[1]));
                o.addProperty("timeName", f[2]);
                o.addProperty("price", Double.parseDouble(f[3]));
                l.add(o);
            }
            v.add(id == 1 ? "vipPriceList" : "svipPriceList", l);
        }
        return v;
    }

    /** Bills since the start of a period: day, week, month (default), three or six months, year. */
    private static List<Bill> since(List<Bill> l, String period) {
        LocalDate d = LocalDate.now();
        LocalDateTime from = (switch (period) {
            case "day" -> d;
            case "week" -> d.with(DayOfWeek.MONDAY);
            case "three" -> d.minusMonths(3);
            case "six" -> d.minusMonths(6);
            case "year" -> d.withDayOfYear(1);
            default -> d.withDayOfMonth(1);
        }).atStartOfDay();
        l.removeIf(b -> b.time.isBefore(from));
        return l;
    }

    private static int sum(List<Bill> l, Predicate<Bill> which) {
        return l.stream().filter(which).mapToInt(Bill::num).sum();
    }

    /** Rows as the older record beans read them; type COMMISSION_ENTER/OUT (diamonds) or INTEGRAL_ENTER/OUT (coins). */
    private static JsonArray rows(List<Bill> l, Predicate<Bill> which) {
        JsonArray rows = new JsonArray();
        for (Bill b : l) {
            if (!which.test(b)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", b.userId + b.time.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")));
            o.addProperty("state", 1);
            o.addProperty("userId", b.userId);
            o.addProperty("num", b.num);
            o.addProperty("content", b.content);
            o.addProperty("type", (b.type > 3 ? "COMMISSION_" : "INTEGRAL_") + (b.tradeType == 2 ? "ENTER" : "OUT"));
            o.addProperty("createTime", b.time.format(TIME));
            rows.add(o);
        }
        return rows;
    }

    /** Commission (diamond income and withdrawals) in a period: type COMMISSION (both), COMMISSION_ENTER or COMMISSION_OUT. */
    private JsonObject inOut(Store.User me, String type, String time) {
        List<Bill> l = since(bills(me), time);
        JsonObject d = new JsonObject();
        d.addProperty("commissionEnter", sum(l, b -> b.type == 5));
        d.addProperty("commissionOut", sum(l, b -> b.type == 4));
        d.add("list", rows(l, b -> b.type > 3 && (type.equals("COMMISSION") || type.equals(b.type == 5 ? "COMMISSION_ENTER" : "COMMISSION_OUT"))));
        return d;
    }

    /** The older withdrawal: price in yuan (10 diamonds each) to the payout account (carryNumber 1 Alipay, 0 WeChat). */
    private Object legacyWithdraw(Api.Req q) {
        Store.User me = self(q, "userId");
        double yuan = Double.parseDouble(q.need("price"));
        int n = (int) Math.round(yuan * 10);
        if (n <= 0) throw new Api.Refusal(500, "提现金额有误");
        if (!me.p.has("idCard")) throw new Api.Refusal(500, "请先完成实名认证");
        if (!me.p.has("aliPay") || !me.p.has("bankCard")) throw new Api.Refusal(500, "请先绑定提现信息");
        if (n > me.p.get("diamonds").getAsLong()) throw new Api.Refusal(500, "可提现余额不足");
        me.p.addProperty("diamonds", me.p.get("diamonds").getAsLong() - n);
        bill(me, 4, 1, n, "提现" + yuan + "元（" + ("1".equals(q.need("carryNumber")) ? "支付宝" : "微信") + "）", "-" + n + "钻石");
        return null;
    }
}
