/*
 * Static helpers with no shared state: the app's name and version from the package manager,
 * dp-to-pixel rounding, copying a link, and the real-name check that gates chat, which reads the
 * user held by UserInfoHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.constants.EaseConstant;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity;

/**
 * 应用信息、尺寸换算与实名状态等静态工具
 */
public class ChatLauncher {
    /** 清单中的 versionName，读不到时为 "0" */
    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package, so NameNotFoundException is not expected;
            // versionName can still be null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 is 27.5, plus 0.5, cast to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** 复制链接，供用户粘贴分享 */
    public static void openUrl(Activity activity, String url) {
        // No browser is opened; the link goes to the clipboard and a toast confirms it.
        ClipboardUtils.copyText(url);
        ToastUtils.showShort("链接已复制");
    }

    /** 已实名：实名认证通过后，用户信息里记有身份证号 */
    public static boolean isRealNameVerified() {
        // Any missing link in the chain counts as not verified: no holder, no data, or a null or
        // empty id card number.
        return UserInfoHolder.getInstance() != null && UserInfoHolder.getInstance().getData() != null
                && !TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getIdCard());
    }

    /** 打开与该用户的单聊 */
    public static void launch(Context context, String userId) {
        ChatActivity.startChat(context, userId, EaseConstant.CHATTYPE_SINGLE);
    }

    /** 评论、私聊需先实名 */
    public static boolean canChat() {
        // Same result as isRealNameVerified; launch itself does not check it.
        return isRealNameVerified();
    }
}
