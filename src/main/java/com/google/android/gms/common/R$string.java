/*
 * Holds one string resource identifier for a Google Play services issue message.
 */
package com.google.android.gms.common;

public final class R$string {
    public static final int common_google_play_services_unknown_issue = 0x7F1300A6;

    private R$string() {
    }
}
