// Stand-in for the app's backend: teen mode, the IM blacklist, feedback and invites.
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Teen passwords by user, blocked users by user (the IM blacklist), feedback as received, invite
 * codes and who invited whom. The commission rises from 10% to 20% at 10 invitees.
 */
public final class SettingsApi {
    private final Store s;
    private final Map<String, String> teenPass = new HashMap<>(), codeOf = new HashMap<>(), userOf = new HashMap<>();
    private final Map<String, Set<String>> blocks = new HashMap<>();
    /** Invitee id → {inviter, time}, in the order of binding. */
    private final Map<String, String[]> invitedBy = new LinkedHashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();

    SettingsApi(Store s) {
        this.s = s;
    }

    /** Whether user blocked peer. */
    public boolean blocked(String user, String peer) {
        return blocks.getOrDefault(user, Set.of()).contains(peer);
    }

    void register(Api a) {
        Map<String, Api.Handler> r = a.routes;
        r.put("app/setup/setTeedPass", q -> {
            Store.User u = a.me(q);
            if (!q.need("id").equals(u.id)) throw new Api.Refusal(500, "用户不匹配");
            if (!q.need("teenPassword").matches("\\d{4}")) throw new Api.Refusal(500, "请设置4位数字密码");
            teenPass.put(u.id, q.need("teenPassword"));
            u.p.addProperty("teenState", "1");
            return null;
        });
        r.put("app/setup/testTeenPass", q -> {
            Store.User u = teen(a.me(q));
            if (!q.need("pass").equals(teenPass.get(u.id))) throw new Api.Refusal(500, "密码错误");
            return teenOff(u);
        });
        r.put("app/setup/testTeenCode", q -> {
            Store.User u = teen(a.me(q));
            if (!q.need("code").equals(s.codes.get(u.phone))) throw new Api.Refusal(500, "验证码错误");
            s.codes.remove(u.phone);
            return teenOff(u);
        });
        r.put("app/im/getBlocks", q -> new ArrayList<>(blocks.getOrDefault(a.me(q).id, Set.of())));
        r.put("im/blocks", q -> new ArrayList<>(blocks.getOrDefault(imUser(q).id, Set.of())));
        r.put("im/block", q -> blocks.computeIfAbsent(imUser(q).id, k -> new LinkedHashSet<>()).add(a.user(q.need("peer")).id));
        r.put("im/unblock", q -> blocks.getOrDefault(imUser(q).id, new LinkedHashSet<>()).remove(q.need("peer")));
        r.put("app/my/feedbackAdd", q -> {
            Store.User u = a.me(q);
            JsonObject f = new JsonObject();
            JsonArray images = new JsonArray();
            if (q.need("content").isBlank()) throw new Api.Refusal(500, "请输入意见反馈");
            for (String url : q.q.getOrDefault("images", "").split(",")) {
                if (url.isEmpty()) continue;
                if (!s.oss.has(url)) throw new Api.Refusal(500, "图片未上传");
                images.add(url);
            }
            f.addProperty("userId", u.id);
            f.addProperty("content", q.need("content"));
            f.add("images", images);
            f.addProperty("createTime", Store.now());
            feedback.add(f);
            return null;
        });
        r.put("app/v1/invite/getInviteConfig", q -> {
            int n = invitees(a.me(q).id).size();
            JsonObject c = new JsonObject();
            c.addProperty("nowCommission", n >= 10 ? 20 : 10);
            c.addProperty("superCommission", 20);
            c.addProperty("rule", "1. 好友通过你的邀请码注册或绑定你的邀请码，即成为你邀请的好友<br/>2. 好友充值后你可获得佣金，当前比例见上方<br/>3. 邀请满10人，佣金比例升至20%");
            c.addProperty("state", s.inviteSwitch ? 1 : 0);
            c.addProperty("withdrawals", String.valueOf(invitedBy.values().stream().map(v -> v[0]).distinct().count()));
            return c;
        });
        r.put("app/v1/invite/bindInvite", q -> {
            Store.User u = a.me(q);
            String inviter = userOf.get(q.need("code").trim().toUpperCase());
            if (inviter == null) throw new Api.Refusal(500, "邀请码不存在");
            if (inviter.equals(u.id)) throw new Api.Refusal(500, "不能绑定自己的邀请码");
            if (invitedBy.containsKey(u.id)) throw new Api.Refusal(500, "已绑定过邀请人");
            invitedBy.put(u.id, new String[]{inviter, Store.now()});
            return null;
        });
        r.put("app/v1/invite/createInvite", q -> {
            String code = code(a.me(q).id), type = q.need("type");
            JsonObject o = new JsonObject();
            o.addProperty("url", "https://www.company.example/invite.html?inviteCode=" + code);
            if (type.equals("2")) o.addProperty("posterUrl", "https://www.company.example/poster/" + code + ".png");
            return o;
        });
        r.put("app/v1/invite/getBeInviteIncomes", q -> {
            List<String> ids = invitees(a.me(q).id);
            int size = Integer.parseInt(q.need("pageSize")), from = (Integer.parseInt(q.need("pageNum")) - 1) * size;
            JsonArray rows = new JsonArray();
            for (String id : ids.subList(Math.min(from, ids.size()), Math.min(from + size, ids.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", id);
                o.add("userName", a.user(id).p.get("userName"));
                o.add("handImage", a.user(id).p.get("handImage"));
                o.addProperty("createTime", invitedBy.get(id)[1]);
                rows.add(o);
            }
            return rows;
        });
        r.put("app/v1/invite/getInviteIncome", q -> {
            String id = a.me(q).id;
            JsonObject o = new JsonObject();
            o.addProperty("inviteCode", code(id));
            o.addProperty("inviteNum", invitees(id).size());
            return o;
        });
    }

    private Store.User teen(Store.User u) {
        if (!"1".equals(u.p.get("teenState").getAsString())) throw new Api.Refusal(500, "青少年模式未开启");
        return u;
    }

    private Object teenOff(Store.User u) {
        teenPass.remove(u.id);
        u.p.addProperty("teenState", "0");
        return null;
    }

    /** The user of an IM stand-in request (userId and imToken fields). */
    private Store.User imUser(Api.Req q) {
        Store.User u = s.users.get(q.q.get("userId"));
        if (u == null || !u.imToken.equals(q.q.get("imToken"))) throw new Api.Refusal(202, "IM 认证失败");
        return u;
    }

    private String code(String id) {
        return codeOf.computeIfAbsent(id, k -> {
            String c;
            do c = s.hex(3).toUpperCase(); while (userOf.containsKey(c));
            userOf.put(c, k);
            return c;
        });
    }

    private List<String> invitees(String inviter) {
        List<String> ids = new ArrayList<>();
        invitedBy.forEach((id, v) -> {
            if (v[0].equals(inviter)) ids.add(id);
        });
        return ids;
    }
}
