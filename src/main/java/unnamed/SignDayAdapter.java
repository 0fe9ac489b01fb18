/*
 * Adapter for the sign-in grid, backed by SignInfoResult.SignVo items with one item_sign_day cell
 * each.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;

import java.util.List;

/**
 * 签到格：第几天与奖励，已签的格子变暗
 */
public class SignDayAdapter extends BaseQuickAdapter<SignInfoResult.SignVo, BaseViewHolder> {
    public SignDayAdapter(List<SignInfoResult.SignVo> data) {
        super(R.layout.item_sign_day, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoResult.SignVo item) {
        // State 1 shows 已签 and any other state shows the reward, so coins 10 gives +10; alpha is
        // set in both cases because a recycled cell keeps its last alpha.
        helper.setText(R.id.tv_day, item.day).setText(R.id.tv_coins, item.state == 1 ? "已签" : "+" + item.coins);
        helper.itemView.setAlpha(item.state == 1 ? 0.5f : 1f);
    }
}
