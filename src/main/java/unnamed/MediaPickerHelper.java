/*
 * Wraps Glide for a grid of thumbnails. loadImage requests each path at the current size, with the
 * loading image as placeholder. setPauseWork pauses or resumes all Glide requests tied to the
 * activity. The cache methods act on Glide's shared memory cache.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads video thumbnails (through Glide, which keeps the cache) at the grid's item size; loading pauses while the grid is dragged. */
public class MediaPickerHelper {
    private final Activity activity;
    private int size, loadingImage;
    private boolean paused;

    public MediaPickerHelper(Activity activity, int size) {
        this.activity = activity;
        this.size = size;
    }

    public void setLoadingImage(int loadingImage) {
        this.loadingImage = loadingImage;
    }

    public void addImageCache(FragmentManager fragmentManager, MediaPickerConfig.Builder config) {
        // Only the percent is read: a value above 0.2 selects NORMAL, so 0.25 gives NORMAL while
        // 0.2 or less gives LOW.
        Glide.get(activity).setMemoryCategory(config.build().memCacheSizePercent > 0.2f ? com.bumptech.glide.MemoryCategory.NORMAL : com.bumptech.glide.MemoryCategory.LOW);
    }

    public void setPauseWork(boolean pause) {
        paused = pause;
        if (pause) Glide.with(activity).pauseRequests();
        else Glide.with(activity).resumeRequests();
    }

    public void setImageSize(int size) {
        this.size = size;
    }

    /**
     * true only pauses, and false does nothing, so resuming needs a call to setPauseWork(false).
     */
    public void setExitTasksEarly(boolean exit) {
        if (exit) setPauseWork(true);
    }

    public void loadImage(String path, ImageView view) {
        Glide.with(activity).load(path).apply(new RequestOptions().placeholder(loadingImage).override(size).centerCrop()).into(view);
    }

    public void clearCache() {
        Glide.get(activity).clearMemory();
    }

    public void closeCache() {
        setPauseWork(true);
    }
}
