/*
 * Lists guard relations from the space user info reply, one row each. BaseQuickAdapter inflates
 * the guard item layout and fills each row through convert.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.List;

/** The users guarding the space's owner: avatar, name, guard level and days. */
public class GuardAdapter extends BaseQuickAdapter<SpaceUserInfoBean.DataBean.GuardRelationVosBean, BaseViewHolder> {
    public GuardAdapter(List<SpaceUserInfoBean.DataBean.GuardRelationVosBean> data) {
        super(R.layout.layout_guard_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceUserInfoBean.DataBean.GuardRelationVosBean item) {
        // The avatar is loaded through the shared ImageLoader with the adapter's context.
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), helper.getView(R.id.iv_avatar));
        // The level is shown as Lv plus the number, e.g. Lv3. The user name goes into the
        // tv_user_level view, and a value of 12 is shown as 已守护12天.
        helper.setText(R.id.tv_guard_level, "Lv" + item.getLevel()).setText(R.id.tv_user_level, item.getUserName())
                .setText(R.id.tv_guard_value, "已守护" + item.getValue() + "天");
    }
}
