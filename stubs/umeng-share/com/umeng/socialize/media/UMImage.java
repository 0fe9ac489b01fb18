// Stand-in for the Umeng U-Share SDK (not served; it shares through the WeChat app): only the members the app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by its URL. */
public class UMImage {
    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
