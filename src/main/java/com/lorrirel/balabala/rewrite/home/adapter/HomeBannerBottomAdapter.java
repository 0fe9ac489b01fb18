/*
 * Feeds a second banner carousel in the same way as the rounded one. It loads each image URL
 * without a corner radius and scales it CENTER_INSIDE, so the whole image fits inside the
 * full-size page without cropping. onCreateHolder makes the view and onBindView fills it.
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

import unnamed.ImageLoader;

public class HomeBannerBottomAdapter extends BannerAdapter<BannerImageBean, HomeBannerBottomAdapter.BannerViewHolder> {

    private Context context;

    public HomeBannerBottomAdapter(Context context, List<BannerImageBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerImageBean data, int position, int size) {
        // Plain load with no corner radius; the scaling comes from the scale type set on the view
        // in onCreateHolder.
        ImageLoader.getInstance().loadImage(context, data.getImageUrl(), holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same ImageView is passed to super and kept typed, so binding needs no cast or view
         * lookup.
         */
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
