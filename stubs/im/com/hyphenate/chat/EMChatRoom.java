// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

/** No chat room exists here; callers only name the type. */
public class EMChatRoom {
    public enum EMChatRoomPermissionType {none, member, admin, owner}
}
