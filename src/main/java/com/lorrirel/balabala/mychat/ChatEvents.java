package com.lorrirel.balabala.mychat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.List;

import unnamed.LiveDataBus;

/**
 * The app's global IM listener: a received gift goes to MESSAGE_RECEIVER_GIFT and refreshes the wallet
 * (NOTICE_WALLET_INFO); every received message posts message_change; a command posts message_cmd_change with its
 * action (JSON {"cmd", "content"}) as the event message.
 */
public class ChatEvents implements EMMessageListener {
    /** The IM SDK may call listeners on its own thread; LiveData is set on the main thread. */
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        main.post(() -> {
            for (EMMessage m : messages) {
                if (m.getBody() instanceof EMCustomMessageBody && "gift".equals(((EMCustomMessageBody) m.getBody()).event())) {
                    LiveDataBus.get().with("MESSAGE_RECEIVER_GIFT").setValue(m);
                    LiveDataBus.get().with("NOTICE_WALLET_INFO").setValue(m);
                }
            }
            LiveDataBus.get().with("message_change").setValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        main.post(() -> {
            for (EMMessage m : messages) {
                String action = ((EMCmdMessageBody) m.getBody()).action();
                EaseEvent event = new EaseEvent("message_cmd_change", EaseEvent.TYPE.MESSAGE);
                event.message = action;
                LiveDataBus.get().with("message_cmd_change").setValue(event);
            }
        });
    }
}
