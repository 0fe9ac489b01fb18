/*
 * Keeps a foreground service alive that calls ChatMessageHelper's conversation check once at
 * creation and then every 60 seconds. onCreate registers a notification channel on Android O and
 * later, promotes the service to foreground with a persistent notification, builds a runnable that
 * calls tick(), and fires the first tick directly. Each tick posts the same runnable again, which
 * forms the loop. onDestroy removes every pending post, which ends the loop.
 */
package com.lorrirel.balabala.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lorrirel.balabala.R;

import unnamed.ChatMessageHelper;

public class ChatHelpService extends Service {
    public Handler handler;
    public Runnable tickTask;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26. The channel id here must match the one
        // passed to the notification builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationChannel notificationChannel = new NotificationChannel("balabala_channel", "扒拉扒拉", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setVibrationPattern(new long[]{0, 180, 80, 120});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        startForeground(99999, new NotificationCompat.Builder(this, "balabala_channel").setContentTitle("扒拉扒拉").setContentText("正在运行中").setSmallIcon(R.mipmap.icon_logo).build());
        this.handler = new Handler();
        this.tickTask = new Runnable() {
            @Override
            public void run() {
                tick();
            }
        };
        tick();
    }

    // Runs the check and schedules itself again one minute later.
    public final void tick() {
        ChatMessageHelper.getInstance().checkConversations();
        this.handler.postDelayed(this.tickTask, 60000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // Passing null removes every pending tickTask post, so the chain that tick() keeps
            // re-posting stops here.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }
}
