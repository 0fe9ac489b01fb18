// Stand-in for the Agora RTC engine (native, not served): channels are kept by the backend stand-in; no audio or video flows.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * One engine at a time. It joins, polls and leaves a channel with form posts to the rtc/* paths of the
 * backend stand-in at the app's base URL (system property balabala.baseUrl), naming the channel by the
 * token the backend issued; while in a channel it polls every second for users who joined or left.
 * Callbacks come on the main looper.
 */
public class RtcEngine {
    private static RtcEngine engine;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler events;
    private String token;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            try {
                JSONArray a = (JSONArray) call("rtc/poll");
                for (int i = 0; i < a.length(); i++) {
                    JSONObject e = a.getJSONObject(i);
                    if (e.getBoolean("joined")) events.onUserJoined(e.getInt("uid"), 0);
                    else events.onUserOffline(e.getInt("uid"), 0);
                }
            } catch (Exception ignored) {
                // Tried again at the next poll.
            }
            if (token != null) handler.postDelayed(this, 1000);
        }
    };

    private RtcEngine(IRtcEngineEventHandler events) {
        this.events = events;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (engine != null) engine.leaveChannel();
        return engine = new RtcEngine(config.mEventHandler);
    }

    public static synchronized void destroy() {
        if (engine != null) engine.leaveChannel();
        engine = null;
    }

    /** Reports the join, then every user already there; a token the backend refuses fails the connection (reason 8). */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        handler.post(() -> {
            this.token = token;
            try {
                JSONArray present = (JSONArray) call("rtc/join", "channel", channelName, "uid", String.valueOf(uid));
                events.onJoinChannelSuccess(channelName, uid, 0);
                for (int i = 0; i < present.length(); i++) events.onUserJoined(present.getInt(i), 0);
                handler.postDelayed(poll, 1000);
            } catch (Exception e) {
                this.token = null;
                events.onConnectionStateChanged(5, e instanceof IOException ? 4 : 8);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        handler.removeCallbacks(poll);
        if (token == null) return 0;
        try {
            call("rtc/leave");
        } catch (Exception ignored) {
            // The backend ends the channel on its own when it hears no more from it.
        }
        token = null;
        events.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        events.onAudioRouteChanged(enabled ? 3 : 1);
        return 0;
    }

    /** Posts the form (this engine's token, then kv pairs); returns the envelope's data, or throws for a refusal. */
    private Object call(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder("token=" + URLEncoder.encode(token, StandardCharsets.UTF_8));
        for (int i = 0; i + 1 < kv.length; i += 2) form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("balabala.baseUrl", "http://127.0.0.1:8080/") + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject env;
        try (InputStream in = http.getInputStream()) {
            env = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (env.optInt("code") != 200) throw new IllegalStateException(env.optString("msg"));
        return env.opt("data");
    }
}
