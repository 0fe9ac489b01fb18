/*
 * Reports how the callee answered a call on another device. It shows the matching message as a
 * toast, makes the host activity leave the call channel, and then tells the call listener that the
 * call ended because it was handled elsewhere. It reads the host's callType, channelName and
 * callKitListener fields.
 */
package com.lorrirel.balabala.mychat.section.av;

import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.easeui.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easeui.easecallkit.utils.EaseMsgUtils;
import com.lorronor.api_utils.R;

public class AnswerResultRunnable implements Runnable {
    public final MyEaseVideoCallActivity host;
    public final String answer;

    public AnswerResultRunnable(MyEaseVideoCallActivity host, String answer) {
        this.host = host;
        this.answer = answer;
    }

    @Override
    public void run() {
        // msg stays null when answer is neither accept nor refuse, but the toast, the channel exit
        // and the listener call still run.
        String msg = null;
        if (TextUtils.equals(answer, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
            msg = host.getString(R.string.The_other_is_recived);
        } else if (TextUtils.equals(answer, EaseMsgUtils.CALL_ANSWER_REFUSE)) {
            msg = host.getString(R.string.The_other_is_refused);
        }
        Toast.makeText(host.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        // The channel exit does not depend on a listener being set; only the end report below is
        // skipped when callKitListener is null.
        host.exitChannel();
        if (host.callKitListener != null) {
            host.callKitListener.onEndCallWithReason(host.callType, host.channelName, EaseCallEndReason.EaseCallEndReasonHandleOnOtherDevice, 0);
        }
    }
}
