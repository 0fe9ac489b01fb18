// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

/** A translation; the stand-in makes none, so none exists. */
public abstract class EMTranslationResult {
    public abstract boolean showTranslation();

    public abstract void setShowTranslation(boolean show);

    public abstract int translateCount();

    public abstract String translatedText();
}
