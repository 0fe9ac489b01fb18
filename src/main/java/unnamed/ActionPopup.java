/*
 * Action dialog for one post: the first row is a like or unlike label, the second opens comments,
 * and the last cancels.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.AllDynamicBean;

/**
 * 动态详情的操作：赞（已赞时为取消赞）、评论、取消
 */
public class ActionPopup extends Dialog {
    public interface Listener {
        void onLikeClick();

        void onCommentClick();

        void onCancel();
    }

    public ActionPopup(Context context, AllDynamicBean.RowsDTO dynamic, Listener listener) {
        super(context);
        setContentView(R.layout.pop_actions);
        TextView like = findViewById(R.id.tvFirst), comment = findViewById(R.id.tvSecond);
        // "1" means already liked; any other value, null included, shows the like text.
        like.setText("1".equals(dynamic.getFabulousState()) ? "取消赞" : "赞");
        like.setOnClickListener(v -> listener.onLikeClick());
        comment.setText("评论");
        comment.setOnClickListener(v -> listener.onCommentClick());
        // Only cancel dismisses here; like and comment leave closing the dialog to the listener.
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
    }
}
