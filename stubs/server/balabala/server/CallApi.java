// Stand-in for the app's backend: one-to-one calls (calling, answering, billing by the minute, call records) and the RTC channels that the RTC engine stand-in (stubs/rtc) joins.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A call rings from callToOne until the callee answers or refuses (beCallHandle) or the caller leaves the
 * channel. It talks once both are in the channel: then the caller pays the callee's price a minute (voicePrice,
 * videoPrice) for each minute begun, the first at once, and the callee gets as many diamonds; a minute the caller
 * cannot pay ends it. Leaving the channel ends it for both, into their call records. The users hear of it by call
 * commands (action rtcCallWithAgora, ext action): "invite" to the callee; "answerCall" (result accept, refuse, or
 * busy when the callee is in another call) and "notice" (code 10012304 when the coins left will not pay the next
 * minute) to the caller; "cancelCall" to the callee when the caller leaves first. RTC tokens name a user in a channel.
 */
public final class CallApi {
    static final class Call {
        final String channel, from, to;
        final int type, price;
        final Set<String> in = new LinkedHashSet<>();
        long start;
        int paid;
        boolean answered, over;

        Call(String channel, String from, String to, int type, int price) {
            this.channel = channel;
            this.from = from;
            this.to = to;
            this.type = type;
            this.price = price;
        }
    }

    private final Store s;
    private Api a;
    final Map<String, Call> calls = new HashMap<>();
    /** RTC token → {channel, userId}, and the join and leave events that wait for its engine. */
    private final Map<String, String[]> tokens = new HashMap<>();
    private final Map<String, JsonArray> events = new HashMap<>();

    CallApi(Store s) {
        this.s = s;
    }

    void register(Api a) {
        this.a = a;
        Map<String, Api.Handler> r = a.routes;
        r.put("app/v1/chatVoice/callToOne", q -> call(a.me(q).id, q.need("toUserId"), Integer.parseInt(q.need("callType"))));
        r.put("app/v1/chatVoice/beCallHandle", q -> beCallHandle(q.need("channelId"), a.me(q).id, Integer.parseInt(q.need("state"))));
        r.put("app/v1/chatText/sendCallMessage", q -> {
            JsonObject m = Im.message(a.me(q).id, a.user(q.body.get("toUserId").getAsString()).id, "TXT");
            m.getAsJsonObject("body").add("txt", q.body.get("msg"));
            s.im.deliver(m);
            return null;
        });
        // A report of a call (target 1 voice, 2 video) names its channel, which must be a call between the two users.
        Api.Handler report = r.get("app/v1/report/postReport");
        r.put("app/v1/report/postReport", q -> {
            int target = q.body.get("target").getAsInt();
            if (target != 1 && target != 2) return report.on(q);
            JsonObject b = q.body.deepCopy();
            Call c = calls.get(b.remove("beWorkId").getAsString());
            String me = a.me(q).id, other = b.get("beUserId").getAsString();
            if (c == null || !(c.from.equals(me) && c.to.equals(other) || c.to.equals(me) && c.from.equals(other))) throw new Api.Refusal(500, "通话不存在");
            b.addProperty("channelId", c.channel);
            return report.on(new Api.Req(q.q, b, q.token));
        });
        // A new RTC token, for a user of a call that is on.
        r.put("app/agora/getRtcToken", q -> {
            Call c = calls.get(q.need("channelName"));
            String me = a.me(q).id;
            if (c == null || c.over || !me.equals(q.need("uid")) || !me.equals(c.from) && !(c.answered && me.equals(c.to))) throw new Api.Refusal(500, "不在此通话中");
            return token(c, me);
        });
        r.put("rtc/join", q -> join(q.need("token"), q.need("channel"), q.need("uid")));
        r.put("rtc/poll", q -> poll(q.need("token")));
        r.put("rtc/leave", q -> {
            leave(q.need("token"));
            return null;
        });
    }

    /** callToOne: from calls to (callType 1 voice, 2 video); the caller's channel data, with its RTC token. */
    public JsonObject call(String from, String to, int type) {
        synchronized (s) {
            Store.User me = a.user(from), u = a.user(to);
            if (me == u) throw new Api.Refusal(10012314, "不能呼叫自己");
            if (busy(from)) throw new Api.Refusal(10012303, "你正在通话中");
            if (u.p.has("isDisturb") && u.p.get("isDisturb").getAsString().matches("true|1")) throw new Api.Refusal(10012307, "对方开启了免打扰");
            int price = s.mine.view(u).get(type == 1 ? "voicePrice" : "videoPrice").getAsInt();
            if (me.p.get("coins").getAsLong() < price) throw new Api.Refusal(10012304, "余额不足，请先充值");
            Call c = new Call(s.hex(8), from, to, type, price);
            boolean busy = busy(to);
            calls.put(c.channel, c);
            JsonObject d = new JsonObject();
            d.addProperty("channelId", c.channel);
            d.addProperty("fee", String.valueOf(price));
            d.addProperty("income", String.valueOf(price));
            d.addProperty("beCallUserName", u.p.get("userName").getAsString());
            d.addProperty("beCallHandImage", u.p.get("handImage").getAsString());
            d.addProperty("rtcToken", token(c, from));
            d.addProperty("followState", s.mine.follows(from).contains(to) ? 1 : 0);
            if (busy) {
                command(c, to, from, "answerCall").getAsJsonObject("ext").addProperty("result", "busy");
                return d;
            }
            JsonObject e = command(c, from, to, "invite").getAsJsonObject("ext");
            for (String k : new String[]{"userName", "handImage"}) e.add(k, me.p.get(k));
            e.addProperty("income", String.valueOf(price));
            return d;
        }
    }

