/*
 * Binds square post rows from AllDynamicBean rows: avatar, text fields, like and voice icons, and
 * a three-column image grid. Taps on like, comment, comment count, share, menu and voice go to the
 * adapter's child-click listener.
 */
package unnamed;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.AllDynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场动态列表：头像、昵称、内容、图片、语音、点赞与评论数；点赞、评论、分享、菜单、语音可点
 */
public class DynamicAdapter extends BaseQuickAdapter<AllDynamicBean.RowsDTO, BaseViewHolder> {
    public DynamicAdapter(List<AllDynamicBean.RowsDTO> data) {
        super(R.layout.item_dynamic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllDynamicBean.RowsDTO item) {
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), helper.getView(R.id.ivHead));
        // Sex "0" gets the male badge and any other value the female one, and fabulousState "1"
        // shows the liked icon. A voice time of 15 reads 15''. setGone shows the voice frame only
        // when a voice is present.
        helper.setText(R.id.tvName, item.getUserName()).setText(R.id.tvTime, item.getCreateTime())
                .setText(R.id.tvAge, String.valueOf(item.getAge())).setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvLikeCount, item.getFabulousCount()).setText(R.id.ivCommentCount, item.getCommentCount())
                .setText(R.id.tvVoiceTime, item.getVoiceTime() + "''")
                .setBackgroundRes(R.id.tvAge, "0".equals(item.getSex()) ? R.mipmap.sex_male : R.mipmap.sex_female)
                .setImageResource(R.id.ivLike, "1".equals(item.getFabulousState()) ? R.mipmap.active_zan : R.mipmap.active_zan_n)
                .setImageResource(R.id.ivVoicePlay, item.isPlayer() ? R.mipmap.icon_playing : R.mipmap.biggod_play)
                .setGone(R.id.flVoice, !TextUtils.isEmpty(item.getVoice()))
                .addOnClickListener(R.id.ivLike, R.id.ivComment, R.id.ivCommentCount, R.id.llShare, R.id.llMenu, R.id.flVoice);
        RecyclerView images = helper.getView(R.id.rvImages);
        // A new grid manager and ImageGridAdapter are set on every bind because row views are
        // recycled; a null image list becomes an empty one.
        images.setLayoutManager(new GridLayoutManager(mContext, 3));
        images.setAdapter(new ImageGridAdapter(mContext, item.getImage() == null ? new ArrayList<>() : item.getImage(), 9));
    }
}
