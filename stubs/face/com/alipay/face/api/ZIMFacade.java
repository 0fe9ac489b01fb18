// Stand-in for the face-verification SDK's facade (device liveness scan and cloud check): no camera or model runs here.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacade {
    ZIMFacade() {
    }

    /** The device description the backend takes with a certify request. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\",\"apdidToken\":\"\",\"appName\":\""
                + context.getPackageName() + "\",\"bioMetaInfo\":\"stand-in\",\"zimVer\":\"1.0.0\"}";
    }

    /** Runs the scan for a certify id the backend issued and reports on the main thread, as the SDK does. */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse r = new ZIMResponse();
        // 1000: the scan passed; 1001: it could not start. Whether the id passes is the backend's call.
        r.code = certifyId == null || certifyId.isEmpty() ? 1001 : 1000;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(r));
    }
}
