// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

/** Groups: the app chats one to one only, so there are none. */
public class EMGroupManager {
    public void addGroupChangeListener(EMGroupChangeListener listener) {
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
    }

    public EMGroup getGroup(String groupId) {
        return null;
    }
}
