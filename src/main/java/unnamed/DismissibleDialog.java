/*
 * Centered dialog with a close image whose click is forwarded to a caller-supplied Dismissible;
 * tapping outside the dialog does not cancel it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DismissibleDialog extends Dialog {
    public Context context;
    public Dismissible listener;

    public DismissibleDialog(Context context, Dismissible listener) {
        // The listener is assigned after the delegated constructor has already wired the close
        // button. This works because the click handler reads the field only at click time.
        this(context,  R.layout.dialog_dismissible, R.style.Dialog_No_Border_No_Animation, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.listener = listener;
    }

    public DismissibleDialog(Context context, int layoutId, int styleId, int width, int height) {
        super(context, styleId);
        setContentView(layoutId);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is a fixed 270 dp converted to pixels, and the height comes from the argument,
        // which is wrap content by default.
        lp.width = UserUtils.dpToPx(context, 270.0F);
        lp.height = height;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.context = context;
        this.setCanceledOnTouchOutside(false);
        init();
        setupDismissButton();
    }

    public final void init() {

    }


    public interface Dismissible {
        void dismiss();
    }

    public final void setupDismissButton() {
        ImageView dismiss = findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the click does nothing. The dialog does not dismiss itself
                // here; the listener decides what happens.
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void show() {
        // Animation and gravity are applied on every show, just before the window appears.
        getWindow().setWindowAnimations(R.style.dialogWindowAnimBase);
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }
}
