// Stand-in for the object storage the app uploads to: PUT stores a file under <bucket>/<key>, GET reads it back.
package balabala.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Serves /oss/<bucket>/<key>: a PUT needs a session token and the bucket of app/my/getOss (else 403), and answers the file's URL. */
public final class Oss implements HttpHandler {
    private final Store s;
    private final Map<String, byte[]> files = new HashMap<>();

    Oss(Store s) {
        this.s = s;
    }

    /** Whether this URL names a file that was uploaded here. */
    public boolean has(String url) {
        synchronized (s) {
            return url != null && files.containsKey(url.replaceFirst("^https?://[^/]+/", ""));
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), host = ex.getRequestHeaders().getFirst("Host");
        byte[] out;
        int status = 200;
        synchronized (s) {
            if ("PUT".equals(ex.getRequestMethod())) {
                String[] p = path.split("/", 3);
                String token = ex.getRequestHeaders().getFirst("token");
                boolean ok = p.length == 3 && !p[2].isEmpty() && p[1].equals(s.ossBucket) && token != null && s.byToken.containsKey(token);
                if (ok) files.put(path, ex.getRequestBody().readAllBytes());
                status = ok ? 200 : 403;
                out = ok ? ("http://" + host + "/" + path).getBytes(UTF_8) : new byte[0];
            } else {
                out = files.get(path);
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
            }
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
