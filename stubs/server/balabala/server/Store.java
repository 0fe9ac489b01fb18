// Stand-in for the app's backend: its state in memory (users, login codes, sessions, settings, catalogues).
package balabala.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

/** Callers hold the Store's lock (BackendServer does) while they read or change it. */
public final class Store {
    /** One account: the profile the app reads in {@link #p}, plus what only the server sees. */
    public static final class User {
        public final String id, phone;
        public final JsonObject p = new JsonObject();
        public String imToken;
        /** Saved choice, as the app sends it: [{tasteId, subTasteId?}]. */
        public JsonArray tastes = new JsonArray();

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    /** Users present at start: phone|name|sex (0 man, 1 woman)|birthday|region. */
    private static final String[] SEED = {
            "13800000001|小雨|1|1998-03-12|上海", "13800000002|阿杰|0|1995-07-01|北京",
            "13800000003|晴天|1|2000-11-20|杭州", "13800000004|老周|0|1990-01-05|成都",
            "13800000005|糖糖|1|1999-05-30|广州"};

    final SecureRandom rnd = new SecureRandom();
    public volatile String minVersion = System.getProperty("balabala.minVersion", "1.0.0");
    public volatile boolean chatSwitch = true, inviteSwitch = true;
    public final String ossBucket = "balabala", ossKeyId = hex(8), ossKeySecret = hex(16);
    public final Map<String, User> users = new LinkedHashMap<>();
    /** IM messages and sessions (the im/* paths). */
    public final Im im = new Im(this);
    /** User search, friends, call records, notices, gifts in chat, intimacy and the TV wall (ChatApi). */
    public final ChatApi chat = new ChatApi(this);
    /** Teen mode, blacklist, feedback and invites (SettingsApi). */
    public final SettingsApi settings = new SettingsApi(this);
    /** Anchors, guilds, real-name and face checks (AuthApi), and uploaded files (Oss). */
    public final AuthApi auth = new AuthApi(this);
    public final Oss oss = new Oss(this);
    /** Follows, greetings, spends and match queues (the home, ranking and match paths). */
    public final Home home = new Home(this);
    /** Moments, likes, comments and reports (SquareApi). */
    public final SquareApi square = new SquareApi(this);
    /** Profile counts, visitors, grades, sign-in, tasks and call prices (MineApi). */
    public final MineApi mine = new MineApi(this);
    /** Calls and their RTC channels (CallApi). */
    public final CallApi calls = new CallApi(this);
    /** Prop shop and bags, gift and medal walls, guards (ShopApi). */
    public final ShopApi shop = new ShopApi(this);
    /** Purse, payments, withdrawals, the contract, bills and VIP prices (WalletApi). */
    public final WalletApi wallet = new WalletApi(this);
    final Map<String, User> byPhone = new HashMap<>(), byToken = new HashMap<>();
    /** Pending login codes by phone; a code is used up by the login it opens. */
    final Map<String, String> codes = new HashMap<>();
    final JsonArray tasteCatalog = catalog("subTasteVos", "1|美食|#FF7A45|火锅,烧烤,甜品", "2|运动|#36CFC9|篮球,跑步,健身",
            "3|音乐|#9254DE|流行,摇滚,民谣", "4|旅行|#FFC53D|海边,古镇,自驾", "5|游戏|#597EF7|手游,桌游,主机", "6|电影|#F759AB|喜剧,科幻,悬疑");
    final JsonArray postCatalog = catalog("subPostVos", "1|互联网||产品经理,程序员,设计师", "2|教育||教师,学生",
            "3|医疗||医生,护士", "4|金融||银行,投资", "5|自由职业||主播,摄影师,作家");
    volatile boolean printCodes;
    private int nextId = 100000, nextAlbum = 1;
    /** The customer-service account (id 100000): the login answers it as tid, the chat of the me tab's 客服. */
    public final User service = register("13800000000");

