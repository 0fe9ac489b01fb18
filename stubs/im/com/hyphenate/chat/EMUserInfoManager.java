// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** User attributes come from the backend stand-in (im/users); unknown ids are left out of the map. */
public class EMUserInfoManager {
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        EMClient c = EMClient.getInstance();
        c.async(() -> {
            JSONObject o = (JSONObject) c.call("im/users", "ids", String.join(",", userIds));
            Map<String, EMUserInfo> map = new HashMap<>();
            for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                String id = k.next();
                map.put(id, new EMUserInfo(o.optJSONObject(id)));
            }
            return map;
        }, callback);
    }

    /** Every attribute is answered, whichever were asked for. */
    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] attributes, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        fetchUserInfoByUserId(userIds, callback);
    }
}
