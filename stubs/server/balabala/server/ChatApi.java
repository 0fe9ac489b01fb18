// Stand-in for the app's backend: the messages tab's paths (user search, friends, call records, notices), gifts in chat, intimacy and the TV wall.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Chat state: intimacy (coins of the gifts between two users), the gifts sent (newest last, the TV wall shows them)
 * and the calls made. A gift costs its price times the count in coins; the receiver gets as many diamonds, a gift
 * message and an interaction notice, the sender a guard command (cmd 1) with the new intimacy. Messages to a user who blocked the sender are refused (IM error 210).
 * Each user has a gift bag (gifts earned, e.g. by signing in): a gift the bag holds enough of is sent from the bag, not paid in coins.
 */
public final class ChatApi {
    /** Intimacy needed for each level, from level 0. */
    private static final int[] LEVELS = {0, 10, 100, 520, 1314, 3344};
    private static final String[] CLASSES = {"1|热门", "2|豪华"};
    /** id|class|name|price in coins. */
    private static final String[] GIFTS = {"1|1|玫瑰|1", "2|1|棒棒糖|5", "3|1|爱心|10", "4|2|跑车|520", "5|2|城堡|1314"};
    private final Store s;
    private final Map<String, Integer> intimacy = new HashMap<>();
    /** Gift id → count, by user. */
    private final Map<String, Map<Integer, Integer>> bags = new HashMap<>();
    private final List<JsonObject> gifts = new ArrayList<>(), calls = new ArrayList<>();
    private Api api;
    private String video;

    ChatApi(Store s) {
        this.s = s;
    }

    void register(Api a) {
        api = a;
        Map<String, Api.Handler> r = a.routes;
        r.put("app/v1/user/searchUser", this::search);
        r.put("app/pFriends/delFriends", this::deleteFriends);
        r.put("app/v1/chatVoice/callList", q -> calls(a.me(q).id));
        r.put("app/v1/shop/getGiftClass", q -> new Api.Rows(rows(CLASSES, null)));
        r.put("app/v1/shop/getGifts", q -> new Api.Rows(rows(GIFTS, q.need("classId"))));
        r.put("app/v1/shop/getGiftPackages", q -> new Api.Rows(bag(a.me(q).id)));
        r.put("app/v1/shop/sendGifts", this::sendGift);
        r.put("app/v1/guardValue/getGuardValueRule", this::guard);
        r.put("app/v1/tv/getTVWall", q -> wall());
        Api.Handler send = r.get("im/send");
        r.put("im/send", q -> {
            String to = com.google.gson.JsonParser.parseString(q.need("msg")).getAsJsonObject().get("to").getAsString();
            if (s.settings.blocked(to, q.need("userId"))) throw new Api.Refusal(210, "对方已将你拉黑");
            return send.on(q);
        });
    }

    /** Posts a notice: kind "system" or "official" with a title and content, "interaction" about the user from. */
    public void notice(String kind, String to, String title, String content, Store.User from) {
        JsonObject m = Im.message(kind, to, "TXT"), t = new JsonObject();
        if (from == null) {
            t.addProperty("title", title);
            t.addProperty("createTime", System.currentTimeMillis());
        } else {
            t.addProperty("user_id", from.id);
            t.add("userName", from.p.get("userName"));
            t.add("handImage", from.p.get("handImage"));
        }
        t.addProperty("content", content);
        m.getAsJsonObject("body").addProperty("txt", t.toString());
        s.im.deliver(m);
    }

    /** Puts gifts in the user's gift bag. */
    void toBag(String user, int giftId, int count) {
        bags.computeIfAbsent(user, k -> new HashMap<>()).merge(giftId, count, Integer::sum);
    }

