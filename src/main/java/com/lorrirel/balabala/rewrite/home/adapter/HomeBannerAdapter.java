/*
 * Feeds a banner carousel. onCreateHolder builds a bare full-size ImageView for each page, and
 * onBindView loads each BannerImageBean's image URL into it with rounded corners through
 * ImageLoader. The holder only keeps a typed reference to that ImageView.
 */
package com.lorrirel.balabala.rewrite.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.bean.BannerImageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

public class HomeBannerAdapter extends BannerAdapter<BannerImageBean, HomeBannerAdapter.BannerViewHolder> {

    /**
     * Context captured at construction and used for both image loading and dp conversion, instead
     * of the parent's context.
     */
    private Context context;

    public HomeBannerAdapter(Context context, List<BannerImageBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerImageBean data, int position, int size) {
        // The corner radius is 5dp, converted to pixels for the current screen density.
        ImageLoader.getInstance().loadRoundImage(context, data.getImageUrl(), holder.imageView, DensityUtils.dp2px(context, 5.0F));
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
