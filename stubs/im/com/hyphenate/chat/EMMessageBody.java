// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

/** A body travels to the backend stand-in as the JSON object it writes; EMMessage reads it back by type. */
public abstract class EMMessageBody {
    abstract JSONObject toJson() throws JSONException;
}
