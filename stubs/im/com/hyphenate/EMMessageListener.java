// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Registered with EMChatManager.addMessageListener; the stand-in calls it on the main looper. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }
}
