// Stand-in for the app's HTTP backend: serves the app's API paths from memory on a loopback port.
package balabala.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every path in the envelope {"code":200,"msg":...,"data":...}; a refusal carries its
 * business code and msg instead. The session token comes in the header "token" (or
 * "Authorization", with or without "Bearer ").
 */
public final class BackendServer {
    private final Store store = new Store();
    private final Api api = new Api(store);
    private final Gson gson = new Gson();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/oss/", store.oss);
        http.setExecutor(pool);
    }

    /** Starts on this port of 127.0.0.1, or on a free one for 0. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.store.printCodes = true;
        System.out.println("backend stand-in at " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the system property balabala.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** The login code issued to this phone and not yet used, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Whether this is the IM token the backend issued to this user. */
    public boolean checkImToken(String userId, String token) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            return u != null && u.imToken.equals(token);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject();
        int status = 200;
        try {
            Map<String, String> q = new HashMap<>();
            fields(ex.getRequestURI().getRawQuery(), q);
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type"), auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject json = new JsonObject();
            if (type != null && type.contains("json") && !body.isBlank()) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } else fields(body, q);
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null && auth != null) token = auth.replaceFirst("^Bearer ", "");
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Api.Handler h = api.routes.get(path);
            if (h == null) {
                status = 404;
                throw new Api.Refusal(404, "no such path: " + path);
            }
            Object data;
            synchronized (store) {
                data = h.on(new Api.Req(q, json, token));
            }
            env.addProperty("code", 200);
            env.addProperty("msg", "操作成功");
            if (data instanceof Api.Rows) {
                env.add("rows", ((Api.Rows) data).rows);
                env.addProperty("total", ((Api.Rows) data).total);
            } else env.add("data", gson.toJsonTree(data));
        } catch (Api.Refusal r) {
            env.addProperty("code", r.code);
            env.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            env.addProperty("code", 500);
            env.addProperty("msg", "参数错误: " + e.getMessage());
        }
        byte[] out = gson.toJson(env).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Adds the fields of a query string or form body "a=1&b=2". */
    private static void fields(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }
}
