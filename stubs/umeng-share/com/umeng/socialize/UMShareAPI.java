// Stand-in for the Umeng U-Share SDK (not served; it shares through the WeChat app): only the members the app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Shares here finish inside ShareAction.share(), so no activity result carries one. */
public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
