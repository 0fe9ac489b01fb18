/*
 * Shows one action row, whose label comes from comparing the stored user id with the given one,
 * and a cancel row.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lorrirel.balabala.R;

/**
 * 动态的菜单：自己的动态为"删除"，别人的为"举报"，选中后执行 action
 */
public class MenuDialog extends Dialog {
    public MenuDialog(Context context, String userId, Runnable action) {
        super(context);
        setContentView(R.layout.pop_actions);
        TextView first = findViewById(R.id.tvFirst);
        first.setText(SPUtils.getInstance("balabala").getString("userId").equals(userId) ? "删除" : "举报");
        // Tapping the row only runs action and does not dismiss the dialog; the caller must close
        // it if needed.
        first.setOnClickListener(v -> action.run());
        findViewById(R.id.tvSecond).setVisibility(View.GONE);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }
}
