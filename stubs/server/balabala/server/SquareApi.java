// Stand-in for the app's backend: the square (moments, likes, comments) and reports.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Moments newest first; likes and comments by moment id; reports as received; friends from the follows of {@link Home}. */
public final class SquareApi {
    private final Store s;
    private Api api;
    final List<JsonObject> moments = new ArrayList<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, JsonArray> comments = new HashMap<>();
    public final JsonArray reports = new JsonArray();
    final JsonArray reportTypes = new JsonArray();
    private int nextId = 1;

    SquareApi(Store s) {
        this.s = s;
        String[] types = {"色情低俗", "政治敏感", "诈骗广告", "侮辱谩骂", "违法犯罪", "其他"};
        for (int i = 0; i < types.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(i + 1));
            t.addProperty("name", types[i]);
            reportTypes.add(t);
        }
    }

    void register(Api api) {
        this.api = api;
        Map<String, Api.Handler> r = api.routes;
        r.put("app/square/getAllDynamic", this::all);
        r.put("app/square/getOneDynamic", q -> page(q, api.user(q.need("user")).id, null));
        r.put("app/square/postDynamic", this::post);
        r.put("app/square/deleteDynamic", this::delete);
        r.put("app/square/postFabulous", q -> {
            Set<String> l = likes.get(moment(q.need("dId")).get("id").getAsString());
            String me = api.me(q).id;
            if (!l.remove(me)) l.add(me);
            return null;
        });
        r.put("app/square/getFabulous", q -> {
            JsonArray a = new JsonArray();
            for (String id : likes.get(moment(q.need("dId")).get("id").getAsString())) a.add(person(api.user(id), new JsonObject()));
            return new Api.Rows(a);
        });
        r.put("app/square/getComment", q -> new Api.Rows(comments.get(moment(q.need("dId")).get("id").getAsString())));
        r.put("app/square/postComment", this::comment);
        r.put("app/square/getReportType", q -> new Api.Rows(reportTypes));
        r.put("app/v1/report/postReport", this::report);
        r.put("app/pFriends/getFriends", this::friends);
    }

    /** type 1: everyone's moments; type 0: those of the users the viewer follows. sex "0"/"1" keeps one sex. */
    private Object all(Api.Req q) {
        String sex = q.q.get("sex");
        Set<String> follows = "0".equals(q.q.get("type")) ? s.home.follows.getOrDefault(api.me(q).id, Set.of()) : null;
        return page(q, null, m -> (follows == null || follows.contains(m.get("userId").getAsString()))
                && (sex == null || sex.isEmpty() || sex.equals(str(api.user(m.get("userId").getAsString()).p, "sex"))));
    }

    private Object page(Api.Req q, String owner, java.util.function.Predicate<JsonObject> keep) {
        String viewer = q.token == null || !s.byToken.containsKey(q.token) ? q.q.get("userId") : api.me(q).id;
        int size = Integer.parseInt(q.q.getOrDefault("pageSize", "10")), from = (Integer.parseInt(q.q.getOrDefault("pageNum", "1")) - 1) * size;
        JsonArray rows = new JsonArray();
        int total = 0;
        for (JsonObject m : moments) {
            if (owner != null ? !owner.equals(m.get("userId").getAsString()) : !keep.test(m)) continue;
            if (total++ >= from && rows.size() < size) rows.add(row(m, viewer));
        }
        return new Api.Rows(rows, total);
    }

    /** The moment as a viewer sees it: its poster's current profile, counts, and whether the viewer liked it. */
    private JsonObject row(JsonObject m, String viewer) {
        JsonObject v = person(api.user(m.get("userId").getAsString()), m.deepCopy());
        Set<String> l = likes.get(m.get("id").getAsString());
        int n = 0;
        for (JsonElement c : comments.get(m.get("id").getAsString())) n += 1 + c.getAsJsonObject().getAsJsonArray("reply").size();
        v.addProperty("fabulousCount", String.valueOf(l.size()));
        v.addProperty("fabulousState", l.contains(viewer) ? "1" : "0");
        v.addProperty("commentCount", String.valueOf(n));
        return v;
    }

    private JsonObject person(Store.User u, JsonObject o) {
        JsonObject p = s.view(u);
        o.addProperty("userId", u.id);
        for (String k : new String[]{"userName", "handImage", "sex", "age"}) if (p.has(k)) o.add(k, p.get(k));
        o.addProperty("isKyc", p.has("isKyc") && p.get("isKyc").getAsBoolean());
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private JsonObject moment(String id) {
        for (JsonObject m : moments) if (m.get("id").getAsString().equals(id)) return m;
        throw new Api.Refusal(500, "动态不存在");
    }

    /** Only a real-name verified user (one with an id card on file) may post. */
    private Object post(Api.Req q) {
        Store.User u = api.me(q);
        if (str(u.p, "idCard") == null || str(u.p, "idCard").isEmpty()) throw new Api.Refusal(10012104, "请先完成实名认证");
        String content = q.need("content"), image = q.q.get("image"), voice = q.q.get("voice");
        JsonObject m = new JsonObject();
        JsonArray images = new JsonArray();
        if (image != null) for (String url : image.split(",")) if (!url.isBlank()) {
            JsonObject i = new JsonObject();
            i.addProperty("image", url);
            images.add(i);
        }
        String id = String.valueOf(nextId++);
        m.addProperty("id", id);
        m.addProperty("userId", u.id);
        m.addProperty("content", content);
        m.add("image", images);
        m.addProperty("voice", voice == null ? "" : voice);
        m.addProperty("voiceTime", voice == null || voice.isEmpty() ? "" : q.need("voiceTime"));
        m.addProperty("atUser", q.q.getOrDefault("atUser", ""));
        m.addProperty("createTime", Store.now());
        moments.add(0, m);
        likes.put(id, new LinkedHashSet<>());
        comments.put(id, new JsonArray());
        return null;
    }

    private Object delete(Api.Req q) {
        JsonObject m = moment(q.need("id"));
        if (!m.get("userId").getAsString().equals(api.me(q).id)) throw new Api.Refusal(500, "只能删除自己的动态");
        moments.remove(m);
        likes.remove(m.get("id").getAsString());
        comments.remove(m.get("id").getAsString());
        return null;
    }

    /** A comment with pId answers that top-level comment (and the user tId); otherwise it is top-level. */
    private Object comment(Api.Req q) {
        JsonArray list = comments.get(moment(q.need("dId")).get("id").getAsString());
        String pid = q.q.get("pId"), tid = q.q.get("tId");
        JsonObject c = person(api.me(q), new JsonObject());
        c.addProperty("id", String.valueOf(nextId++));
        c.addProperty("content", q.need("content"));
        c.addProperty("createTime", Store.now());
        c.addProperty("aiteUser", q.q.getOrDefault("aiteUser", ""));
        if (pid == null || pid.isEmpty()) {
            c.add("reply", new JsonArray());
            list.add(c);
            return null;
        }
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsString().equals(pid)) {
            c.addProperty("pid", pid);
            if (tid != null && !tid.isEmpty()) c.addProperty("tUserName", str(api.user(tid).p, "userName"));
            e.getAsJsonObject().getAsJsonArray("reply").add(c);
            return null;
        }
        throw new Api.Refusal(500, "评论不存在");
    }

    /** Friends are users who follow each other; userName, when given, keeps those whose name contains it. */
    private Object friends(Api.Req q) {
        String me = api.user(q.need("userId")).id, name = q.q.getOrDefault("userName", "");
        JsonArray a = new JsonArray();
        for (String id : s.home.follows.getOrDefault(me, Set.of())) {
            JsonObject f = person(api.user(id), new JsonObject());
            if (!s.home.follows.getOrDefault(id, Set.of()).contains(me) || !f.get("userName").getAsString().contains(name)) continue;
            f.add("friendsId", f.remove("userId"));
            a.add(f);
        }
        return new Api.Rows(a);
    }

    /** Checks the reported user and every type id before the report is kept. */
    private Object report(Api.Req q) {
        JsonObject b = q.body.deepCopy();
        api.user(b.get("beUserId").getAsString());
        for (String t : b.get("typeId").getAsString().split(",")) Store.item(reportTypes, Integer.parseInt(t));
        if (b.has("beWorkId")) moment(b.get("beWorkId").getAsString());
        b.addProperty("userId", api.me(q).id);
        reports.add(b);
        return null;
    }
}
