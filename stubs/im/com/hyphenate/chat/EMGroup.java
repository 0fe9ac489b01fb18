// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

/** A group; the stand-in has none (EMGroupManager.getGroup answers null). */
public abstract class EMGroup {
    public abstract String getGroupName();

    public abstract String getOwner();
}