    Store() {
        service.p.addProperty("userName", "客服");
        for (String row : SEED) {
            String[] f = row.split("\\|");
            JsonObject p = register(f[0]).p;
            p.addProperty("userName", f[1]);
            p.addProperty("sex", f[2]);
            p.addProperty("birthday", f[3]);
            p.addProperty("region", f[4]);
        }
    }

    String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", rnd.nextInt(256)));
        return b.toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    User register(String phone) {
        String id = String.valueOf(nextId++);
        User u = new User(id, phone);
        u.imToken = hex(16);
        JsonObject p = u.p;
        p.addProperty("id", id);
        p.addProperty("userId", id);
        p.addProperty("tid", id);
        p.addProperty("phone", phone);
        p.addProperty("userName", "用户" + phone.substring(7));
        p.addProperty("handImage", "");
        p.addProperty("teenState", "0");
        for (String k : new String[]{"coins", "diamonds", "charm", "wealth"}) p.addProperty(k, 0);
        p.add("albums", new JsonArray());
        p.addProperty("createTime", now());
        users.put(id, u);
        byPhone.put(phone, u);
        return u;
    }

    JsonObject newAlbum(String image) {
        JsonObject a = new JsonObject();
        a.addProperty("id", nextAlbum++);
        a.addProperty("image", image);
        a.addProperty("isShow", 1);
        a.addProperty("realState", 1);
        return a;
    }

    /** The profile as the app reads it: saved fields plus tastes, taste names and age. */
    JsonObject view(User u) {
        JsonObject v = u.p.deepCopy();
        JsonArray shown = new JsonArray();
        StringJoiner names = new StringJoiner(",");
        for (JsonElement e : u.tastes) {
            JsonObject t = item(tasteCatalog, e.getAsJsonObject().get("tasteId").getAsInt()), o = new JsonObject();
            JsonElement sub = e.getAsJsonObject().get("subTasteId");
            String name = (sub == null ? t : item(t.getAsJsonArray("subTasteVos"), sub.getAsInt())).get("name").getAsString();
            o.addProperty("color", t.get("color").getAsString());
            o.addProperty("name", name);
            shown.add(o);
            names.add(name);
        }
        v.add("tastes", shown);
        v.addProperty("taste", names.toString());
        if (v.has("birthday")) v.addProperty("age", age(v.get("birthday").getAsString()));
        return v;
    }

    /** Whole years since a birthday "y-M-d"; throws on any other text. */
    static int age(String birthday) {
        String[] d = birthday.split("-");
        return Period.between(LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2])),
                LocalDate.now()).getYears();
    }

    /** The taste catalogue with state 1 on this user's saved tastes and sub-tastes. */
    JsonArray tastes(User u) {
        JsonArray a = tasteCatalog.deepCopy();
        for (JsonElement e : u.tastes) {
            JsonObject t = item(a, e.getAsJsonObject().get("tasteId").getAsInt());
            t.addProperty("state", 1);
            JsonElement sub = e.getAsJsonObject().get("subTasteId");
            if (sub != null) item(t.getAsJsonArray("subTasteVos"), sub.getAsInt()).addProperty("state", 1);
        }
        return a;
    }

    /** The entry with this id, or a refusal. */
    static JsonObject item(JsonArray list, int id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Api.Refusal(500, "选项不存在: " + id);
    }

    /** Rows "id|name|color|sub,sub": sub-entries get ids id*100+1.. and pid id. */
    private static JsonArray catalog(String subKey, String... rows) {
        JsonArray a = new JsonArray();
        for (String r : rows) {
            String[] f = r.split("\\|"), s = f[3].split(",");
            int id = Integer.parseInt(f[0]);
            JsonObject t = new JsonObject();
            JsonArray subs = new JsonArray();
            t.addProperty("id", id);
            t.addProperty("name", f[1]);
            if (!f[2].isEmpty()) t.addProperty("color", f[2]);
            t.addProperty("state", 0);
            for (int i = 0; i < s.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id * 100 + i + 1);
                o.addProperty("pid", id);
                o.addProperty("name", s[i]);
                o.addProperty("state", 0);
                subs.add(o);
            }
            t.add(subKey, subs);
            a.add(t);
        }
        return a;
    }
}
