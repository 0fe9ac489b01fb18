// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * A message kept in memory. Between clients it travels through the backend stand-in as JSON:
 * {"id", "from", "to", "chatType", "type", "time", "body": {...}, "ext": {...}}, where the body is
 * {"txt"} for TXT, {"action"} for CMD and {"event", "params": {...}} for CUSTOM.
 */
public class EMMessage {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    private final Type type;
    private EMMessageBody body;
    private String msgId = UUID.randomUUID().toString(), from, to;
    private Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis(), localTime = msgTime;
    private boolean unread, acked, listened;
    private JSONObject ext = new JSONObject();
    private EMCallBack callback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.SEND);
        m.from = EMClient.getInstance().getCurrentUser();
        return m;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.RECEIVE);
        m.to = EMClient.getInstance().getCurrentUser();
        m.unread = true;
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage m = createSendMessage(Type.TXT);
        m.addBody(new EMTextMessageBody(content));
        m.to = username;
        return m;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The peer in a one-to-one chat, otherwise the group or room. */
    public String conversationId() {
        return chatType == ChatType.Chat && direct == Direct.RECEIVE ? from : to;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isAcked() {
        // Nothing in this stub sets acked, so this always returns false; the SDK sets it when the
        // peer's read ack arrives.
        return acked;
    }

    /** Media messages: the file stays where it is (sender and receiver share this machine). */
    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String to) {
        return media(Type.IMAGE, new EMImageMessageBody(imageUri), to);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        return media(Type.VOICE, new EMVoiceMessageBody(voiceUri, timeLength), to);
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String to) {
        return media(Type.VIDEO, new EMVideoMessageBody(videoUri, thumbPath, timeLength), to);
    }

    private static EMMessage media(Type type, EMMessageBody body, String to) {
        EMMessage m = createSendMessage(type);
        m.addBody(body);
        m.to = to;
        return m;
    }

    /** A sent message counts as delivered once the backend took it. */
    public boolean isDelivered() {
        return status == Status.SUCCESS;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    /** Files are not uploaded, so a send is done at once. */
    public int progress() {
        // Always 100 in this stub, because nothing is uploaded; the SDK reports how far the
        // attachment's upload or download has gone.
        return 100;
    }

    public int groupAckCount() {
        // Always 0 in this stub, which counts no group read acks; the SDK returns how many group
        // members have acked the message.
        return 0;
    }

    /**
     * The flag is ignored in this stub, so isNeedGroupAck stays false; the SDK keeps the value
     * that was set.
     */
    public void setIsNeedGroupAck(boolean need) {
    }

    public boolean isNeedGroupAck() {
        return false;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    /** Ends a send (code 0 for success): sets the status and tells the status callback. */
    void sent(int code, String error) {
        status = code == 0 ? Status.SUCCESS : Status.FAIL;
        if (callback == null) return;
        if (code == 0) callback.onSuccess();
        else callback.onError(code, error);
    }

    public void setAttribute(String key, boolean value) {
        put(key, value);
    }

    public void setAttribute(String key, int value) {
        put(key, value);
    }

    public void setAttribute(String key, long value) {
        put(key, value);
    }

    public void setAttribute(String key, String value) {
        put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        put(key, value);
    }

    private void put(String key, Object value) {
        try {
            ext.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        return ext.optBoolean(key, defaultValue);
    }

    public int getIntAttribute(String key, int defaultValue) {
        return ext.optInt(key, defaultValue);
    }

    public String getStringAttribute(String key, String defaultValue) {
        return ext.has(key) ? ext.optString(key) : defaultValue;
    }

    public JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        JSONArray a = ext.optJSONArray(key);
        if (a == null) throw new HyphenateException(1, "no JSONArray attribute " + key);
        return a;
    }

    String json() {
        try {
            return new JSONObject().put("id", msgId).put("from", from).put("to", to).put("chatType", chatType.name())
                    .put("type", type.name()).put("time", msgTime).put("body", body == null ? null : body.toJson()).put("ext", ext).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A message the backend stand-in delivered to this user. */
    static EMMessage fromJson(JSONObject o) {
        EMMessage m = new EMMessage(Type.valueOf(o.optString("type", "TXT")), Direct.RECEIVE);
        m.msgId = o.optString("id", m.msgId);
        m.from = o.optString("from");
        m.to = o.optString("to");
        m.chatType = ChatType.valueOf(o.optString("chatType", "Chat"));
        m.msgTime = o.optLong("time", m.msgTime);
        m.status = Status.SUCCESS;
        JSONObject b = o.optJSONObject("body"), ext = o.optJSONObject("ext");
        if (ext != null) m.ext = ext;
        if (b == null) return m;
        if (m.type == Type.TXT) m.body = new EMTextMessageBody(b.optString("txt"));
        else if (m.type == Type.CMD) m.body = new EMCmdMessageBody(b.optString("action"));
        else if (m.type == Type.CUSTOM) m.body = EMCustomMessageBody.from(b);
        else if (m.type == Type.IMAGE) m.body = new EMImageMessageBody(Uri.parse(b.optString("url")));
        else if (m.type == Type.VOICE) m.body = new EMVoiceMessageBody(Uri.parse(b.optString("url")), b.optInt("length"));
        else if (m.type == Type.VIDEO) m.body = new EMVideoMessageBody(Uri.parse(b.optString("url")), b.optString("thumb", null), b.optInt("length"));
        return m;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
