// Stand-in for the SVGAPlayer library (not served by any registry): parses SVGA 1.x files (a zip with movie.spec JSON and PNG images).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.lorronor.api_utils.BaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static SVGAParser shared;
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public interface ParseListener {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** The library's own name for a parse listener. */
    public interface ParseCompletion extends ParseListener {
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public static class Companion {
        public SVGAParser getShared() {
            if (shared == null) {
                shared = new SVGAParser(BaseApplication.getInstance());
            }
            return shared;
        }
    }

    public static SVGAParser shareParser() {
        return Companion.getShared();
    }

    public void parseFromAssets(String name, ParseListener listener, PlayCallback playCallback) {
        parse(() -> context.getAssets().open(name), listener, playCallback);
    }

    /** Reads the file at the URL (http or file) off the main thread. */
    public void decodeFromURL(URL url, ParseListener listener) {
        parse(url::openStream, listener, null);
    }

    public void decodeFromURL(URL url, ParseListener listener, PlayCallback playCallback) {
        parse(url::openStream, listener, playCallback);
    }

    private void parse(Callable<InputStream> source, ParseListener listener, PlayCallback playCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = source.call()) {
                entity = decode(in);
            } catch (Exception e) {
                entity = null;
            }
            SVGAVideoEntity result = entity;
            main.post(() -> {
                if (result == null) {
                    listener.onError();
                } else {
                    listener.onComplete(result);
                    if (playCallback != null) playCallback.onPlay(new ArrayList<>());
                }
            });
        }).start();
    }

    public void decodeFromAssets(String name, ParseListener listener, PlayCallback playCallback) {
        parseFromAssets(name, listener, playCallback);
    }

    static SVGAVideoEntity decode(InputStream in) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = zip.read(buf)) > 0; ) out.write(buf, 0, n);
                files.put(e.getName(), out.toByteArray());
            }
        }
        // An SVGA 2.x file is not a zip with movie.spec, so it ends in onError in this stub, while
        // the library decodes that format too.
        JSONObject spec = new JSONObject(new String(files.get("movie.spec"), "UTF-8"));
        JSONObject movie = spec.getJSONObject("movie");
        JSONObject box = movie.getJSONObject("viewBox");
        JSONObject images = spec.optJSONObject("images");
        JSONArray sprites = spec.getJSONArray("sprites");
        SVGAVideoEntity entity = new SVGAVideoEntity((float) box.getDouble("width"), (float) box.getDouble("height"),
                movie.optInt("fps", 20), movie.getInt("frames"));
        for (int i = 0; i < sprites.length(); i++) {
            JSONObject s = sprites.getJSONObject(i);
            byte[] png = images == null ? null : files.get(images.optString(s.optString("imageKey")) + ".png");
            Bitmap bitmap = png == null ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
            JSONArray frames = s.getJSONArray("frames");
            float[][] f = new float[frames.length()][];
            for (int j = 0; j < frames.length(); j++) {
                JSONObject fr = frames.getJSONObject(j);
                JSONObject l = fr.optJSONObject("layout");
                // Only each frame's alpha and layout rectangle are kept. The library also applies
                // a frame's transform, clip path and vector shapes, which this stub ignores.
                f[j] = l == null ? new float[]{(float) fr.optDouble("alpha", 0), 0, 0, 0, 0}
                        : new float[]{(float) fr.optDouble("alpha", 0), (float) l.optDouble("x"), (float) l.optDouble("y"),
                        (float) l.optDouble("width"), (float) l.optDouble("height")};
            }
            entity.sprites.add(new SVGAVideoEntity.Sprite(bitmap, f));
        }
        return entity;
    }
}
