// Stand-in for the app's backend: the prop shop and bag, gift and medal walls, guards, the follow state and the space's profile extras.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Bags (props owned until an end date, one in use per class), gifts received, and guards (guardian → guarded, until an
 * end date). Props and guards cost coins; a cost over the balance is refused.
 */
public final class ShopApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String POOR = "金币不足，请先充值";
    /** id|name. */
    private static final String[] CLASSES = {"1|头像框", "2|座驾", "3|聊天气泡"};
    /** id|classId|name|coins per day|description. */
    private static final String[] PROPS = {"1|1|星光头像框|10|闪耀的头像边框", "2|1|爱心头像框|20|粉色爱心环绕头像", "3|2|跑车|50|进入空间时的座驾",
            "4|2|游艇|80|豪华进场座驾", "5|3|彩虹气泡|5|彩虹色的聊天气泡"};
    /** id|guardTypeId|time|timeType|days|price. */
    private static final String[] GUARDS = {"1|1|7天|1|7|100", "2|1|30天|2|30|388", "3|1|365天|3|365|3888"};
    private static final String[] MEDALS = {"新人报到", "人气之星", "慷慨之王", "守护天使", "收礼达人"};
    private final Store s;
    private Api a;
    /** Per user: propId → {id, classId, name, image, state (1 in use), endTime}. */
    private final Map<String, Map<Integer, JsonObject>> bags = new HashMap<>();
    /** Per receiver: giftId → {id, name, image, price, video, nums}. */
    private final Map<String, Map<Integer, JsonObject>> walls = new HashMap<>();
    /** {id, userId (guardian), guardId (guarded), guardTypeId, startTime, endTime}, in order of opening. */
    private final List<JsonObject> guards = new ArrayList<>();
    private int giftKinds, nextGuard = 1;

    ShopApi(Store s) {
        this.s = s;
    }

    /** Runs after the other paths are registered: it adds the space's extras to their user info. */
    void register(Api a) {
        this.a = a;
        Map<String, Api.Handler> r = a.routes;
        r.put("app/shop/getPropClass", q -> new Api.Rows(table(CLASSES)));
        r.put("app/shop/getNewProp", q -> page(q, table(PROPS), p -> true, true));
        r.put("app/shop/getProp", q -> page(q, table(PROPS), p -> p.get("classId").getAsString().equals(q.need("classId")), false));
        r.put("app/v1/shop/buyProps", this::buy);
        r.put("app/shop/getPackage", q -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : bag(a.me(q)).values()) if (p.get("classId").getAsString().equals(q.need("classId"))) rows.add(p);
            return new Api.Rows(rows);
        });
        r.put("app/shop/useProp", q -> {
            JsonObject p = owned(q);
            for (JsonObject o : bag(a.me(q)).values()) if (o.get("classId").equals(p.get("classId"))) o.addProperty("state", 0);
            p.addProperty("state", 1);
            return null;
        });
        r.put("app/shop/cancalProp", q -> {
            owned(q).addProperty("state", 0);
            return null;
        });
        r.putIfAbsent("app/v1/wallet/getUserWalletInfo", q -> {
            JsonObject w = new JsonObject(), p = a.me(q).p;
            w.add("coins", p.get("coins"));
            w.add("diamonds", p.get("diamonds"));
            w.addProperty("state", 0);
            return w;
        });
        r.put("app/v1/user/getUserGiftList", q -> {
            Store.User u = a.user(q.need("id"));
            JsonObject d = head(u, wall(u).size(), giftKinds);
            d.add("giftVoList", list(wall(u).values()));
            return d;
        });
        r.put("app/v1/medal/list", q -> {
            JsonArray m = medals(a.user(q.need("id")));
            int on = 0;
            for (JsonElement e : m) if (e.getAsJsonObject().get("activeState").getAsBoolean()) on++;
            JsonObject d = head(a.user(q.need("id")), on, m.size());
            d.add("medalVos", m);
            return d;
        });
        r.put("app/room/getFollowState", q -> s.home.follows.getOrDefault(a.user(q.need("userId")).id, java.util.Set.of())
                .contains(a.user(q.need("otherUserId")).id) ? 0 : 1);
        r.put("app/v1/guard/getGuardPriceList", q -> {
            JsonObject d = new JsonObject();
            JsonArray l = new JsonArray();
            for (String g : GUARDS) l.add(packageOf(g));
            d.add("list", l);
            d.addProperty("totalSize", l.size());
            d.addProperty("totalPage", 1);
            d.addProperty("page", 1);
            return d;
        });
        r.put("app/v1/guard/guardAdd", q -> guard(q, true));
        r.put("app/v1/guard/guardUpdate", q -> guard(q, false));
        r.put("app/v1/guard/getGuardInfo", q -> {
            JsonObject g = guardOf(a.me(q).id, a.user(q.need("guardId")).id);
            if (g == null) throw new Api.Refusal(500, "还没有守护Ta");
            return row(g, a.user(q.need("guardId")), 1);
        });
        r.put("app/v1/guard/getGuardList", q -> guards(q, true));
        r.put("app/v1/guard/myGuardList", q -> guards(q, false));
        Api.Handler info = r.get("app/v1/user/getUserInfo");
        r.put("app/v1/user/getUserInfo", q -> extras((JsonObject) info.on(q)));
    }

    /** Records a gift that reached a user, for the gift wall; kinds is how many gifts the shop offers. */
    public void giftSent(String to, JsonObject gift, int nums, int kinds) {
        JsonObject w = wall(a.user(to)).computeIfAbsent(gift.get("id").getAsInt(), k -> {
            JsonObject o = new JsonObject();
            o.addProperty("price", 0);
            o.addProperty("image", "");
            o.addProperty("video", "");
            for (String f : new String[]{"id", "name", "image", "price", "video"}) if (gift.has(f)) o.add(f, gift.get(f));
            o.addProperty("nums", 0);
            return o;
        });
        w.addProperty("nums", w.get("nums").getAsInt() + nums);
        giftKinds = Math.max(kinds, giftKinds);
    }

    private Map<Integer, JsonObject> wall(Store.User u) {
        return walls.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    /** The user's bag without props past their end date. */
    private Map<Integer, JsonObject> bag(Store.User u) {
        Map<Integer, JsonObject> b = bags.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        b.values().removeIf(p -> !LocalDate.parse(p.get("endTime").getAsString()).isAfter(LocalDate.now()));
        for (JsonObject p : b.values()) p.addProperty("days", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(p.get("endTime").getAsString())));
        return b;
    }

    private JsonObject owned(Api.Req q) {
        JsonObject p = bag(a.me(q)).get(Integer.parseInt(q.need("propId")));
        if (p == null) throw new Api.Refusal(500, "背包中没有该道具");
        return p;
    }

    /** nums days of a prop at its price per day; days already owned are extended. */
    private Object buy(Api.Req q) {
        Store.User me = a.me(q);
        int id = q.body.get("propId").getAsInt(), nums = q.body.get("nums").getAsInt();
        JsonObject prop = null;
        for (JsonElement e : table(PROPS)) if (e.getAsJsonObject().get("id").getAsInt() == id) prop = e.getAsJsonObject();
        if (prop == null || nums < 1) throw new Api.Refusal(500, "道具不存在");
        charge(me, null, prop.get("price").getAsInt() * nums);
        JsonObject p = bag(me).get(id);
        if (p == null) {
            p = new JsonObject();
            for (String f : new String[]{"id", "classId", "name", "image"}) p.add(f, prop.get(f));
            p.addProperty("state", 0);
            p.addProperty("endTime", LocalDate.now().toString());
            bags.get(me.id).put(id, p);
        }
        p.addProperty("endTime", LocalDate.parse(p.get("endTime").getAsString()).plusDays(nums).toString());
        return null;
    }

    private void charge(Store.User me, String to, int cost) {
        long coins = me.p.get("coins").getAsLong();
        if (coins < cost) throw new Api.Refusal(500, POOR);
        me.p.addProperty("coins", coins - cost);
        s.home.spend(me.id, to, cost);
    }

    /** add: opens a guard (refused if one is running); otherwise renews the running one from its end date. */
    private Object guard(Api.Req q, boolean add) {
        Store.User me = a.me(q), to = a.user(q.body.get("guardId").getAsString());
        if (!me.id.equals(q.body.get("userId").getAsString()) || me == to) throw new Api.Refusal(500, "用户不匹配");
        JsonObject pack = null;
        for (String g : GUARDS) {
            JsonObject o = packageOf(g);
            if (o.get("guardTypeId").getAsString().equals(q.body.get("guardTypeId").getAsString())
                    && o.get("timeType").getAsString().equals(q.body.get("timeType").getAsString())) pack = o;
        }
        if (pack == null) throw new Api.Refusal(500, "守护套餐不存在");
        JsonObject g = guardOf(me.id, to.id);
        if (add == (g != null)) throw new Api.Refusal(500, add ? "已在守护Ta，请续费" : "还没有守护Ta");
        charge(me, to.id, pack.get("price").getAsInt());
        if (g == null) {
            g = new JsonObject();
            g.addProperty("id", nextGuard++);
            g.addProperty("userId", me.id);
            g.addProperty("guardId", to.id);
            g.addProperty("startTime", Store.now());
            g.addProperty("endTime", Store.now());
            guards.add(g);
        }
        g.add("guardTypeId", pack.get("guardTypeId"));
        g.addProperty("updateTime", Store.now());
        g.addProperty("endTime", LocalDateTime.parse(g.get("endTime").getAsString(), TIME).plusDays(pack.get("days").getAsInt()).format(TIME));
        return null;
    }

    /** The running guard of guardian on guarded, or null. */
    private JsonObject guardOf(String guardian, String guarded) {
        for (JsonObject g : guards)
            if (g.get("userId").getAsString().equals(guardian) && g.get("guardId").getAsString().equals(guarded)
                    && g.get("endTime").getAsString().compareTo(Store.now()) > 0) return g;
        return null;
    }

    /** of: the guardians of id; otherwise whom id guards. Each row shows the other user. */
    private Object guards(Api.Req q, boolean of) {
        String id = a.user(q.need("id")).id;
        JsonArray rows = new JsonArray();
        for (JsonObject g : guards) {
            String mine = g.get(of ? "guardId" : "userId").getAsString(), other = g.get(of ? "userId" : "guardId").getAsString();
            if (mine.equals(id) && guardOf(g.get("userId").getAsString(), g.get("guardId").getAsString()) == g) rows.add(row(g, a.user(other), rows.size() + 1));
        }
        JsonObject d = new JsonObject();
        d.add("list", rows);
        d.addProperty("totalSize", rows.size());
        d.addProperty("totalPage", 1);
        d.addProperty("page", 1);
        return d;
    }

    private JsonObject row(JsonObject g, Store.User shown, int sort) {
        JsonObject o = g.deepCopy();
        o.addProperty("sort", sort);
        o.addProperty("userId", shown.id);
        o.add("userName", shown.p.get("userName"));
        o.add("handImage", shown.p.get("handImage"));
        o.addProperty("days", ChronoUnit.DAYS.between(LocalDate.parse(g.get("startTime").getAsString().substring(0, 10)), LocalDate.now()) + 1);
        o.addProperty("state", 1);
        return o;
    }

    /** Medals earned from what the user did: registered, has a fan, spent coins, guards someone, received a gift. */
    private JsonArray medals(Store.User u) {
        boolean fan = false, guardian = false;
        for (Map.Entry<String, java.util.Set<String>> f : s.home.follows.entrySet()) fan |= f.getValue().contains(u.id);
        for (JsonObject g : guards) guardian |= g.get("userId").getAsString().equals(u.id);
        boolean[] on = {true, fan, s.home.total(u, false, LocalDateTime.MIN) > 0, guardian, !wall(u).isEmpty()};
        JsonArray m = new JsonArray();
        for (int i = 0; i < MEDALS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", MEDALS[i]);
            o.addProperty("activeImage", "");
            o.addProperty("noActiveImage", "");
            o.addProperty("activeState", on[i]);
            m.add(o);
        }
        return m;
    }

    /** The space page's extras: gifts received, guardians, medals and star sign. */
    private JsonObject extras(JsonObject v) {
        Store.User u = a.user(v.get("userId").getAsString());
        v.add("userGiftVos", list(wall(u).values()));
        JsonArray guardians = new JsonArray();
        for (JsonElement e : ((JsonObject) guards(new Api.Req(Map.of("id", u.id), new JsonObject(), null), true)).getAsJsonArray("list")) {
            JsonObject g = e.getAsJsonObject(), o = new JsonObject();
            for (String f : new String[]{"id", "userId", "userName", "handImage"}) o.add(f, g.get(f));
            o.add("level", g.get("guardTypeId"));
            o.add("value", g.get("days"));
            guardians.add(o);
        }
        v.add("guardRelationVos", guardians);
        int medals = 0;
        for (JsonElement e : medals(u)) if (e.getAsJsonObject().get("activeState").getAsBoolean()) medals++;
        v.addProperty("medalTotal", medals);
        v.addProperty("medalImage", "");
        if (v.has("birthday")) {
            String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
            LocalDate b = LocalDate.parse(v.get("birthday").getAsString());
            int[] firstDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
            v.addProperty("starSign", signs[(b.getMonthValue() - (b.getDayOfMonth() < firstDay[b.getMonthValue() - 1] ? 1 : 0)) % 12]);
        }
        return v;
    }

    private static JsonObject head(Store.User u, int count, int total) {
        JsonObject d = new JsonObject();
        d.addProperty("count", count);
        d.addProperty("total", total);
        d.add("userName", u.p.get("userName"));
        d.add("handImage", u.p.get("handImage"));
        return d;
    }

    private static JsonArray list(Iterable<JsonObject> items) {
        JsonArray l = new JsonArray();
        for (JsonObject o : items) l.add(o.deepCopy());
        return l;
    }

    private static JsonObject packageOf(String row) {
        String[] f = row.split("\\|");
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(f[0]));
        o.addProperty("guardTypeId", Integer.parseInt(f[1]));
        o.addProperty("time", f[2]);
        o.addProperty("timeType", f[3]);
        o.addProperty("days", Integer.parseInt(f[4]));
        o.addProperty("price", Integer.parseInt(f[5]));
        return o;
    }

    /** One page of a table, optionally newest (highest id) first. */
    private static Api.Rows page(Api.Req q, JsonArray all, Predicate<JsonObject> keep, boolean newest) {
        int size = Integer.parseInt(q.need("pageSize")), from = (Integer.parseInt(q.need("pageNum")) - 1) * size, total = 0;
        JsonArray rows = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject p = all.get(newest ? all.size() - 1 - i : i).getAsJsonObject();
            if (keep.test(p) && total++ >= from && rows.size() < size) rows.add(p);
        }
        return new Api.Rows(rows, total);
    }

    /** Rows "id|name" (classes) or "id|classId|name|price|content" (props). */
    private static JsonArray table(String[] rows) {
        JsonArray a = new JsonArray();
        for (String row : rows) {
            String[] f = row.split("\\|");
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(f[0]));
            o.addProperty("name", f[f.length == 2 ? 1 : 2]);
            if (f.length > 2) {
                o.addProperty("classId", Integer.parseInt(f[1]));
                o.addProperty("price", Integer.parseInt(f[3]));
                o.addProperty("content", f[4]);
                o.addProperty("image", "");
            }
            a.add(o);
        }
        return a;
    }
}
