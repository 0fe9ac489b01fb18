package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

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

    public void load(Context context, Object model, ImageView view) {
        loadImage(context, model, view);
    }

    public void loadResource(Context context, int resId, ImageView view) {
        loadImage(context, resId, view);
    }

    /** 圆角 radius 像素 */
    public void loadRounded(Context context, Object model, ImageView view, int radius) {
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }
}
