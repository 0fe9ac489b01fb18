// Stand-in for the app's backend: the "me" tab's paths (profile counts, follows and fans, visitors, grades, weekly sign-in, tasks, call prices, privacy switches).
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Visits (latest last), sign-in days and claimed tasks by user. Follows live in {@link Home#follows};
 * wealth and charm are the coins a user spent and received there. A grade level n starts at 100·n².
 */
public final class MineApi {
    /** Coins for the 1st..7th sign-in of a week. */
    private static final int[] SIGN_COINS = {5, 5, 10, 10, 15, 15, 30};
    /** The gift (ChatApi's id; 0 none) that the 1st..7th sign-in of a week also puts in the gift bag. */
    private static final int[] SIGN_GIFTS = {1, 0, 0, 2, 0, 0, 3};
    /** Tasks: id|type|name|jump|score|scoreType (1 coins, 2 diamonds). */
    private static final String[] TASKS = {"1|1|完善个人资料|editUser|20|1", "2|1|关注1位用户|index|10|1", "3|1|发布1条动态|postDynamic|10|1",
            "4|2|本周签到7天|my|50|2", "5|2|获得3位粉丝|dynamic|30|1", "6|2|语音匹配1次|mate|20|1"};
    private final Store s;
    private Api a;
    /** {visitor, visited, time}. */
    private final List<String[]> visits = new ArrayList<>();
    private final Map<String, Set<LocalDate>> signs = new HashMap<>();
    private final Map<String, Set<Integer>> claimed = new HashMap<>();

    MineApi(Store s) {
        this.s = s;
    }

    void register(Api a) {
        this.a = a;
        Map<String, Api.Handler> r = a.routes;
        r.put("app/my/getUser", q -> view(a.user(q.need("id"))));
        r.put("app/v1/user/getMyUserInfo", q -> view(a.me(q)));
        r.put("app/v1/user/getUserInfo", q -> {
            Store.User me = a.me(q), u = a.user(q.need("id"));
            if (me != u) visits.add(new String[]{me.id, u.id, Store.now()});
            JsonObject v = view(u);
            v.addProperty("isFollow", follows(me.id).contains(u.id) ? 1 : 0);
            return v;
        });
        r.put("app/my/postFollow", this::postFollow);
        r.put("app/my/getFollow", this::getFollow);
        r.put("app/my/getVisitor", this::getVisitor);
        r.put("app/v1/user/updateUser", q -> {
            Store.User me = a.me(q);
            for (String k : new String[]{"isDisturb", "isSecretary", "isAnonymous"}) {
                // The app sends each switch it changes as true or false (SocialApi.updateChatSettings).
                if (q.body.has(k)) me.p.addProperty(k, q.body.get(k).getAsBoolean());
            }
            return null;
        });
        r.put("app/my/getGrade", q -> grade(a.user(q.need("userId"))));
        r.put("app/v1/sign/getSignInfo", q -> signInfo(a.me(q)));
        r.put("app/v1/sign/signIn", this::signIn);
        r.put("app/v1/task/getTaskList", q -> tasks(a.me(q), Integer.parseInt(q.need("taskType"))));
        r.put("app/v1/task/completeTask", this::completeTask);
        r.put("app/v1/anchorConfig/getPriceRange", q -> prices(a.me(q), Integer.parseInt(q.need("type"))));
        r.put("app/v1/anchorConfig/setCallPrice", q -> {
            Store.User me = a.me(q);
            int type = q.body.get("type").getAsInt(), price = q.body.get("price").getAsInt();
            if (!prices(me, type).contains(new com.google.gson.JsonPrimitive(price))) throw new Api.Refusal(500, "价格不在可选范围内");
            me.p.addProperty(type == 1 ? "voicePrice" : "videoPrice", price);
            return null;
        });
        r.put("app/shop/getrelation", q -> new Api.Rows(relations(a.user(q.need("userId")))));
        r.put("app/my/getUserViolation", q -> new Api.Rows(new JsonArray(), 0));
        r.put("app/square/delImage", q -> {
            JsonArray albums = a.me(q).p.getAsJsonArray("albums");
            for (JsonElement e : albums)
                if (e.getAsJsonObject().get("id").getAsString().equals(q.need("id"))) return albums.remove(e);
            throw new Api.Refusal(500, "照片不存在");
        });
    }

    Set<String> follows(String id) {
        return s.home.follows.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    private List<String> fans(String id) {
        List<String> l = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : s.home.follows.entrySet()) if (e.getValue().contains(id)) l.add(e.getKey());
        return l;
    }

    /** Coins spent (wealth) or received (charm) on the home ledger. */
    private int total(Store.User u, boolean charm) {
        return s.home.total(u, charm, java.time.LocalDateTime.MIN);
    }

    /** The profile with its counts, grades and switches. */
    JsonObject view(Store.User u) {
        JsonObject v = s.view(u);
        v.addProperty("followCount", follows(u.id).size());
        v.addProperty("fansCount", fans(u.id).size());
        v.addProperty("visitorCount", visits.stream().filter(x -> x[1].equals(u.id)).map(x -> x[0]).distinct().count());
        v.addProperty("dynamicCount", s.square.moments.stream().filter(m -> m.get("userId").getAsString().equals(u.id)).count());
        v.addProperty("wealth", total(u, false));
        v.addProperty("charm", total(u, true));
        for (String k : new String[]{"voicePrice", "videoPrice"}) if (!v.has(k)) v.addProperty(k, prices(u, k.equals("voicePrice") ? 1 : 2).get(0).getAsInt());
        return v;
    }

    /** A row of the follow, fan and visitor lists: who, and whether the viewer follows them. */
    private JsonObject person(Store.User viewer, Store.User u) {
        JsonObject v = s.view(u), o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("followId", u.id);
        for (String k : new String[]{"userName", "sex", "handImage", "age"}) if (v.has(k)) o.add(k, v.get(k));
        o.addProperty("isFollow", follows(viewer.id).contains(u.id) ? 1 : 0);
        o.addProperty("isKyc", v.has("isKyc") && v.get("isKyc").getAsBoolean());
        o.addProperty("isOnline", s.byToken.containsValue(u));
        return o;
    }

    /** UserId follows ("1") or unfollows ("0") FollowId; UserId must be the caller. */
    private Object postFollow(Api.Req q) {
        Store.User me = a.me(q), other = a.user(q.need("FollowId"));
        if (!me.id.equals(q.need("UserId"))) throw new Api.Refusal(500, "用户不匹配");
        if (me == other) throw new Api.Refusal(500, "不能关注自己");
        if ("1".equals(q.need("type"))) follows(me.id).add(other.id);
        else follows(me.id).remove(other.id);
        return null;
    }

    /** type "0": the users I follow, latest first; "1": my fans. */
    private Object getFollow(Api.Req q) {
        Store.User me = a.me(q);
        List<String> ids = "1".equals(q.need("type")) ? fans(me.id) : new ArrayList<>(follows(me.id));
        JsonArray rows = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) rows.add(person(me, a.user(ids.get(i))));
        return new Api.Rows(rows);
    }

    /** type 0: who visited this user; 1: whom this user visited. One row per person, latest visit first. */
    private Object getVisitor(Api.Req q) {
        Store.User me = a.user(q.need("id"));
        boolean mine = "1".equals(q.need("type"));
        Set<String> seen = new LinkedHashSet<>();
        JsonArray data = new JsonArray();
        for (int i = visits.size() - 1; i >= 0; i--) {
            String[] x = visits.get(i);
            if (!x[mine ? 0 : 1].equals(me.id) || !seen.add(x[mine ? 1 : 0])) continue;
            JsonObject visitor = s.view(a.user(x[0])), user = s.view(a.user(x[1])), shown = mine ? user : visitor, o = new JsonObject();
            for (String k : new String[]{"handImage", "sex", "userName"}) {
                o.add("visitor" + Character.toUpperCase(k.charAt(0)) + k.substring(1), visitor.get(k));
                o.add("user" + Character.toUpperCase(k.charAt(0)) + k.substring(1), user.get(k));
            }
            o.add("userName", user.get("userName"));
            o.addProperty("age", shown.has("age") ? shown.get("age").getAsInt() : 0);
            o.addProperty("isKyc", shown.has("isKyc") && shown.get("isKyc").getAsBoolean());
            o.addProperty("createTime", x[2]);
            data.add(o);
        }
        return data;
    }

    private Object grade(Store.User u) {
        JsonObject d = new JsonObject();
        for (boolean charm : new boolean[]{false, true}) {
            String k = charm ? "charm" : "wealth";
            int t = total(u, charm), level = (int) Math.sqrt(t / 100.0), from = 100 * level * level, to = 100 * (level + 1) * (level + 1);
            d.addProperty(k, t);
            d.addProperty(k + "Grade", level);
            d.addProperty(k + "Percent", (t - from) / (double) (to - from));
            d.addProperty(k + "Experience", to - t);
            d.addProperty(k + "Rank", 1 + s.users.values().stream().filter(o -> total(o, charm) > t).count());
        }
        return d;
    }

    private Set<LocalDate> week(Store.User u) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        Set<LocalDate> w = new TreeSet<>();
        for (LocalDate d : signs.getOrDefault(u.id, Set.of())) if (!d.isBefore(monday)) w.add(d);
        return w;
    }

    /** This week's seven sign-in slots: the nth slot is the nth sign-in, with its coins. */
    private Object signInfo(Store.User u) {
        int n = week(u).size();
        JsonObject d = new JsonObject();
        JsonArray vos = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("day", "第" + (i + 1) + "天");
            o.addProperty("coins", SIGN_COINS[i]);
            o.addProperty("state", i < n ? 1 : 0);
            vos.add(o);
        }
        d.add("signVos", vos);
        d.addProperty("signCount", n);
        d.addProperty("state", signs.getOrDefault(u.id, Set.of()).contains(LocalDate.now()) ? 1 : 0);
        return d;
    }

    /** Once a day: adds that slot's coins to the balance, and its gift to the gift bag. */
    private Object signIn(Api.Req q) {
        Store.User me = a.me(q);
        int n = week(me).size();
        if (!signs.computeIfAbsent(me.id, k -> new TreeSet<>()).add(LocalDate.now())) throw new Api.Refusal(500, "今日已签到");
        me.p.addProperty("coins", me.p.get("coins").getAsLong() + SIGN_COINS[n]);
        if (SIGN_GIFTS[n] > 0) s.chat.toBag(me.id, SIGN_GIFTS[n], 1);
        JsonObject d = new JsonObject();
        d.addProperty("coins", SIGN_COINS[n]);
        d.addProperty("signCount", n + 1);
        return d;
    }

    /** Progress toward a task, counted from what the user did. */
    private int progress(Store.User u, int id) {
        JsonObject v = s.view(u);
        switch (id) {
            case 1:
                int n = v.get("taste").getAsString().isEmpty() ? 0 : 1;
                for (String k : new String[]{"birthday", "region", "height", "weight"}) if (v.has(k) && !"0".equals(v.get(k).getAsString())) n++;
                return n;
            case 2:
                return follows(u.id).size();
            case 3:
                return (int) s.square.moments.stream().filter(m -> m.get("userId").getAsString().equals(u.id)).count();
            case 4:
                return week(u).size();
            case 6:
                return s.home.matches.getOrDefault(u.id, 0);
            default:
                return fans(u.id).size();
        }
    }

    private JsonArray tasks(Store.User u, int type) {
        JsonArray a = new JsonArray();
        for (String row : TASKS) {
            String[] f = row.split("\\|");
            if (Integer.parseInt(f[1]) != type) continue;
            int id = Integer.parseInt(f[0]), total = new int[]{5, 1, 1, 7, 3, 1}[id - 1], done = Math.min(total, progress(u, id));
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", f[2]);
            o.addProperty("jumpUrl", f[3]);
            o.addProperty("score", Integer.parseInt(f[4]));
            o.addProperty("scoreType", Integer.parseInt(f[5]));
            o.addProperty("total", total);
            o.addProperty("finishTotal", done);
            o.addProperty("state", claimed.getOrDefault(u.id, Set.of()).contains(id) ? 2 : done == total ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    /** A finished, unclaimed task pays its score once. */
    private Object completeTask(Api.Req q) {
        Store.User me = a.me(q);
        int id = Integer.parseInt(q.need("taskId"));
        for (int type = 1; type <= 2; type++)
            for (var e : tasks(me, type)) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("id").getAsInt() != id) continue;
                if (t.get("state").getAsInt() != 1) throw new Api.Refusal(500, t.get("state").getAsInt() == 2 ? "奖励已领取" : "任务未完成");
                claimed.computeIfAbsent(me.id, k -> new TreeSet<>()).add(id);
                String k = t.get("scoreType").getAsInt() == 2 ? "diamonds" : "coins";
                me.p.addProperty(k, me.p.get(k).getAsLong() + t.get("score").getAsInt());
                return null;
            }
        throw new Api.Refusal(500, "任务不存在");
    }

    /** Voice (1) from 10, video (2) from 20, in steps of the base; each charm level adds one step. */
    private JsonArray prices(Store.User u, int type) {
        int base = type == 1 ? 10 : 20, steps = 5 + (int) Math.sqrt(total(u, true) / 100.0);
        JsonArray a = new JsonArray();
        for (int i = 1; i <= steps; i++) a.add(base * i);
        return a;
    }

    /** Mutual follows, in the order this user followed them. */
    private JsonArray relations(Store.User u) {
        JsonArray rows = new JsonArray();
        for (String id : follows(u.id)) {
            if (!follows(id).contains(u.id)) continue;
            JsonObject r = s.view(a.user(id)), o = new JsonObject();
            o.addProperty("id", rows.size() + 1);
            o.addProperty("primaryUser", u.id);
            o.addProperty("secondaryUser", id);
            for (String k : new String[]{"userName", "handImage"}) o.add(k, r.get(k));
            rows.add(o);
        }
        return rows;
    }
}
