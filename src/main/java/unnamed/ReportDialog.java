package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

/** A post's menu: "删除" on one's own post, "举报" on another user's; the listener gets the tap. */
public class ReportDialog extends Dialog {
    public ReportDialog(Context context, String userId, View.OnClickListener listener) {
        super(context);
        TextView action = new TextView(context);
        action.setPadding(60, 40, 60, 40);
        action.setText(SPUtils.getInstance("balabala").getString("userId").equals(userId) ? "删除" : "举报");
        action.setOnClickListener(listener);
        setContentView(action);
    }
}
