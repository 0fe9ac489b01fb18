/*
 * Ends a call when the other side is busy: it shows the busy message as a short toast, leaves the
 * channel through the host, and reports the busy end reason to the call listener if one is set.
 */
package com.lorrirel.balabala.mychat.section.av;

import android.widget.Toast;

import com.hyphenate.easeui.easecallkit.base.EaseCallEndReason;
import com.lorronor.api_utils.R;

public class BusyRunnable implements Runnable {

    public final MyEaseVideoCallActivity host;

    public BusyRunnable(MyEaseVideoCallActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        String msg = host.getString(R.string.The_other_is_busy);
        Toast.makeText(host.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        host.exitChannel();
        if (host.callKitListener != null) {
            host.callKitListener.onEndCallWithReason(host.callType, host.channelName, EaseCallEndReason.EaseCallEndReasonBusy, 0);
        }
    }

}
