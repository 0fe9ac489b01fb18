package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息等静态工具
 */
public class ChatLauncher {
    /** 清单中的 versionName，读不到时为 "0" */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
