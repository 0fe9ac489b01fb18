// Stand-in for the app's backend: anchor certification and price, guilds and their applications, real-name and face checks.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Anchor applications by user (state 0 under review, 1 passed, 2 refused), guilds and their member
 * applications (state 0 waiting, 1 refused, 2 accepted), and the certify ids issued for face checks.
 */
public final class AuthApi {
    private final Store s;
    private final Map<String, JsonObject> anchors = new HashMap<>(), guilds = new LinkedHashMap<>(),
            members = new LinkedHashMap<>(), certifies = new HashMap<>();
    private int nextGuild = 1, nextMember = 1;

    AuthApi(Store s) {
        this.s = s;
    }

    void register(Api a) {
        Map<String, Api.Handler> r = a.routes;
        r.put("app/v1/user/insertAnchor", q -> insertAnchor(a.me(q), q.body));
        r.put("app/v1/user/checkAnchorState", q -> {
            JsonObject ap = anchors.get(a.me(q).id);
            if (ap != null && ap.get("state").getAsInt() == 0) throw new Api.Refusal(10012101, "认证审核中");
            if (ap != null && ap.get("state").getAsInt() == 1) throw new Api.Refusal(10012102, "已认证主播");
            return null;
        });
        r.put("app/v1/user/getAnchorChatPrice", q -> {
            JsonObject o = new JsonObject();
            o.add("price", anchor(a.me(q)).get("price"));
            return o;
        });
        r.put("app/v1/user/updateAnchorUser", q -> {
            JsonObject ap = anchor(a.me(q));
            int price = q.body.get("price").getAsInt();
            if (price < 10 || price > 200 || price % 10 != 0) throw new Api.Refusal(500, "价格需为10到200之间的整十数");
            ap.addProperty("price", price);
            return null;
        });
        r.put("app/guild/newGuild", q -> newGuild(a.me(q), q));
        r.put("app/guild/getGuildUser", q -> {
            String id = ownGuild(a.me(q), q.need("guildId")).get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonObject m : members.values()) if (m.get("guildId").getAsString().equals(id)) rows.add(m);
            return new Api.Rows(rows);
        });
        r.put("app/guild/editGuildUser", q -> {
            JsonObject m = members.get(q.need("id"));
            if (m == null) throw new Api.Refusal(500, "申请不存在");
            ownGuild(a.me(q), m.get("guildId").getAsString());
            String state = q.need("state");
            if (!state.matches("[12]")) throw new Api.Refusal(500, "状态错误");
            if (!m.get("state").getAsString().equals("0")) throw new Api.Refusal(500, "该申请已处理");
            m.addProperty("state", state);
            return null;
        });
        r.put("app/v1/user/getUserKycAndReal", q -> {
            Store.User u = a.me(q);
            JsonObject o = new JsonObject();
            o.addProperty("isReal", u.p.has("isReal") ? u.p.get("isReal").getAsInt() : 0);
            o.addProperty("isKyc", u.p.has("isKyc") && u.p.get("isKyc").getAsBoolean());
            return o;
        });
        r.put("app/alyun/getToken", q -> {
            Store.User u = a.me(q);
            if (!q.need("userId").equals(u.id)) throw new Api.Refusal(500, "用户不匹配");
            if (u.p.has("isKyc")) throw new Api.Refusal(500, "已完成实名认证");
            String name = q.need("userName").trim(), idCard = q.need("code").trim().toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new Api.Refusal(500, "姓名格式错误");
            if (!idCardValid(idCard)) throw new Api.Refusal(500, "身份证号码格式错误");
            JsonObject d = new JsonObject(), res = new JsonObject();
            res.addProperty("certifyId", certify(u, 2, idCard, name));
            d.addProperty("code", "200");
            d.addProperty("message", "success");
            d.addProperty("requestId", s.hex(8));
            d.add("resultObject", res);
            return d;
        });
        r.put("app/v1/user/avatarAuthentication", q -> {
            Store.User u = a.me(q);
            q.need("metaInfo");
            if (u.p.get("handImage").getAsString().isEmpty()) throw new Api.Refusal(500, "请先上传头像");
            JsonObject o = new JsonObject();
            o.addProperty("certifyId", certify(u, 1, null, null));
            return o;
        });
        r.put("app/v1/user/realPersonAuth", q -> realPersonAuth(a.me(q), q.body));
    }

    /** A new application for this user to join the guild, as the guild's join page sends it; answers its id. */
    public String apply(String guildId, String userId) {
        synchronized (s) {
            Store.User u = s.users.get(userId);
            JsonObject g = guilds.get(guildId), m = new JsonObject();
            if (u == null || g == null) throw new IllegalArgumentException("no such guild or user");
            String id = String.valueOf(nextMember++);
            m.addProperty("id", id);
            m.addProperty("guildId", guildId);
            m.add("guildName", g.get("guildName"));
            m.addProperty("userId", u.id);
            for (String k : new String[]{"userName", "handImage", "phone", "tid"}) m.add(k, u.p.get(k));
            m.addProperty("state", "0");
            m.addProperty("createTime", Store.now());
            members.put(id, m);
            return id;
        }
    }

    /** The guilds registered so far, in order. */
    public JsonArray guilds() {
        synchronized (s) {
            JsonArray a = new JsonArray();
            guilds.values().forEach(a::add);
            return a;
        }
    }

    /** This member application's state: 0 waiting, 1 refused, 2 accepted. */
    public String memberState(String id) {
        synchronized (s) {
            return members.get(id).get("state").getAsString();
        }
    }

    /** The anchor application of this user (certifiedVideo, code, state, price), or null. */
    public JsonObject anchorOf(String userId) {
        synchronized (s) {
            JsonObject ap = anchors.get(userId);
            return ap == null ? null : ap.deepCopy();
        }
    }

    /** The review's decision on a waiting anchor application. */
    public void review(String userId, boolean pass) {
        synchronized (s) {
            JsonObject ap = anchors.get(userId);
            if (ap == null || ap.get("state").getAsInt() != 0) throw new IllegalStateException("nothing to review");
            ap.addProperty("state", pass ? 1 : 2);
            s.users.get(userId).p.addProperty("isAnchor", pass);
        }
    }

    private Object insertAnchor(Store.User u, JsonObject b) {
        JsonObject ap = anchors.get(u.id);
        if (ap != null && ap.get("state").getAsInt() == 0) throw new Api.Refusal(10012101, "认证审核中");
        if (ap != null && ap.get("state").getAsInt() == 1) throw new Api.Refusal(10012102, "已认证主播");
        String video = b.has("certifiedVideo") ? b.get("certifiedVideo").getAsString() : null;
        if (!s.oss.has(video)) throw new Api.Refusal(500, "请先上传认证视频");
        ap = new JsonObject();
        ap.addProperty("certifiedVideo", video);
        ap.add("code", b.get("code"));
        ap.addProperty("state", 0);
        ap.addProperty("price", 10);
        ap.addProperty("createTime", Store.now());
        anchors.put(u.id, ap);
        return null;
    }

    private JsonObject anchor(Store.User u) {
        JsonObject ap = anchors.get(u.id);
        if (ap == null || ap.get("state").getAsInt() != 1) throw new Api.Refusal(500, "请先通过主播认证");
        return ap;
    }

    private Object newGuild(Store.User u, Api.Req q) {
        if (!q.need("userId").equals(u.id)) throw new Api.Refusal(500, "用户不匹配");
        String name = q.need("guildName");
        for (JsonObject g : guilds.values()) {
            if (g.get("userId").getAsString().equals(u.id)) throw new Api.Refusal(500, "你已创建过公会");
            if (g.get("guildName").getAsString().equals(name)) throw new Api.Refusal(500, "公会名称已存在");
        }
        if (!s.oss.has(q.need("icon"))) throw new Api.Refusal(500, "请上传工会头像");
        JsonObject g = new JsonObject();
        String id = String.valueOf(nextGuild++);
        g.addProperty("id", id);
        g.addProperty("guildName", name);
        g.addProperty("icon", q.need("icon"));
        g.addProperty("briefIntroduction", q.need("briefIntroduction"));
        g.addProperty("userId", u.id);
        g.addProperty("state", "0");
        g.addProperty("createTime", Store.now());
        guilds.put(id, g);
        return null;
    }

    private JsonObject ownGuild(Store.User u, String id) {
        JsonObject g = guilds.get(id);
        if (g == null) throw new Api.Refusal(500, "公会不存在");
        if (!g.get("userId").getAsString().equals(u.id)) throw new Api.Refusal(500, "无权管理该公会");
        return g;
    }

    private String certify(Store.User u, int type, String idCard, String name) {
        String id = s.hex(16);
        JsonObject c = new JsonObject();
        c.addProperty("userId", u.id);
        c.addProperty("type", type);
        c.addProperty("idCard", idCard);
        c.addProperty("name", name);
        certifies.put(id, c);
        return id;
    }

    /** Type 1 marks the avatar as the user's own face; type 2 records the verified name and id number. */
    private Object realPersonAuth(Store.User u, JsonObject b) {
        JsonObject c = certifies.get(b.has("certifyId") ? b.get("certifyId").getAsString() : "");
        int type = b.has("type") ? b.get("type").getAsInt() : 0;
        if (c == null || !c.get("userId").getAsString().equals(u.id) || c.get("type").getAsInt() != type)
            throw new Api.Refusal(500, "认证已失效，请重新认证");
        if (type == 2 && !(c.get("idCard").getAsString().equalsIgnoreCase(b.get("idCard").getAsString())
                && c.get("name").getAsString().equals(b.get("realName").getAsString())))
            throw new Api.Refusal(500, "身份信息与认证不一致");
        certifies.values().remove(c);
        if (type == 1) u.p.addProperty("isReal", 1);
        else {
            u.p.addProperty("isKyc", true);
            u.p.addProperty("idCard", c.get("idCard").getAsString());
            u.p.addProperty("name", c.get("name").getAsString());
        }
        return null;
    }

    /** 18 characters: a region, a real birth date, a sequence and the ISO 7064 MOD 11-2 check character. */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) return false;
        } catch (RuntimeException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
