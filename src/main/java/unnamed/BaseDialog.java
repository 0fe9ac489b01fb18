package unnamed;

import android.view.View;

/** Listeners of the app's dialogs. */
public class BaseDialog {
    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }
}
