// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Conversations in memory; messages go out and come in through the backend stand-in (see EMClient). */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation, or null if there is none. */
    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return createIfNotExists ? conversations.computeIfAbsent(id, k -> new EMConversation(k, type)) : conversations.get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public List<EMConversation> getConversationsByType(EMConversation.EMConversationType type) {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation c : conversations.values()) if (c.getType() == type) list.add(c);
        return list;
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations.values()) n += c.getUnreadMsgCount();
        return n;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    /** Deletes it here and from the backend's conversation list. */
    public void deleteConversationFromServer(String id, EMConversation.EMConversationType type, boolean deleteMessages, EMCallBack callback) {
        deleteConversation(id, deleteMessages);
        EMClient c = EMClient.getInstance();
        c.async(() -> c.call("im/deleteConversation", "peer", id), callback);
    }

    /** Stores a message in its conversation without sending it or telling the listeners. */
    public void saveMessage(EMMessage message) {
        getConversation(message.conversationId(), typeOf(message), true).add(message);
    }

    public boolean updateMessage(EMMessage message) {
        saveMessage(message);
        return true;
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation c : conversations.values()) {
            EMMessage m = c.getMessage(msgId, false);
            if (m != null) return m;
        }
        return null;
    }

    /**
     * Stores the message (a command is not stored) and hands it to the backend on the main looper;
     * its status becomes SUCCESS or FAIL and its status callback is told.
     */
    public void sendMessage(EMMessage message) {
        EMClient c = EMClient.getInstance();
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) saveMessage(message);
        c.async(() -> c.call("im/send", "msg", message.json()), new EMCallBack() {
            @Override
            public void onSuccess() {
                message.sent(0, null);
            }

            @Override
            public void onError(int code, String error) {
                message.sent(code, error);
            }
        });
    }

    /** The backend's conversations of this user with their last message, added to those held here. */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        EMClient c = EMClient.getInstance();
        c.async(() -> {
            JSONArray a = (JSONArray) c.call("im/conversations");
            Map<String, EMConversation> result = new LinkedHashMap<>();
            for (int i = 0; i < a.length(); i++) {
                EMMessage m = EMMessage.fromJson(a.optJSONObject(i));
                if (c.getCurrentUser().equals(m.getFrom())) m.setDirection(EMMessage.Direct.SEND);
                EMConversation conv = getConversation(m.conversationId(), typeOf(m), true);
                if (conv.getMessage(m.getMsgId(), false) == null) conv.add(m);
                result.put(conv.conversationId(), conv);
            }
            return result;
        }, callback);
    }

    /** Messages and commands the backend held for this user: stored, then given to the listeners. */
    void deliver(JSONArray a) {
        List<EMMessage> messages = new ArrayList<>(), commands = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            EMMessage m = EMMessage.fromJson(a.optJSONObject(i));
            if (m.getType() == EMMessage.Type.CMD) {
                commands.add(m);
            } else {
                m.setUnread(true);
                saveMessage(m);
                messages.add(m);
            }
        }
        for (EMMessageListener l : listeners) {
            if (!messages.isEmpty()) l.onMessageReceived(messages);
            if (!commands.isEmpty()) l.onCmdMessageReceived(commands);
        }
    }

    /** Read receipts are not sent: the backend stand-in keeps no receipts. */
    public void ackMessageRead(String to, String messageId) {
    }

    public void ackConversationRead(String conversationId) {
    }

    public void ackGroupMessageRead(String to, String messageId, String ext) {
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** Files are already on this machine: a download ends at once. */
    public void downloadAttachment(EMMessage message) {
        message.sent(0, null);
    }

    public void downloadThumbnail(EMMessage message) {
        message.sent(0, null);
    }

    void clear() {
        conversations.clear();
    }

    private static EMConversation.EMConversationType typeOf(EMMessage m) {
        return EMConversation.EMConversationType.values()[m.getChatType().ordinal()];
    }
}
