// Stand-in for the Umeng U-Link SDK (attribution cloud, not served): the install link is the one stored on this device under SharedPreferences "umlink" / "install_uri".
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {
    public static void getInstallParams(Context context, boolean clipboard, UMLinkListener listener) {
        String link = context.getSharedPreferences("umlink", Context.MODE_PRIVATE).getString("install_uri", null);
        if (link == null) {
            listener.onError("no install params");
            return;
        }
        Uri uri = Uri.parse(link);
        HashMap<String, String> params = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) params.put(key, uri.getQueryParameter(key));
        listener.onInstall(params, uri);
    }
}
