/*
 * Each play call first stops and releases the previous player, so only one clip plays; isPlaying
 * is static and shared by all instances.
 */
package com.lorrirel.balabala.modle.voicerecord;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;

/**
 * Bound service that plays one voice file at a time. isPlaying is true from start until the clip
 * ends or stop() runs.
 */
public class PlayService extends Service {

    public static boolean isPlaying;
    private MediaPlayer player;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    public void play(String path) throws IOException {
        stop();
        player = new MediaPlayer();
        // When the clip ends, the player is released and isPlaying goes back to false.
        player.setOnCompletionListener(mp -> stop());
        player.setDataSource(path);
        // prepare runs on the calling thread; if it or setDataSource throws, the IOException
        // reaches the caller and isPlaying stays false.
        player.prepare();
        player.start();
        isPlaying = true;
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        isPlaying = false;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
