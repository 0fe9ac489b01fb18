// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/** The blacklist, kept by the backend stand-in (im/block, im/unblock). */
public class EMContactManager {
    public void asyncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        EMClient.getInstance().async(() -> EMClient.getInstance().call("im/block", "peer", username), callback);
    }

    public void asyncRemoveUserFromBlackList(String username, EMCallBack callback) {
        EMClient.getInstance().async(() -> EMClient.getInstance().call("im/unblock", "peer", username), callback);
    }
}
