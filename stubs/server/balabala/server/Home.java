// Stand-in for the app's backend: the home screen's paths (recommended users, greetings, banners), the ranking boards and voice matching.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Home state: who follows whom, who greeted whom, the coins each user spent on whom (the ranking
 * boards sum them), and the users waiting for a match. Other paths record follows in
 * {@link #follows} and spends through {@link #spend}.
 */
public final class Home {
    /** Coins that one user spent, on another user or on nobody (to null). */
    record Spend(String from, String to, int coins, LocalDateTime time) {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store s;
    /** Followed user ids per user, latest last. */
    public final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, Set<String>> greeted = new HashMap<>();
    private final List<Spend> spends = new ArrayList<>();
    /** Waiting users per match type, in order of arrival. */
    private final Map<String, Set<String>> waiting = new HashMap<>();
    /** Voice matches made per user. */
    final Map<String, Integer> matches = new HashMap<>();
    private String giftVideo;

    Home(Store s) {
        this.s = s;
    }

    void register(Map<String, Api.Handler> routes) {
        routes.put("app/v1/user/recommendUsers", this::recommendUsers);
        routes.put("app/v1/chatText/sendAccost", this::sendAccost);
        routes.put("app/v1/banner/getHomeBanners", r -> banners());
        routes.put("app/v1/user/getUserImages", r -> s.users.values().stream().filter(u -> u != me(r) && online(u))
                .limit(10).map(u -> u.p.get("handImage").getAsString()).collect(Collectors.toList()));
        routes.put("app/v1/rank/list", this::rankList);
        routes.put("app/match/adaptionSpeechSound", this::match);
        routes.put("app/match/cancel", r -> {
            waiting.getOrDefault(r.need("type"), new LinkedHashSet<>()).remove(me(r).id);
            return null;
        });
    }

    /** Records coins spent now; toUserId is null for a spend on no user. */
    public void spend(String userId, String toUserId, int coins) {
        synchronized (s) {
            spends.add(new Spend(userId, toUserId, coins, LocalDateTime.now()));
        }
    }

    private Store.User me(Api.Req r) {
        Store.User u = r.token == null ? null : s.byToken.get(r.token);
        if (u == null) throw new Api.Refusal(401, "请先登录");
        return u;
    }

    private boolean online(Store.User u) {
        return s.byToken.containsValue(u);
    }

    private static LocalDateTime time(Store.User u, String key) {
        return u.p.has(key) ? LocalDateTime.parse(u.p.get(key).getAsString(), TIME) : LocalDateTime.MIN;
    }

    /** Coins received (charm) or spent (wealth) by a user since a time. */
    int total(Store.User u, boolean charm, LocalDateTime since) {
        int sum = 0;
        for (Spend p : spends)
            if (!p.time.isBefore(since) && u.id.equals(charm ? p.to : p.from)) sum += p.coins;
        return sum;
    }

    /**
     * Tabs: 3 followed users; 1 men; the others list users of the other sex: 6 those with charm, by
     * charm; 7 those active in the last 7 days, latest first; 8 those registered in the last 7 days,
     * newest first; 5 (and any other type) by charm plus wealth.
     */
    private Object recommendUsers(Api.Req r) {
        Store.User me = me(r);
        int type = Integer.parseInt(r.need("type")), page = Integer.parseInt(r.need("pageNum")), size = Integer.parseInt(r.need("pageSize"));
        String mySex = me.p.has("sex") ? me.p.get("sex").getAsString() : null;
        LocalDateTime weekAgo = LocalDateTime.now().minusDays(7);
        List<Store.User> list;
        if (type == 3) {
            List<String> ids = new ArrayList<>(follows.getOrDefault(me.id, Set.of()));
            list = new ArrayList<>();
            for (int i = ids.size() - 1; i >= 0; i--) if (s.users.containsKey(ids.get(i))) list.add(s.users.get(ids.get(i)));
        } else {
            Predicate<Store.User> shown = type == 1 ? u -> "0".equals(u.p.get("sex").getAsString())
                    : u -> mySex == null || !mySex.equals(u.p.get("sex").getAsString());
            Comparator<Store.User> order = Comparator.comparingInt(u -> -(total(u, true, LocalDateTime.MIN) + total(u, false, LocalDateTime.MIN)));
            if (type == 6) {
                shown = shown.and(u -> total(u, true, LocalDateTime.MIN) > 0);
                order = Comparator.comparingInt(u -> -total(u, true, LocalDateTime.MIN));
            } else if (type == 7) {
                shown = shown.and(u -> active(u).isAfter(weekAgo));
                order = Comparator.comparing(Home::active).reversed();
            } else if (type == 8) {
                shown = shown.and(u -> time(u, "createTime").isAfter(weekAgo));
                order = Comparator.comparing((Store.User u) -> time(u, "createTime")).reversed();
            }
            list = s.users.values().stream().filter(u -> u != me && u.p.has("sex")).filter(shown).sorted(order).collect(Collectors.toList());
        }
        JsonArray rows = new JsonArray();
        for (Store.User u : list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))) rows.add(row(me, u));
        JsonObject d = new JsonObject();
        d.add("list", rows);
        d.addProperty("totalSize", list.size());
        d.addProperty("totalPage", (list.size() + size - 1) / size);
        d.addProperty("page", page);
        return d;
    }

    private static LocalDateTime active(Store.User u) {
        LocalDateTime login = time(u, "loginTime"), created = time(u, "createTime");
        return login.isAfter(created) ? login : created;
    }

    private JsonObject row(Store.User me, Store.User u) {
        JsonObject v = s.view(u), o = new JsonObject();
        for (String k : new String[]{"userId", "userName", "handImage", "age", "region", "post", "height", "weight", "tastes"})
            if (v.has(k)) o.add(k, v.get(k));
        o.addProperty("sex", u.p.get("sex").getAsInt());
        o.addProperty("isAccost", greeted.getOrDefault(me.id, Set.of()).contains(u.id));
        o.addProperty("isOnline", online(u));
        o.add("price", s.mine.view(u).get("videoPrice"));
        o.addProperty("wealthImage", "");
        o.addProperty("charmImage", "");
        return o;
    }

    /** A greeting is sent once per pair: it reaches the other user as a chat message. */
    private Object sendAccost(Api.Req r) {
        Store.User me = me(r), to = s.users.get(r.body.has("toUserId") ? r.body.get("toUserId").getAsString() : r.need("toUserId"));
        if (to == null || to == me) throw new Api.Refusal(500, "用户不存在");
        if (!greeted.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(to.id)) throw new Api.Refusal(500, "已经和Ta打过招呼了");
        String content = "你好呀，我是" + me.p.get("userName").getAsString() + "，很高兴认识你~";
        JsonObject m = Im.message(me.id, to.id, "TXT");
        m.getAsJsonObject("body").addProperty("txt", content);
        s.im.deliver(m);
        JsonObject d = new JsonObject();
        d.addProperty("content", content);
        d.addProperty("giftVideo", giftVideo());
        return d;
    }

    /** The greeting's animation: a one-second SVGA file with no sprites, written once. */
    private String giftVideo() {
        if (giftVideo == null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("movie.spec"));
                    zip.write("{\"movie\":{\"viewBox\":{\"width\":750,\"height\":1334},\"fps\":20,\"frames\":20},\"sprites\":[]}".getBytes(StandardCharsets.UTF_8));
                }
                Path file = Files.createTempFile("accost", ".svga");
                file.toFile().deleteOnExit();
                Files.write(file, bytes.toByteArray());
                giftVideo = file.toUri().toString();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return giftVideo;
    }

    private Object banners() {
        JsonObject d = new JsonObject();
        d.add("hTop", links("action://dynamic", "action://postDynamic", "action://invite", "action://recharge"));
        d.add("hLowRight", links("action://prop", "action://my"));
        return d;
    }

    private static JsonArray links(String... links) {
        JsonArray a = new JsonArray();
        for (String l : links) {
            JsonObject o = new JsonObject();
            o.addProperty("imageUrl", "");
            o.addProperty("link", l);
            a.add(o);
        }
        return a;
    }

    /** type 1 wealth (coins spent), 2 charm (coins received); timeType 1 today, 2 this week, 3 this month. */
    private Object rankList(Api.Req r) {
        boolean charm = "2".equals(r.need("type"));
        LocalDate today = LocalDate.now();
        LocalDate from = switch (r.need("timeType")) {
            case "2" -> today.with(DayOfWeek.MONDAY);
            case "3" -> today.withDayOfMonth(1);
            default -> today;
        };
        Map<Store.User, Integer> totals = new LinkedHashMap<>();
        for (Store.User u : s.users.values()) {
            int t = total(u, charm, from.atStartOfDay());
            if (t > 0) totals.put(u, t);
        }
        JsonArray rows = new JsonArray();
        int above = -1;
        for (Map.Entry<Store.User, Integer> e : totals.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder())).limit(50).collect(Collectors.toList())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey().id);
            o.add("userName", e.getKey().p.get("userName"));
            o.add("handImage", e.getKey().p.get("handImage"));
            o.addProperty("total", e.getValue());
            o.addProperty("distance", String.format("%.2f", (double) (above < 0 ? 0 : above - e.getValue())));
            above = e.getValue();
            rows.add(o);
        }
        return rows;
    }

    /**
     * Joins the voice-match queue; a waiting user of the other sex (or any, when a sex is unknown)
     * makes a pair, and both get the result as an IM command "match".
     */
    private Object match(Api.Req r) {
        Store.User me = me(r);
        Set<String> queue = waiting.computeIfAbsent(r.need("type"), k -> new LinkedHashSet<>());
        queue.remove(me.id);
        String sex = me.p.has("sex") ? me.p.get("sex").getAsString() : null;
        for (String id : queue) {
            Store.User other = s.users.get(id);
            String otherSex = other.p.has("sex") ? other.p.get("sex").getAsString() : null;
            if (sex == null || otherSex == null || !sex.equals(otherSex)) {
                queue.remove(id);
                for (String u : List.of(me.id, id)) matches.merge(u, 1, Integer::sum);
                String matchId = UUID.randomUUID().toString(), channel = s.hex(8);
                s.im.deliver(matched(other, me, matchId, channel));
                s.im.deliver(matched(me, other, matchId, channel));
                return null;
            }
        }
        queue.add(me.id);
        return null;
    }

    private JsonObject matched(Store.User from, Store.User to, String matchId, String channel) {
        JsonObject m = Im.message(from.id, to.id, "CMD"), ext = m.getAsJsonObject("ext");
        m.getAsJsonObject("body").addProperty("action", "match");
        ext.addProperty("type", 1);
        ext.addProperty("matchId", matchId);
        ext.addProperty("channelId", channel);
        ext.add("user", s.view(to));
        ext.add("toUser", s.view(from));
        return m;
    }
}
