// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

/** A command: delivered to onCmdMessageReceived and kept in no conversation. */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    /** Every command waits for its receiver here, online or not. */
    public void deliverOnlineOnly(boolean onlineOnly) {
    }

    public boolean isDeliverOnlineOnly() {
        return false;
    }

    public String action() {
        return action;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("action", action);
    }
}