    /** beCallHandle: the callee answers (state 1: its RTC token for the channel) or refuses (2). */
    public JsonObject beCallHandle(String channel, String userId, int state) {
        synchronized (s) {
            Call c = calls.get(channel);
            if (c == null || c.over || c.answered || !c.to.equals(userId)) throw new Api.Refusal(10012303, "通话已结束");
            JsonObject p = a.user(userId).p;
            if (state == 1 && p.has("sex") && p.get("sex").getAsString().equals("1") && !p.has("isKyc"))
                throw new Api.Refusal(10012313, "请先完成实名认证再接听");
            command(c, c.to, c.from, "answerCall").getAsJsonObject("ext").addProperty("result", state == 1 ? "accept" : "refuse");
            if (state != 1) {
                end(c);
                return null;
            }
            c.answered = true;
            JsonObject d = new JsonObject();
            d.addProperty("rtcToken", token(c, userId));
            d.addProperty("channelId", channel);
            d.addProperty("tid", Integer.parseInt(userId));
            d.addProperty("followState", s.mine.follows(userId).contains(c.from) ? 1 : 0);
            return d;
        }
    }

    /** The token's user enters its channel; the uids already there. Both in: the call talks and its first minute is paid. */
    public JsonArray join(String token, String channel, String uid) {
        synchronized (s) {
            String[] t = tokens.get(token);
            Call c = calls.get(channel);
            if (t == null || !t[0].equals(channel) || !t[1].equals(uid) || c.over) throw new Api.Refusal(401, "RTC token 无效");
            JsonArray present = new JsonArray();
            for (String id : c.in) present.add(Integer.parseInt(id));
            c.in.add(uid);
            event(c, uid, true);
            if (c.in.size() == 2 && c.start == 0) {
                c.start = System.currentTimeMillis();
                charge(c);
            }
            return present;
        }
    }

    /** Users who joined or left since the last poll; a minute that has run out is paid for here. */
    private JsonArray poll(String token) {
        String[] t = tokens.get(token);
        if (t == null) throw new Api.Refusal(401, "RTC token 无效");
        Call c = calls.get(t[0]);
        if (!c.over && c.start > 0 && System.currentTimeMillis() - c.start >= c.paid * 60_000L) charge(c);
        JsonArray e = events.remove(token);
        return e == null ? new JsonArray() : e;
    }

    /** The token's user leaves its channel, which ends the call; a caller leaving a call not answered cancels it. */
    public void leave(String token) {
        synchronized (s) {
            String[] t = tokens.remove(token);
            if (t == null) return;
            Call c = calls.get(t[0]);
            c.in.remove(t[1]);
            event(c, t[1], false);
            if (!c.answered && !c.over && t[1].equals(c.from)) command(c, c.from, c.to, "cancelCall");
            end(c);
        }
    }

    /** The next minute from the caller's coins, or the end of the call; a notice when the coins left will not pay another. */
    private void charge(Call c) {
        JsonObject from = a.user(c.from).p, to = a.user(c.to).p;
        long coins = from.get("coins").getAsLong() - c.price;
        if (coins < 0) {
            end(c);
            return;
        }
        from.addProperty("coins", coins);
        to.addProperty("diamonds", to.get("diamonds").getAsLong() + c.price);
        s.home.spend(c.from, c.to, c.price);
        c.paid++;
        if (coins < c.price) {
            JsonObject e = command(c, c.to, c.from, "notice").getAsJsonObject("ext");
            e.addProperty("code", 10012304);
            e.addProperty("msg", "余额不足一分钟，请及时充值");
        }
    }

    /** Everyone still in the channel is told the others left; the call goes into the call records. */
    private void end(Call c) {
        if (c.over) return;
        c.over = true;
        for (String id : c.in) event(c, id, false);
        s.chat.called(c.from, c.to, c.start == 0 ? 0 : (int) ((System.currentTimeMillis() - c.start) / 1000));
    }

    private boolean busy(String id) {
        for (Call c : calls.values()) if (!c.over && (c.from.equals(id) || c.to.equals(id))) return true;
        return false;
    }

    private String token(Call c, String userId) {
        String t = s.hex(16);
        tokens.put(t, new String[]{c.channel, userId});
        return t;
    }

    /** Tells the other engines in the call's channel that uid joined or left. */
    private void event(Call c, String uid, boolean joined) {
        JsonObject e = new JsonObject();
        e.addProperty("uid", Integer.parseInt(uid));
        e.addProperty("joined", joined);
        for (Map.Entry<String, String[]> t : tokens.entrySet())
            if (t.getValue()[0].equals(c.channel) && !t.getValue()[1].equals(uid)) events.computeIfAbsent(t.getKey(), k -> new JsonArray()).add(e);
    }

    /** Delivers a call command about c from one user to the other; its ext takes more keys until it is polled. */
    private JsonObject command(Call c, String from, String to, String action) {
        JsonObject m = Im.message(from, to, "CMD"), e = m.getAsJsonObject("ext");
        m.getAsJsonObject("body").addProperty("action", "rtcCallWithAgora");
        e.addProperty("msgType", "rtcCallWithAgora");
        e.addProperty("action", action);
        e.addProperty("channelName", c.channel);
        e.addProperty("type", c.type - 1);
        s.im.deliver(m);
        return m;
    }
}
