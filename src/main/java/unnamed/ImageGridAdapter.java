/*
 * Shows a grid of images, capped at max, from a list holding either local picks or a post's
 * images. When addable, an add cell follows the images while there is room, and each image shows a
 * delete button. Add and delete taps go to OnItemClickListener, and image taps go to
 * OnImageClickListener if one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.AllDynamicBean;
import com.lorrirel.balabala.bean.ImageURLBean;

import java.util.List;

/**
 * 图片网格：动态的图片（ImageDTO）或选中的本地图片（ImageURLBean）；可添加时末尾为添加格，每张图带删除键
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onAddClick();

        void onDeleteClick(int position);
    }

    public interface OnImageClickListener {
        void onClick(int position);
    }

    private final Context context;
    /**
     * Each element must be an ImageURLBean or an AllDynamicBean image. The list is held, not
     * copied, so its owner changes it and then notifies the adapter.
     */
    private final List<?> images;
    private final int max;
    private final boolean addable;
    private OnItemClickListener listener;
    private OnImageClickListener imageListener;

    public ImageGridAdapter(Context context, List<?> images, int max) {
        this(context, images, max, false);
    }

    public ImageGridAdapter(Context context, List<?> images, int max, boolean addable) {
        this.context = context;
        this.images = images;
        this.max = max;
        this.addable = addable;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickListener(OnImageClickListener listener) {
        imageListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with addable and max 9: 4 images give 5 cells, the last being the add cell,
        // while 9 images give 9 cells and no add cell. Without addable, 12 images and max 9 give 9
        // cells.
        return addable && images.size() < max ? images.size() + 1 : Math.min(images.size(), max);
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
        // Only the cell right after the last image is the add cell. It exists only when
        // getItemCount counted one.
        boolean add = position == images.size();
        delete.setVisibility(addable && !add ? View.VISIBLE : View.GONE);
        if (add) {
            // Clears any Glide request left on this reused view, so a late image cannot replace
            // the add icon.
            Glide.with(context).clear(image);
            image.setImageResource(R.mipmap.ic_add_image);
            // OnItemClickListener must be set when addable, since both the add and delete taps
            // call it directly.
            image.setOnClickListener(v -> listener.onAddClick());
            return;
        }
        // Any item that is not an ImageURLBean is cast to the post image type.
        Object item = images.get(position);
        ImageLoader.getInstance().loadImage(context, item instanceof ImageURLBean ? ((ImageURLBean) item).getUrl()
                : ((AllDynamicBean.RowsDTO.ImageDTO) item).getImage(), image);
        // The position is read at tap time, so it matches the list after deletions.
        if (imageListener != null) image.setOnClickListener(v -> imageListener.onClick(holder.getAdapterPosition()));
        delete.setOnClickListener(v -> listener.onDeleteClick(holder.getAdapterPosition()));
    }
}
