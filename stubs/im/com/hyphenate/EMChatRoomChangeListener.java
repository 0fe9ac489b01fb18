// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate;

/** Chat room events; the stand-in sends none. */
public interface EMChatRoomChangeListener {
}
