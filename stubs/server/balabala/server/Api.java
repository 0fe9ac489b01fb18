// Stand-in for the app's backend: routes each API path to the method that answers it from the Store.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class Api {
    /** A business refusal: its code and msg go into the envelope. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query and form fields in q, a JSON body in body, the session token from the headers. */
    static final class Req {
        final Map<String, String> q;
        final JsonObject body;
        final String token;

        Req(Map<String, String> q, JsonObject body, String token) {
            this.q = q;
            this.body = body;
            this.token = token;
        }

        String need(String k) {
            String v = q.get(k);
            if (v == null || v.isEmpty()) throw new Refusal(500, "缺少参数: " + k);
            return v;
        }
    }

    /** A list answer: its rows and total go into the envelope itself, where list beans read them. */
    static final class Rows {
        final JsonArray rows;
        final int total;

        Rows(JsonArray rows) {
            this(rows, rows.size());
        }

        /** One page of a longer list: total counts the whole list. */
        Rows(JsonArray rows, int total) {
            this.rows = rows;
            this.total = total;
        }
    }

    interface Handler {
        Object on(Req r);
    }

    /** Path without its leading "/" → handler. */
    final Map<String, Handler> routes = new HashMap<>();
    private final Store s;

    Api(Store s) {
        this.s = s;
        routes.put("app/login/getCode", this::getCode);
        routes.put("app/login/login", this::login);
        routes.put("app/my/cancelAccount", this::cancelAccount);
        routes.put("app/im/getUserToken", r -> user(r.need("userId")).imToken);
        routes.put("app/my/getUser", r -> s.view(user(r.need("id"))));
        routes.put("app/v1/user/getMyUserInfo", r -> s.view(me(r)));
        routes.put("app/login/setSex", this::setSex);
        routes.put("app/v1/user/getTastes", r -> s.tastes(me(r)));
        routes.put("app/v1/user/getPosts", r -> s.postCatalog);
        routes.put("app/v1/user/editUserInfo", this::editUserInfo);
        routes.put("app/v1/configuration/generalConfig", this::generalConfig);
        routes.put("app/my/getOss", this::getOss);
        s.im.register(routes);
        s.chat.register(this);
        s.settings.register(this);
        s.auth.register(this);
        s.home.register(routes);
        s.square.register(this);
        s.mine.register(this);
        s.calls.register(this);
        s.shop.register(this);
        s.wallet.register(this);
    }

    Store.User user(String id) {
        Store.User u = s.users.get(id);
        if (u == null) throw new Refusal(500, "用户不存在");
        return u;
    }

    /** The user whose session token came with the request. */
    Store.User me(Req r) {
        Store.User u = r.token == null ? null : s.byToken.get(r.token);
        if (u == null) throw new Refusal(401, "请先登录");
        return u;
    }

    Object getCode(Req r) {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) throw new Refusal(500, "请输入正确的手机号");
        String code = String.format("%06d", s.rnd.nextInt(1_000_000));
        s.codes.put(phone, code);
        if (s.printCodes) System.out.println("login code for " + phone + ": " + code);
        return null;
    }

    /** A right code logs in the phone's user, or registers a new one; it opens one new session. */
    Object login(Req r) {
        String phone = r.need("phone");
        if (!r.need("code").equals(s.codes.get(phone))) throw new Refusal(500, "验证码错误");
        s.codes.remove(phone);
        Store.User u = s.byPhone.containsKey(phone) ? s.byPhone.get(phone) : s.register(phone);
        String token = s.hex(16);
        s.byToken.values().removeIf(x -> x == u);
        s.byToken.put(token, u);
        u.p.addProperty("loginIp", r.q.get("loginIp"));
        u.p.addProperty("loginTime", Store.now());
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("userId", u.id);
        d.addProperty("tid", s.service.id);
        d.addProperty("state", u.p.has("sex") ? "1" : "0");
        return d;
    }

    /** Removes the session's account: its phone registers as a new user at the next login. */
    Object cancelAccount(Req r) {
        Store.User u = me(r);
        s.users.remove(u.id);
        s.byPhone.remove(u.phone);
        s.byToken.values().removeIf(x -> x == u);
        return null;
    }

    Object setSex(Req r) {
        Store.User u = user(r.need("id"));
        String sex = r.need("sex");
        if (!sex.matches("[01]")) throw new Refusal(500, "性别错误");
        u.p.addProperty("sex", sex);
        return null;
    }

    /** Applies the keys the app sends: all are checked before any is saved. */
    Object editUserInfo(Req r) {
        Store.User u = me(r);
        JsonObject b = r.body, p = u.p.deepCopy();
        for (String k : new String[]{"birthday", "region", "userName"})
            if (b.has(k)) p.addProperty(k, b.get(k).getAsString());
        for (String k : new String[]{"height", "weight"}) if (b.has(k)) p.addProperty(k, b.get(k).getAsInt());
        if (p.get("userName").getAsString().isBlank()) throw new Refusal(500, "昵称不能为空");
        if (b.has("birthday")) Store.age(p.get("birthday").getAsString());
        if (b.has("newVoice")) {
            p.addProperty("voice", b.get("newVoice").getAsString());
            p.addProperty("voiceTime", b.get("newVoiceTime").getAsInt());
            p.addProperty("voiceState", 1);
        }
        if (b.has("newHandImage")) {
            p.addProperty("handImage", b.get("newHandImage").getAsString());
            p.addProperty("handImageState", "1");
        }
        if (b.has("postParam")) {
            JsonObject pp = b.getAsJsonObject("postParam");
            JsonObject post = Store.item(s.postCatalog, pp.get("postId").getAsInt());
            p.addProperty("post", Store.item(post.getAsJsonArray("subPostVos"), pp.get("subPostId").getAsInt()).get("name").getAsString());
        }
        JsonArray tastes = b.has("tasteParams") ? b.getAsJsonArray("tasteParams") : u.tastes;
        for (JsonElement e : tastes) {
            JsonObject t = Store.item(s.tasteCatalog, e.getAsJsonObject().get("tasteId").getAsInt());
            JsonElement sub = e.getAsJsonObject().get("subTasteId");
            if (sub != null) Store.item(t.getAsJsonArray("subTasteVos"), sub.getAsInt());
        }
        if (b.has("image")) p.getAsJsonArray("albums").add(s.newAlbum(b.get("image").getAsString()));
        for (String k : p.keySet()) u.p.add(k, p.get(k));
        u.tastes = tastes;
        return null;
    }

    Object generalConfig(Req r) {
        JsonObject c = new JsonObject(), up = new JsonObject();
        up.addProperty("minVersion", s.minVersion);
        c.add("appUpdateConfig", up);
        c.addProperty("chatSwitch", s.chatSwitch);
        c.addProperty("inviteSwitch", s.inviteSwitch);
        return c;
    }

    Object getOss(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("bucket", s.ossBucket);
        o.addProperty("accessKeyId", s.ossKeyId);
        o.addProperty("accessKeySecret", s.ossKeySecret);
        return o;
    }
}
