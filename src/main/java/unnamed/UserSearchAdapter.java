/*
 * Binds each search hit into the reused chat-user row layout, so the row's content and time views
 * carry the id and the age.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.SearchUserBean;

import java.util.List;

/** Users found by a search: name, id and age. */
public class UserSearchAdapter extends BaseQuickAdapter<SearchUserBean.DataBean.ListBean, BaseViewHolder> {
    public UserSearchAdapter(List<SearchUserBean.DataBean.ListBean> data) {
        super(R.layout.item_chat_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean.DataBean.ListBean item) {
        // For example, userId 1024 and age 25 show "ID: 1024" and "25岁".
        helper.setText(R.id.tv_name, item.getUserName()).setText(R.id.tv_content, "ID: " + item.getUserId())
                .setText(R.id.tv_time, item.getAge() + "岁");
        // The avatar is loaded through ImageLoader with the adapter's mContext.
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), helper.getView(R.id.iv_avatar));
    }
}
