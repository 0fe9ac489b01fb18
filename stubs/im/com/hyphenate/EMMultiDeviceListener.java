// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate;

/** Multi-device events never occur here: one client per account. */
public interface EMMultiDeviceListener {
}
