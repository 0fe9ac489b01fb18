/*
 * Holds the ranking screen's views, cast from slots 1 to 18 of a views array that a subclass maps:
 * first the day/week/month radio group, then three groups for first, second and third place, then
 * the refresh layout and the list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRankingBinding extends ViewsBinding {
    public final RadioGroup rgRanking;
    public final RadioButton rbDay;
    public final RadioButton rbWeek;
    public final RadioButton rbMonth;
    /**
     * Each podium place takes four consecutive slots, in the order head image, avatar, nickname
     * and distance text: first place uses slots 5 to 8, second 9 to 12, third 13 to 16.
     */
    public final ImageView civHead;
    public final ImageView ivAvatarFirst;
    public final TextView tvNicknameFirst;
    public final TextView tvDistanceFirst;
    public final ImageView civHead2;
    public final ImageView ivAvatarSecond;
    public final TextView tvNicknameSecond;
    public final TextView tvDistanceSecond;
    public final ImageView civHead3;
    public final ImageView ivAvatarThird;
    public final TextView tvNicknameThird;
    public final TextView tvDistanceThird;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvRanking;

    protected FragmentRankingBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        rgRanking = (RadioGroup) views[1];
        rbDay = (RadioButton) views[2];
        rbWeek = (RadioButton) views[3];
        rbMonth = (RadioButton) views[4];
        civHead = (ImageView) views[5];
        ivAvatarFirst = (ImageView) views[6];
        tvNicknameFirst = (TextView) views[7];
        tvDistanceFirst = (TextView) views[8];
        civHead2 = (ImageView) views[9];
        ivAvatarSecond = (ImageView) views[10];
        tvNicknameSecond = (TextView) views[11];
        tvDistanceSecond = (TextView) views[12];
        civHead3 = (ImageView) views[13];
        ivAvatarThird = (ImageView) views[14];
        tvNicknameThird = (TextView) views[15];
        tvDistanceThird = (TextView) views[16];
        // The last two slots, 17 and 18, hold the refresh layout and the ranking list, so the
        // array needs at least 19 entries.
        refreshLayout = (SmartRefreshLayout) views[17];
        rvRanking = (RecyclerView) views[18];
    }
}
