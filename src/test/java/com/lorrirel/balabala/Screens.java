package com.lorrirel.balabala;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import balabala.server.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.bean.UserInfoBean;
import com.lorronor.api_utils.global.UserInfoCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils2;
import unnamed.UserInfoHolder;

/** Drives the app as a user would: starts activities the app asks for, lets time pass, reads the screen. */
public final class Screens {
    public Activity current;

    public Screens() {
        resetClickClock();
    }

    /** The click debouncer keeps the last tap time across tests, while each test's clock starts again. */
    public static void resetClickClock() {
        try {
            java.lang.reflect.Field last = unnamed.FastClickUtil.class.getDeclaredField("last");
            last.setAccessible(true);
            last.setLong(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity launch(Class<? extends Activity> type) {
        current = Robolectric.buildActivity(type).setup().get();
        return current;
    }

    /** Lets the main looper run for the given time, then follows any activity the app started. */
    public Activity run(long millis) {
        for (long left = millis; left >= 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, Math.max(left, 1))));
            follow();
        }
        return current;
    }

    public Activity follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue; // e.g. the launcher's home screen
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> c = Robolectric.buildActivity(type, next).setup();
                current = c.get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }

    /**
     * Logs the phone's user in (registering a new phone) and leaves the app as login does: the
     * session in SP "balabala", UserInfoHolder and UserInfoCache filled, the IM session open.
     */
    public static String login(BackendServer server, String phone) throws Exception {
        get(server, "app/login/getCode?phone=" + phone);
        JsonObject d = get(server, "app/login/login?phone=" + phone + "&code=" + server.lastCode(phone)).getAsJsonObject("data");
        String userId = d.get("userId").getAsString();
        SPUtils sp = SPUtils.getInstance("balabala");
        sp.put("is_first", 2);
        sp.put("token", d.get("token").getAsString());
        sp.put("tid", d.get("tid").getAsInt());
        sp.put("userId", userId);
        String user = get(server, "app/my/getUser?id=" + userId).toString();
        UserInfoHolder.setUserInfo(JsonUtils2.fromJson(user, UserInfoBean.class));
        UserInfoCache.instance = JsonUtils2.fromJson(user, UserInfoCache.class);
        AppManager.getInstance().onAgreementAccepted();
        EMClient.getInstance().loginWithToken(userId, get(server, "app/im/getUserToken?userId=" + userId).get("data").getAsString(), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new IllegalStateException(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return userId;
    }

    private static JsonObject get(BackendServer server, String path) throws Exception {
        try (java.io.InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Lets real time pass too (network and worker threads) until the screen of the given type shows. */
    public <T extends Activity> T waitFor(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200 && !type.isInstance(current); i++) {
            Thread.sleep(50);
            run(50);
        }
        return type.cast(current);
    }

    /** Lets real time and looper time pass until the condition holds (at most about ten seconds). */
    public boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            run(50);
        }
        return condition.getAsBoolean();
    }

    /** A finger's tap on a shown word: the touch goes to the window at the word's centre, and the view under it takes it. */
    public void tapWord(String word) {
        View root = current.getWindow().getDecorView();
        TextView shown = shown(root, word);
        if (shown == null) throw new AssertionError("no " + word + " shows");
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, at[0] + shown.getWidth() / 2f, at[1] + shown.getHeight() / 2f, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        run(100);
    }

    /** Draws the window frame by frame for the given time, as a screen does: a scroller (a pager turning its page) moves only while drawn. */
    public void draw(long millis) {
        View root = current.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            root.draw(canvas);
            run(16);
        }
    }

    /** Whether the word is drawn inside the window, not hidden by a scroll or a parent without height. */
    public boolean seen(String word) {
        TextView t = shown(current.getWindow().getDecorView(), word);
        return t != null && t.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static TextView shown(View v, String word) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0) return null;
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shown(((ViewGroup) v).getChildAt(i), word);
            if (t != null) return t;
        }
        return null;
    }

    /** The latest toast's text (ToastUtils puts it in the toast's own view, as android:id/message), or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts a user sees: the showing dialog's, else the current activity's. */
    public List<String> texts() {
        Dialog d = dialog();
        List<String> out = new ArrayList<>();
        collect(d != null ? d.getWindow().getDecorView() : current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || v.isLaidOut() && (v.getWidth() == 0 || v.getHeight() == 0)) return; // a word on a hidden button has no size
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public void screenshot(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            int g = d.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
            float below = root.getHeight() - dv.getHeight(); // a bottom dialog sits on the bottom edge, a top one on the top
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, g == android.view.Gravity.BOTTOM ? below : g == android.view.Gravity.TOP ? 0 : below / 2f);
            dv.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
