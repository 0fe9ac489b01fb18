// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client. It talks to the backend stand-in at the app's base URL (system property
 * balabala.baseUrl) with form posts to im/* paths; each post carries this session's userId and
 * imToken. Work runs on the main looper, where callbacks and listeners are called. While logged in
 * it polls im/poll every second for the messages and commands waiting for this user.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final EMPresenceManager presenceManager = new EMPresenceManager();
    private final EMTranslationManager translationManager = new EMTranslationManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options;
    private volatile String user, token;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (user == null) return;
            try {
                chatManager.deliver((JSONArray) call("im/poll"));
            } catch (HyphenateException e) {
                // The backend refused this session (e.g. a new token was issued): it ends here.
                if (e.getErrorCode() != EMError.SERVER_NOT_REACHABLE) {
                    end();
                    for (EMConnectionListener l : connectionListeners) l.onDisconnected(e.getErrorCode());
                    return;
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    public static EMClient getInstance() {
        return instance;
    }

    /** With auto login on, the session of the last login that was not logged out resumes. */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
        SharedPreferences sp = prefs();
        if (options.getAutoLogin() && sp.contains("user")) start(sp.getString("user", null), sp.getString("token", null));
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /** The backend stand-in issues IM tokens only, so a password is checked as one. */
    public void login(String userId, String password, EMCallBack callback) {
        loginWithToken(userId, password, callback);
    }

    /** Checks the token with the backend (im/login); a session already open is replaced. */
    public void loginWithToken(String userId, String token, EMCallBack callback) {
        async(() -> call("im/login", "userId", userId, "imToken", token), new EMCallBack() {
            @Override
            public void onSuccess() {
                prefs().edit().putString("user", userId).putString("token", token).apply();
                start(userId, token);
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public int logout(boolean unbindToken) {
        try {
            if (user != null) call("im/logout");
        } catch (HyphenateException ignored) {
            // The session ends here anyway.
        }
        end();
        return EMError.EM_NO_ERROR;
    }

    public boolean isLoggedInBefore() {
        return user != null;
    }

    public boolean isConnected() {
        return user != null;
    }

    public String getCurrentUser() {
        return user;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMPresenceManager presenceManager() {
        return presenceManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }

    private void start(String userId, String token) {
        handler.removeCallbacks(poll);
        if (!userId.equals(user)) chatManager.clear();
        user = userId;
        this.token = token;
        handler.postDelayed(poll, 1000);
        for (EMConnectionListener l : connectionListeners) l.onConnected();
    }

    private void end() {
        handler.removeCallbacks(poll);
        user = token = null;
        chatManager.clear();
        prefs().edit().clear().apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("im", Context.MODE_PRIVATE);
    }

    interface Work<T> {
        T run() throws HyphenateException;
    }

    /** Runs work on the main looper and reports to the callback (which may be null). */
    <T> void async(Work<T> work, EMValueCallBack<T> callback) {
        handler.post(() -> {
            T value;
            try {
                value = work.run();
            } catch (HyphenateException e) {
                if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
                return;
            }
            if (callback != null) callback.onSuccess(value);
        });
    }

    void async(Work<?> work, EMCallBack callback) {
        handler.post(() -> {
            try {
                work.run();
            } catch (HyphenateException e) {
                if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
                return;
            }
            if (callback != null) callback.onSuccess();
        });
    }

    /** Posts the form (this session's userId and imToken, then kv pairs) to the backend; returns the envelope's data. */
    Object call(String path, String... kv) throws HyphenateException {
        StringBuilder form = new StringBuilder();
        for (String[] pairs : new String[][]{{"userId", user, "imToken", token}, kv})
            for (int i = 0; i + 1 < pairs.length; i += 2)
                if (pairs[i + 1] != null)
                    form.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        try {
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
            if (env.optInt("code") != 200) throw new HyphenateException(env.optInt("code"), env.optString("msg"));
            return env.opt("data");
        } catch (IOException | JSONException e) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, e.toString());
        }
    }
}
