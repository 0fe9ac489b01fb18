// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate;

/** Group events; this stand-in has no groups, so none arrive. */
public interface EMGroupChangeListener {
}
