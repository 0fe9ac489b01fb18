/*
 * Holds one static method taking an EMCallBack, an error code and a message; calling it has no
 * effect.
 */
package unnamed;

import com.hyphenate.EMCallBack;

public final class EmCallBackNotifier {
    public static void notifyCallback(EMCallBack callBack, int error, String message) {
    }
}
