// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Presence from the backend stand-in (im/presence: id → 1 with an IM session, else 0). */
public class EMPresenceManager {
    public void fetchPresenceStatus(List<String> userIds, EMValueCallBack<List<EMPresence>> callback) {
        EMClient c = EMClient.getInstance();
        c.async(() -> {
            JSONObject o = (JSONObject) c.call("im/presence", "ids", String.join(",", userIds));
            List<EMPresence> list = new ArrayList<>();
            for (String id : userIds) {
                HashMap<String, Integer> status = new HashMap<>();
                status.put("mobile", o.optInt(id));
                list.add(new EMPresence(id, status));
            }
            return list;
        }, callback);
    }
}
