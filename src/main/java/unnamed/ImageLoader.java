/*
 * Wraps Glide for several kinds of load: plain loads into an ImageView, centre-cropped loads with
 * rounded corners, and loads used as a TextView's background. It also downloads a bitmap, saves it
 * to the album and toasts the result. Seven public methods are aliases forwarding to loadImage,
 * loadRounded or loadIntoTextView, so changing one of those three changes its aliases too.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {
    /**
     * One stateless instance; every call starts a fresh Glide request.
     */
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    /** model 为网址、文件或资源 id */
    public void loadImage(Context context, Object model, ImageView view) {
        // Glide ties the request to the given context's lifecycle, and a new load into the same
        // view cancels the earlier one.
        Glide.with(context).load(model).into(view);
    }

    public void load(Context context, Object model, ImageView view) {
        loadImage(context, model, view);
    }

    public void displayImage(Context context, Object model, ImageView view) {
        loadImage(context, model, view);
    }

    public void loadAvatar(Context context, Object model, ImageView view) {
        loadImage(context, model, view);
    }

    /**
     * The resource id is boxed and loaded like any other model.
     */
    public void loadResource(Context context, int resId, ImageView view) {
        loadImage(context, resId, view);
    }

    public void loadRoundImage(Context context, Object model, ImageView view, int radius) {
        loadRounded(context, model, view, radius);
    }

    /** 图片作为文字的背景（如等级徽章） */
    public void loadIntoTextView(Context context, Object model, TextView view) {
        Glide.with(context).load(model).into(new CustomViewTarget<TextView, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                // The drawable becomes the background, so the text is drawn on top of it.
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // errorDrawable is null when no error image was set, and passing null clears the
                // background.
                view.setBackground(errorDrawable);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                // Runs when the request is cleared, for example when another load targets this
                // view, so the old drawable is removed.
                view.setBackground(placeholder);
            }
        });
    }

    public void loadImageIntoTextView(Context context, Object model, TextView view) {
        loadIntoTextView(context, model, view);
    }

    /** 圆角 radius 像素 */
    public void loadRoundedImage(Context context, Object model, ImageView view, int radius) {
        loadRounded(context, model, view, radius);
    }

    public void loadRounded(Context context, Object model, ImageView view, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image.
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }

    /** 下载图片并存入相册 */
    public void savePoster(Context context, String url) {
        // asBitmap is needed because save2Album takes a Bitmap, which is then stored as PNG.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // save2Album returns null on failure, and that selects the failure toast.
                ToastUtils.showShort(ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG) != null ? "已保存到相册" : "保存失败");
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                ToastUtils.showShort("保存失败");
            }

            // There is nothing to release, because the bitmap is not kept after saving.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
