/*
 * Keeps its own copy of the picked media list, and getData and remove work on that copy. Taps on
 * the add cell call openPicture and taps on a picture call onItemClick with its current position;
 * both are skipped while no listener is set.
 */
package com.lorrirel.balabala.modle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrirel.balabala.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Square grid of the chosen pictures, followed by an add cell while fewer than selectMax are
 * chosen.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void openPicture();

        void onItemClick(View view, int position);
    }

    private final Context context;
    private final ArrayList<LocalMedia> data;
    private int selectMax = 9;
    private ItemClickListener listener;

    public MediaAdapter(Context context, List<LocalMedia> data) {
        this.context = context;
        // Copied, so later changes to the caller's list do not show here.
        this.data = new ArrayList<>(data);
    }

    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            // Out-of-range positions are ignored; the adapter is not notified from here.
            data.remove(position);
        }
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures with selectMax 9 give 4 cells, the last being add; 9 pictures give 9
        // cells and no add cell.
        return data.size() < selectMax ? data.size() + 1 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec as the height makes each cell as tall as it is wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        if (position == data.size()) {
            // Clearing first stops an earlier picture load into this reused view from replacing
            // the add icon.
            Glide.with(context).clear(image);
            image.setImageResource(R.mipmap.ic_pic_add);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openPicture();
                }
            });
        } else {
            Glide.with(context).load(data.get(position).getAvailablePath()).into(image);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at tap time, so it stays right after items move or are
                    // removed.
                    listener.onItemClick(v, holder.getAbsoluteAdapterPosition());
                }
            });
        }
    }
}
