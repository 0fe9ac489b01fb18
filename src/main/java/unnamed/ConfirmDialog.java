/*
 * Wraps an AlertDialog with a title, a message and cancel and confirm buttons. Texts and
 * cancelability stay in fields until show() builds the dialog. Each button calls the
 * OnButtonClickListener, which the Listener-taking constructors set to forward to
 * Listener.onCancel or onConfirm. The agreement constructor and the nested Builder are shortcuts
 * that fill in fixed texts and a Listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 确认对话框：标题、内容、取消与确认按钮
 */
public class ConfirmDialog {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Callback, OnConfirmListener and OnDialogClickListener add no methods, so any of them can be
     * passed wherever a Listener is taken.
     */
    public interface Callback extends Listener {
    }

    public interface OnConfirmListener extends Listener {
    }

    public interface OnDialogClickListener extends Listener {
    }

    /**
     * Unlike Listener, these methods receive the AlertDialog that was clicked.
     */
    public interface OnButtonClickListener {
        void onCancel(AlertDialog alertDialog);

        void onConfirm(AlertDialog alertDialog);
    }

    private final Context context;
    private String title = "提示";
    private String content;
    private String confirmText = "确定";
    private String cancelText = "取消";
    private boolean cancelable = true;
    private OnButtonClickListener buttonListener;
    private AlertDialog dialog;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * 协议确认：同意后执行 onAgree
     */
    public ConfirmDialog(Context context, Runnable onAgree) {
        // Cancel does nothing here, and the dialog is cancelable, so closing it with back calls
        // neither callback and onAgree does not run.
        this(context, "提示", "请阅读并同意《用户协议》和《隐私条款》", "不同意", "同意并继续", true, new Listener() {
            @Override
            public void onConfirm() {
                onAgree.run();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public ConfirmDialog(Context context, String title, String content, String cancelText, String confirmText, Listener listener) {
        this(context, title, content, cancelText, confirmText, true, listener);
    }

    public ConfirmDialog(Context context, String title, String content, String cancelText, String confirmText, boolean cancelable, Listener listener) {
        this.context = context;
        // setContent takes confirmText before cancelText, the reverse of this constructor's
        // parameter order.
        setContent(title, content, confirmText, cancelText);
        this.cancelable = cancelable;
        // The AlertDialog argument is dropped, since Listener methods take none.
        setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onCancel(AlertDialog alertDialog) {
                listener.onCancel();
            }

            @Override
            public void onConfirm(AlertDialog alertDialog) {
                listener.onConfirm();
            }
        });
    }

    public void setContent(String title, String content, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonListener = listener;
    }

    public void show() {
        // Each call builds a new AlertDialog and replaces the stored one. The button lambdas read
        // the field when clicked, so they pass the latest dialog. AlertDialog closes itself after
        // either button is clicked.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, (d, w) -> {
                    if (buttonListener != null) buttonListener.onCancel(dialog);
                })
                .setPositiveButton(confirmText, (d, w) -> {
                    if (buttonListener != null) buttonListener.onConfirm(dialog);
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if show() has not been called yet.
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Builds a confirm dialog from a title resource; confirm calls the listener. */
    public static class Builder {
        private final Context context;
        private String title = "提示";
        private BaseDialog.OnConfirmClickListener confirm;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setOnConfirmClickListener(BaseDialog.OnConfirmClickListener confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder showCancelButton(boolean show) {
            return this;
        }

        public ConfirmDialog show() {
            // The message is null and cancel does nothing; confirm calls the listener with null,
            // or nothing if no listener was set.
            ConfirmDialog d = new ConfirmDialog(context, title, null, "取消", "确定", new Listener() {
                @Override
                public void onConfirm() {
                    if (confirm != null) confirm.onConfirmClick(null);
                }

                @Override
                public void onCancel() {
                }
            });
            d.show();
            return d;
        }
    }
}
