// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class EasyUtils {
    /** Whether this app's process is the foreground one. */
    public static boolean isAppRunningForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null)
            for (ActivityManager.RunningAppProcessInfo p : processes)
                if (p.processName.equals(context.getPackageName()))
                    return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        return false;
    }
}
