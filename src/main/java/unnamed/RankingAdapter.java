/*
 * Binds one ranking row: its place, the user name, the gap to the previous place, an icon chosen
 * by the list type and the avatar.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.RankingListBean;

import java.util.List;

/**
 * 排行榜第四名起的列表；type 1 财富榜，2 魅力榜
 */
public class RankingAdapter extends BaseQuickAdapter<RankingListBean.DataBean, BaseViewHolder> {
    private final int type;

    public RankingAdapter(List<RankingListBean.DataBean> data, int type) {
        super(R.layout.item_ranking, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingListBean.DataBean item) {
        // The podium shows the first three, so the list starts at the fourth place.
        helper.setText(R.id.tv_rank, String.valueOf(helper.getLayoutPosition() + 4));
        helper.setText(R.id.tv_nickname, item.getUserName());
        // Every ".00" is dropped after the prefix is joined, so a gap rendered as 15.00 shows
        // 距上一名15, while 15.50 stays as it is.
        helper.setText(R.id.tv_distance, ("距上一名" + item.getDistance()).replace(".00", ""));
        // Type 1 picks icon_distance_fair, and every other value picks the male icon.
        helper.setImageResource(R.id.iv_type, type == 1 ? R.mipmap.icon_distance_fair : R.mipmap.icon_distance_fair_male);
        // The avatar loads through the shared ImageLoader with the adapter's context.
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
