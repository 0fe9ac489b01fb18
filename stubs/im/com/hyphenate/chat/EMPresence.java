// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import java.util.Map;

public class EMPresence {
    private final String publisher;
    private final Map<String, Integer> statusList;

    EMPresence(String publisher, Map<String, Integer> statusList) {
        this.publisher = publisher;
        this.statusList = statusList;
    }

    public String getPublisher() {
        return publisher;
    }

    /** Device → status: 1 while the user has an IM session, 0 otherwise. */
    public Map<String, Integer> getStatusList() {
        return statusList;
    }
}
