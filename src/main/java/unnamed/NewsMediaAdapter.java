/*
 * Backs a RecyclerView grid of picked media. A private copy of the list fills the cells, and while
 * it holds fewer than maxCount items, one extra cell at the end works as the add button. Taps on
 * that cell and on media cells go to the listener, which must be set before any cell is tapped.
 * Delete taps update the list and notify the view in place.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrirel.balabala.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版发布页的图片与视频：选中的媒体，未满 maxCount 时末尾为添加格；删除键移除该项
 */
public class NewsMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnNewsItemClickListener {
        void onAddClick();

        void onItemClick(View view, int position);
    }

    private final Context context;
    private final ArrayList<LocalMedia> data;
    private int maxCount;
    private OnNewsItemClickListener listener;

    public NewsMediaAdapter(Context context, List<LocalMedia> data) {
        this.context = context;
        // Copied, so later changes to the caller's list don't reach the grid.
        this.data = new ArrayList<>(data);
    }

    /**
     * Returns the live list; edits made through it are not announced to the view.
     */
    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Only changes the list; the caller must notify the view itself.
     */
    public void remove(int position) {
        data.remove(position);
    }

    public void setOnItemClickListener(OnNewsItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with maxCount 9, three items give 4 cells and nine items give 9. maxCount
        // starts at 0, which shows no add cell until it is set.
        return data.size() < maxCount ? data.size() + 1 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.ivImage);
        View delete = holder.itemView.findViewById(R.id.ivDelete);
        boolean add = position == data.size();
        delete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            // Clears any load left on a reused holder, so it can't later replace the add icon.
            Glide.with(context).clear(image);
            image.setImageResource(R.mipmap.ic_add_image);
            image.setOnClickListener(v -> listener.onAddClick());
            return;
        }
        ImageLoader.getInstance().loadImage(context, data.get(position).getAvailablePath(), image);
        // Reads the position at click time, since rows shift after deletions.
        image.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        delete.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            // A row already being removed has no position; a second tap on it removes nothing.
            if (at == RecyclerView.NO_POSITION) return;
            remove(at);
            // Example: with maxCount 9 and nine items, deleting one leaves 8 = 9 − 1, so a cell is
            // inserted at position 8.
            notifyItemRemoved(at);
            // A full grid gets its add cell back.
            if (data.size() == maxCount - 1) notifyItemInserted(data.size());
        });
    }
}
