// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** errorCode is an {@link EMError} code, e.g. the backend's refusal of this session. */
    void onDisconnected(int errorCode);
}
