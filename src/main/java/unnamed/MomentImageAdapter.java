/*
 * Passes every argument unchanged to ImageGridAdapter. Its listener type adds nothing to
 * OnItemClickListener.
 */
package unnamed;

import android.content.Context;

import com.lorrirel.balabala.bean.ImageURLBean;

import java.util.List;

/**
 * 发布动态时选中的图片，最多 max 张
 */
public class MomentImageAdapter extends ImageGridAdapter {
    public interface OnImageActionListener extends OnItemClickListener {
    }

    public MomentImageAdapter(Context context, List<ImageURLBean> images, int max, boolean addable) {
        super(context, images, max, addable);
    }
}
