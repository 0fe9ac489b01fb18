// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** The blacklist, kept by the backend stand-in (im/block, im/unblock). */
public class EMContactManager {
    public void asyncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        EMClient.getInstance().async(() -> EMClient.getInstance().call("im/block", "peer", username), callback);
    }

    /** The users this user blocked, as the backend keeps them (im/blocks). */
    public void asyncGetBlackListFromServer(EMValueCallBack<List<String>> callback) {
        EMClient c = EMClient.getInstance();
        c.async(() -> {
            JSONArray a = (JSONArray) c.call("im/blocks");
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) ids.add(a.optString(i));
            return ids;
        }, callback);
    }

    public void asyncRemoveUserFromBlackList(String username, EMCallBack callback) {
        EMClient.getInstance().async(() -> EMClient.getInstance().call("im/unblock", "peer", username), callback);
    }
}
