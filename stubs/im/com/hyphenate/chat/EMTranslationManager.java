// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

/** No translation is ever made here, so there is nothing to remove. */
public class EMTranslationManager {
    public void removeResultsByConversationId(String conversationId) {
    }

    public boolean isInitialized() {
        return false;
    }

    public EMTranslationResult getTranslationResult(String messageId) {
        return null;
    }

    public boolean isTranslationResultForMessage(String messageId) {
        return false;
    }

    public void removeTranslationResult(String messageId) {
    }
}