    /** The bag's gifts, each with the count held (propNum). */
    private JsonArray bag(String user) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, Integer> e : bags.getOrDefault(user, Map.of()).entrySet()) {
            JsonObject o = item(e.getKey());
            o.addProperty("propNum", e.getValue());
            a.add(o);
        }
        return a;
    }

    /** Records a call that was made, for both users' call records. */
    public void called(String from, String to, int seconds) {
        JsonObject c = new JsonObject();
        c.addProperty("from", from);
        c.addProperty("to", to);
        c.addProperty("talkTime", String.format("%02d:%02d", seconds / 60, seconds % 60));
        c.addProperty("createTime", Store.now());
        calls.add(c);
    }

    private JsonArray calls(String me) {
        JsonArray a = new JsonArray();
        for (int i = calls.size() - 1; i >= 0; i--) {
            JsonObject c = calls.get(i);
            String peer = me.equals(c.get("from").getAsString()) ? c.get("to").getAsString() : me.equals(c.get("to").getAsString()) ? c.get("from").getAsString() : null;
            if (peer == null) continue;
            JsonObject o = brief(api.user(peer));
            o.add("talkTime", c.get("talkTime"));
            o.add("createTime", c.get("createTime"));
            a.add(o);
        }
        return a;
    }

    /** Users whose name contains the text, or whose id is the text. */
    private Object search(Api.Req q) {
        String text = q.need("content"), me = api.me(q).id;
        int size = Integer.parseInt(q.q.getOrDefault("pageSize", "20")), from = (Integer.parseInt(q.q.getOrDefault("pageNum", "1")) - 1) * size;
        JsonArray found = new JsonArray();
        for (Store.User u : s.users.values())
            if (!u.id.equals(me) && (u.id.equals(text) || u.p.get("userName").getAsString().contains(text))) found.add(brief(u));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) page.add(found.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("page", from / size + 1);
        d.addProperty("totalSize", found.size());
        d.addProperty("totalPage", (found.size() + size - 1) / size);
        d.add("list", page);
        return d;
    }

    private JsonObject brief(Store.User u) {
        JsonObject v = s.view(u), o = new JsonObject();
        o.addProperty("userId", u.id);
        for (String k : new String[]{"userName", "handImage", "sex", "age", "tid"}) if (v.has(k)) o.add(k, v.get(k));
        o.addProperty("isReal", v.has("isReal") ? v.get("isReal").getAsInt() : 0);
        return o;
    }

    /** Friends are users who follow each other: deleting one ends both follows. */
    private Object deleteFriends(Api.Req q) {
        Store.User me = api.me(q);
        if (!me.id.equals(q.need("userId"))) throw new Api.Refusal(500, "用户不匹配");
        for (String id : q.need("friendsId").split(",")) {
            s.home.follows.getOrDefault(me.id, Set.of()).remove(api.user(id).id);
            s.home.follows.getOrDefault(id, Set.of()).remove(me.id);
        }
        return null;
    }

    private Object sendGift(Api.Req q) {
        Store.User me = api.me(q), to = api.user(q.body.get("getUser").getAsString());
        JsonObject gift = item(q.body.get("propId").getAsInt());
        int nums = q.body.get("nums").getAsInt(), cost = gift.get("price").getAsInt() * nums;
        if (nums < 1 || to == me) throw new Api.Refusal(500, "赠送失败");
        Map<Integer, Integer> bag = bags.getOrDefault(me.id, new HashMap<>());
        if (bag.getOrDefault(gift.get("id").getAsInt(), 0) >= nums) bag.computeIfPresent(gift.get("id").getAsInt(), (k, n) -> n == nums ? null : n - nums);
        else if (me.p.get("coins").getAsInt() < cost) throw new Api.Refusal(500, "金币不足，请先充值");
        else me.p.addProperty("coins", me.p.get("coins").getAsInt() - cost);
        to.p.addProperty("diamonds", to.p.get("diamonds").getAsInt() + cost);
        intimacy.merge(pair(me.id, to.id), cost, Integer::sum);
        s.home.spend(me.id, to.id, cost);
        gift.addProperty("video", video());
        s.shop.giftSent(to.id, gift, nums, GIFTS.length);
        JsonObject m = Im.message(me.id, to.id, "CUSTOM"), body = m.getAsJsonObject("body"), params = new JsonObject();
        body.addProperty("event", "gift");
        params.addProperty("giftId", gift.get("id").getAsString());
        params.add("name", gift.get("name"));
        params.addProperty("nums", String.valueOf(nums));
        params.add("video", gift.get("video"));
        body.add("params", params);
        s.im.deliver(m);
        JsonObject cmd = Im.message(to.id, me.id, "CMD"), guard = new JsonObject(), content = new JsonObject();
        guard.addProperty("cmd", 1);
        content.addProperty("beGuardUserId", to.id);
        content.addProperty("type", 2);
        content.addProperty("txt", "亲密度" + intimacy.get(pair(me.id, to.id)));
        guard.add("content", content);
        cmd.getAsJsonObject("body").addProperty("action", guard.toString());
        s.im.deliver(cmd);
        notice("interaction", to.id, null, "送给你" + gift.get("name").getAsString() + "×" + nums, me);
        JsonObject g = new JsonObject();
        g.addProperty("from", me.id);
        g.addProperty("text", gift.get("name").getAsString() + "×" + nums);
        gifts.add(g);
        return null;
    }

    private Object guard(Api.Req q) {
        Store.User me = api.me(q), peer = api.user(q.need("beUserId"));
        int value = intimacy.getOrDefault(pair(me.id, peer.id), 0), level = 0;
        while (level + 1 < LEVELS.length && value >= LEVELS[level + 1]) level++;
        JsonObject d = new JsonObject();
        JsonArray rules = new JsonArray();
        for (int i = 1; i < LEVELS.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("level", i);
            r.addProperty("value", LEVELS[i]);
            rules.add(r);
        }
        d.addProperty("value", value);
        d.addProperty("level", level);
        d.addProperty("nextLevel", Math.min(level + 1, LEVELS.length - 1));
        d.addProperty("differValue", level + 1 < LEVELS.length ? LEVELS[level + 1] - value : 0);
        d.add("userHandImage", me.p.get("handImage"));
        d.add("beUserHandImage", peer.p.get("handImage"));
        d.add("guardValues", rules);
        return d;
    }

    /** The latest gifts, newest first; an anonymous sender shows as 神秘人. */
    private JsonArray wall() {
        JsonArray a = new JsonArray();
        for (int i = gifts.size() - 1; i >= 0 && a.size() < 20; i--) {
            Store.User u = api.user(gifts.get(i).get("from").getAsString());
            boolean anonymous = u.p.has("isAnonymous") && u.p.get("isAnonymous").getAsBoolean();
            JsonObject t = new JsonObject();
            t.addProperty("type", 1);
            t.addProperty("avatar", anonymous ? "" : u.p.get("handImage").getAsString());
            t.add("colorArr1", strings("#E7166B"));
            t.add("colorArr2", strings("#9254DE"));
            t.add("textArr1", strings("送出 " + gifts.get(i).get("text").getAsString()));
            t.add("textArr2", strings(anonymous ? "神秘人" : u.p.get("userName").getAsString()));
            a.add(t);
        }
        return a;
    }

    private static JsonArray strings(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    private static JsonArray rows(String[] table, String classId) {
        JsonArray a = new JsonArray();
        for (String row : table) {
            String[] f = row.split("\\|");
            if (classId != null && !f[1].equals(classId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(f[0]));
            o.addProperty("name", f[f.length == 2 ? 1 : 2]);
            if (f.length > 2) {
                o.addProperty("classId", Integer.parseInt(f[1]));
                o.addProperty("price", Integer.parseInt(f[3]));
                o.addProperty("image", "");
            }
            a.add(o);
        }
        return a;
    }

    private static JsonObject item(int id) {
        for (JsonElement e : rows(GIFTS, null)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Api.Refusal(500, "礼物不存在");
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** The gift animation: a one-second SVGA file with no sprites, written once. */
    private String video() {
        if (video == null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("movie.spec"));
                    zip.write("{\"movie\":{\"viewBox\":{\"width\":750,\"height\":1334},\"fps\":20,\"frames\":20},\"sprites\":[]}".getBytes(StandardCharsets.UTF_8));
                }
                Path file = Files.createTempFile("gift", ".svga");
                file.toFile().deleteOnExit();
                video = Files.write(file, bytes.toByteArray()).toUri().toString();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return video;
    }
}
