// Stand-in for the app's backend: the IM paths that the IM SDK stand-in (stubs/im) calls, and the delivery of IM messages.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * IM state of the backend: messages waiting for their recipient, the last message of each
 * conversation, and who has an IM session. Every im/* request carries userId and imToken (the token
 * of app/im/getUserToken). A message is the JSON the IM stand-in sends:
 * {"id", "from", "to", "chatType", "type" (TXT, CMD, CUSTOM...), "time", "body", "ext"}.
 */
public final class Im {
    private final Store s;
    private final Map<String, JsonArray> pending = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> last = new HashMap<>();
    private final Set<String> online = new HashSet<>();

    Im(Store s) {
        this.s = s;
    }

    void register(Map<String, Api.Handler> routes) {
        routes.put("im/login", r -> {
            online.add(session(r));
            return null;
        });
        routes.put("im/logout", r -> {
            online.remove(session(r));
            return null;
        });
        routes.put("im/send", r -> {
            JsonObject m = JsonParser.parseString(r.need("msg")).getAsJsonObject();
            m.addProperty("from", session(r));
            deliver(m);
            return null;
        });
        routes.put("im/poll", r -> poll(session(r)));
        routes.put("im/conversations", r -> last.getOrDefault(session(r), new LinkedHashMap<>()).values());
        routes.put("im/deleteConversation", r -> {
            last.getOrDefault(session(r), new HashMap<>()).remove(r.need("peer"));
            return null;
        });
        routes.put("im/users", r -> {
            JsonObject users = new JsonObject();
            for (String id : r.need("ids").split(",")) {
                Store.User u = s.users.get(id);
                if (u == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userId", id);
                o.add("nickname", u.p.get("userName"));
                o.add("avatarUrl", u.p.get("handImage"));
                o.add("birth", u.p.get("birthday"));
                // IM genders: 1 male, 2 female; the profile's sex is "0" man, "1" woman.
                o.addProperty("gender", u.p.has("sex") ? u.p.get("sex").getAsInt() + 1 : 0);
                users.add(id, o);
            }
            return users;
        });
        routes.put("im/presence", r -> {
            JsonObject o = new JsonObject();
            for (String id : r.need("ids").split(",")) o.addProperty(id, online.contains(id) ? 1 : 0);
            return o;
        });
    }

    /** The user of this request's IM session: 201 without one, 202 for a token the backend did not issue. */
    private String session(Api.Req r) {
        String id = r.q.get("userId"), token = r.q.get("imToken");
        if (id == null || token == null) throw new Api.Refusal(201, "IM 未登录");
        Store.User u = s.users.get(id);
        if (u == null || !u.imToken.equals(token)) throw new Api.Refusal(202, "IM 认证失败");
        return id;
    }

    /** A message with a new id and the current time; body and ext are left for the caller to fill. */
    public static JsonObject message(String from, String to, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("id", UUID.randomUUID().toString());
        m.addProperty("from", from);
        m.addProperty("to", to);
        m.addProperty("chatType", "Chat");
        m.addProperty("type", type);
        m.addProperty("time", System.currentTimeMillis());
        m.add("body", new JsonObject());
        m.add("ext", new JsonObject());
        return m;
    }

    /**
     * Queues a message for its "to" user, who receives it at the next poll; the sender's conversation
     * with that user shows it at once. Backend code (notices, gifts, match results) calls this too.
     */
    public void deliver(JsonObject m) {
        synchronized (s) {
            String to = m.get("to").getAsString(), from = m.get("from").getAsString();
            if (!s.users.containsKey(to)) throw new Api.Refusal(204, "用户不存在");
            if (!m.has("id")) m.addProperty("id", UUID.randomUUID().toString());
            if (!m.has("time")) m.addProperty("time", System.currentTimeMillis());
            pending.computeIfAbsent(to, k -> new JsonArray()).add(m);
            if (!"CMD".equals(m.get("type").getAsString())) last.computeIfAbsent(from, k -> new LinkedHashMap<>()).put(to, m);
        }
    }

    /** Hands over what waits for this user; its messages become the last of their conversations. */
    private JsonArray poll(String id) {
        JsonArray a = pending.remove(id);
        if (a == null) return new JsonArray();
        for (int i = 0; i < a.size(); i++) {
            JsonObject m = a.get(i).getAsJsonObject();
            if (!"CMD".equals(m.get("type").getAsString())) last.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(m.get("from").getAsString(), m);
        }
        return a;
    }
}
