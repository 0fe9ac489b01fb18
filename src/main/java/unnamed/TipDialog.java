/*
 * An AlertDialog whose title, message and single positive button are all set in the constructor;
 * the listener handles that button, and the constructor does not show it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示对话框：标题、内容和一个确认按钮
 */
public class TipDialog extends AlertDialog {
    public TipDialog(Context context, String title, String message, String confirmText, DialogInterface.OnClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, confirmText, listener);
    }
}
