/*
 * Publishes the bound PlayService into the shared VoicePlayerManager singleton when the binding
 * connects and clears it on disconnect, so players read the service from the manager rather than
 * from this connection.
 */
package com.lorrirel.balabala.modle.voicerecord;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import unnamed.VoicePlayerManager;

/**
 * Hands the bound PlayService to VoicePlayerManager while the binding lasts.
 */
public class VoiceServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A binder of any other type leaves the manager's current service untouched.
        if (service instanceof PlayService.PlayBinder) {
            VoicePlayerManager.getInstance().service = ((PlayService.PlayBinder) service).getService();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        VoicePlayerManager.getInstance().service = null;
    }
}
