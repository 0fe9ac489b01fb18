/*
 * Fills item_task rows from TaskItem data: the task name, finished/total progress in full-width
 * parentheses, a button styled by task state, and a score label chosen by score type.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easecallkit.R;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskResponse.TaskItem, BaseViewHolder> {
    public TaskAdapter( List<TaskResponse.TaskItem> data) {
        super(R.layout.item_task, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TaskResponse.TaskItem item) {
        holder.setText(R.id.taskNameView, item.getName());
        // A finishTotal of 3 and a total of 5 show as （3/5）.
        holder.setText(R.id.progressTextView, "（" + item.getFinishTotal() + "/" + item.getTotal() + "）");
        // Every branch sets the clickable state, text, colour and background, so a recycled row
        // never keeps the previous item's button styling. State 2 makes the button unclickable
        // with a grey background and the completed label; state 1 and any other value leave it
        // clickable.
        if (item.getState() == 2) {
            holder.getView(R.id.taskButton).setClickable(false);
            holder.setText(R.id.taskButton, "已完成");
            holder.setTextColor(R.id.taskButton,
                    mContext.getResources().getColor(R.color.white));
            holder.setBackgroundRes(R.id.taskButton,
                    R.drawable.bg_button_grey_15dp);
        } else if (item.getState() == 1) {
            holder.getView(R.id.taskButton).setClickable(true);
            holder.setText(R.id.taskButton, "领取");
            holder.setTextColor(R.id.taskButton,
                    mContext.getResources().getColor(R.color.white));
            holder.setBackgroundRes(R.id.taskButton,
                    com.hyphenate.easeui.R.drawable.bg_button_15dp);
        } else {
            holder.getView(R.id.taskButton).setClickable(true);
            holder.setText(R.id.taskButton, "去完成");
            holder.setTextColor(R.id.taskButton,
                    mContext.getResources().getColor(com.hyphenate.easeui.R.color.color_8b5cff));
            holder.setBackgroundRes(R.id.taskButton,
                    R.drawable.bg_button_purple_15dp);
        }
        // The click listener is added for every row, whatever the state.
        holder.addOnClickListener(R.id.taskButton);
        // Score type 2 uses the diamond label and any other type the coin label, so a score of 10
        // shows as 钻石x10 or 金币x10.
        if (item.getScoreType() == 2) {
            holder.setText(R.id.scoreView, "钻石x" + item.getScore());
        } else {
            holder.setText(R.id.scoreView, "金币x" + item.getScore());
        }
    }
}
