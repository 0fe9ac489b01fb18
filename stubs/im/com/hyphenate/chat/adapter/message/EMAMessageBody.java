// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat.adapter.message;

/** The SDK's internal body base; here only a type to extend. */
public class EMAMessageBody {
}
