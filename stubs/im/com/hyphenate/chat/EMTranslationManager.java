// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

/** No translation is ever made here, so there is nothing to remove. */
public class EMTranslationManager {
    public void removeResultsByConversationId(String conversationId) {
    }
}
