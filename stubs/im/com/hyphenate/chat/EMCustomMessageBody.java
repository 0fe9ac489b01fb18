// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("event", event).put("params", new JSONObject(params));
    }

    static EMCustomMessageBody from(JSONObject o) {
        EMCustomMessageBody b = new EMCustomMessageBody(o.optString("event"));
        JSONObject p = o.optJSONObject("params");
        for (Iterator<String> k = p == null ? null : p.keys(); k != null && k.hasNext(); ) {
            String key = k.next();
            b.params.put(key, p.optString(key));
        }
        return b;
    }
}
