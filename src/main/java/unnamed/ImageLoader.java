package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    /** model 为网址、文件或资源 id */
    public void loadImage(Context context, Object model, ImageView view) {
        Glide.with(context).load(model).into(view);
    }
}
