/*
 * Measures and empties the app's internal and external cache directories as one.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 缓存：应用内部与外部缓存目录
 */
public class CacheManager {
    /** 两个目录合计的大小，如 "1.25MB"；没有缓存时为空串 */
    public String getCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        // A total of zero or less gives an empty string; otherwise the size has two decimals, so
        // 1310720 bytes shows as 1.25MB.
        return size <= 0 ? "" : ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public void clearCache(Context context) {
        for (File dir : new File[]{context.getCacheDir(), context.getExternalCacheDir()}) {
            // getExternalCacheDir can return null when external storage is unavailable, so null
            // entries are skipped.
            if (dir != null) FileUtils.deleteAllInDir(dir);
        }
    }
}
