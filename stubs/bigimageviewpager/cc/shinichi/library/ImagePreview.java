// Stand-in for BigImageViewPager (not served by any registry): the settings of the next image preview; start() opens ImagePreviewActivity with them.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private WeakReference<Context> context;
    List<ImageInfo> imageInfoList = new ArrayList<>();
    int index;
    int downIconResId;
    int closeIconResId;
    int progressDrawable;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    /** The image shown first. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Icon of the button that saves the shown image; 0 hides it. */
    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    /** Icon of the button that closes the preview; 0 hides it. */
    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    /** Drawable of the loading indicator. */
    public ImagePreview setProgressDrawable(int progressDrawable) {
        this.progressDrawable = progressDrawable;
        return this;
    }

    public void start() {
        Context c = context == null ? null : context.get();
        if (c == null || imageInfoList == null || imageInfoList.isEmpty()) return;
        Intent intent = new Intent(c, ImagePreviewActivity.class);
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }
}
