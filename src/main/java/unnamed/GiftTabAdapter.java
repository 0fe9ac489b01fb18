/*
 * Splits the gift list into ViewPager pages, each a four-column grid RecyclerView over its slice
 * of eight gifts, built in instantiateItem and removed in destroyItem. pages holds the adapters of
 * live pages. A tap on any page clears every gift's checked flag, marks the tapped gift and
 * redraws all live pages, so one selection spans the pages.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.GiftListBean;

import java.util.ArrayList;
import java.util.List;

/** Gifts in pages of eight (four a row); a tap marks the gift checked and reports it. */
public class GiftTabAdapter extends PagerAdapter {
    private static final int PAGE = 8;
    private final Context context;
    private final List<GiftListBean.GiftListBeanData> gifts;
    private final List<RecyclerView.Adapter<?>> pages = new ArrayList<>();
    private GiftSelectListener selectListener;

    public interface GiftSelectListener {
        void onGiftSelected(GiftListBean.GiftListBeanData data);
    }

    public GiftTabAdapter(Context context, List<GiftListBean.GiftListBeanData> gifts) {
        this.context = context;
        // A null list becomes an empty one, which gives zero pages.
        this.gifts = gifts == null ? new ArrayList<>() : gifts;
    }

    public void setSelectListener(GiftSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int getCount() {
        // Ceiling division: 17 gifts give (17 + 7) / 8 = 3 pages, 16 give 2, and 0 give 0.
        return (gifts.size() + PAGE - 1) / PAGE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(context);
        page.setLayoutManager(new GridLayoutManager(context, 4));
        // For 17 gifts, page 2 covers index 16 only, because the end is min(17, 24); the slice
        // list is new but holds the same gift objects, so flags set through gifts show here.
        BaseQuickAdapter<GiftListBean.GiftListBeanData, BaseViewHolder> adapter = new BaseQuickAdapter<GiftListBean.GiftListBeanData, BaseViewHolder>(R.layout.item_gift,
                new ArrayList<>(gifts.subList(position * PAGE, Math.min(gifts.size(), (position + 1) * PAGE)))) {
            @Override
            protected void convert(BaseViewHolder helper, GiftListBean.GiftListBeanData item) {
                // A backpack gift (one with propNum) shows the count held; any other shows its price.
                helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_content, item.getPropNum() > 0 ? "×" + (int) item.getPropNum() : (int) item.getPrice() + "金币");
                helper.itemView.setSelected(item.getChecked() == 1.0);
                // A checked gift gets a translucent tint, and any other gift gets 0, which is
                // fully transparent.
                helper.itemView.setBackgroundColor(item.getChecked() == 1.0 ? 0x33E7166B : 0);
                ImageLoader.getInstance().loadImage(mContext, item.getImage(), helper.getView(R.id.iv_avatar));
            }
        };
        adapter.setOnItemClickListener((a, v, i) -> {
            // Clears the flag on every gift, not only on this page, so exactly one gift stays
            // checked after the tap.
            for (GiftListBean.GiftListBeanData g : gifts) g.setChecked(0.0);
            GiftListBean.GiftListBeanData picked = adapter.getItem(i);
            picked.setChecked(1.0);
            // Redraws every live page because the gift checked before may sit on another page.
            for (RecyclerView.Adapter<?> p : pages) p.notifyDataSetChanged();
            if (selectListener != null) selectListener.onGiftSelected(picked);
        });
        // Registered so that later taps refresh this page; destroyItem takes it out again.
        pages.add(adapter);
        page.setAdapter(adapter);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        pages.remove(((RecyclerView) object).getAdapter());
    }
}
