/*
 * Binds a user's own posts into item_space_dynamic rows with text, time, a like label and a
 * comment label. Taps on menu, comment and like go to the child-click listener.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.AllDynamicBean;

import java.util.List;

/** A user's posts on their space: text, time, likes and comments; menu, comment and like are clickable. */
public class DynamicListAdapter extends BaseQuickAdapter<AllDynamicBean.RowsDTO, BaseViewHolder> {
    public DynamicListAdapter(List<AllDynamicBean.RowsDTO> data) {
        super(R.layout.item_space_dynamic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllDynamicBean.RowsDTO item) {
        // A post with 5 likes reads "已赞 5" when fabulousState is "1" and "赞 5" otherwise; 5
        // comments read "评论 5".
        helper.setText(R.id.tv_content, item.getContent()).setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.iv_like, ("1".equals(item.getFabulousState()) ? "已赞 " : "赞 ") + item.getFabulousCount())
                .setText(R.id.tv_comment, "评论 " + item.getCommentCount())
                .addOnClickListener(R.id.iv_dynamic_menu, R.id.tv_comment, R.id.iv_like);
    }
}
