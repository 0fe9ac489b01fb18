/*
 * Lazily created holder of unread state; getInstance ignores its Context. databaseReady is true
 * from creation, and getUnreadCount returns one shared UnreadCount.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * 未读数：本地计数在内存中，创建后即可用。
 */
public class UnreadManager {
    private static UnreadManager instance;
    private final MutableLiveData<Boolean> databaseReady = new MutableLiveData<>(true);
    private final UnreadCount unreadCount = new UnreadCount();

    /**
     * Synchronized so that two first calls on different threads cannot build two instances.
     */
    public static synchronized UnreadManager getInstance(Context context) {
        if (instance == null) {
            instance = new UnreadManager();
        }
        return instance;
    }

    public LiveData<Boolean> getDatabaseReady() {
        return databaseReady;
    }

    public UnreadCount getUnreadCount() {
        return unreadCount;
    }
}
