// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

/** Chat rooms: the backend stand-in hosts none, so joining fails and no room is known. */
public class EMChatRoomManager {
    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
    }

    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        callback.onError(EMError.SERVER_NOT_REACHABLE, "no chat room " + roomId);
    }

    public void leaveChatRoom(String roomId) {
    }
}
