package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Easy and reliable file lock with cross process support.  Apps must call {@link #acquire} when
 * intending to access shared resources (e.g. files within {@link Context#getFilesDir()} and must
 * call {@link #release} when done.  Callers must ensure that only one instance of a
 * {@link CrossProcessLock} of the same name is held.  In other words, {@link #acquire} will not
 * return a lock if another instance is currently held within the same process.
 */
public class CrossProcessLock {
    private static final String TAG = "CrossProcessLock";

    public final FileChannel channel;

    public final FileLock lock;

    public CrossProcessLock(FileChannel channel, FileLock fileLock) {
        this.channel = channel;
        this.lock = fileLock;
    }

    /**
     * Blocks until no other process holds the lock. The lock file is created in the files
     * directory if it is absent. Returns null on any failure, after closing whatever was opened,
     * so callers must check for null.
     */
    public static CrossProcessLock acquire(Context context, String lockName) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(context.getFilesDir(), lockName);

            channel = new RandomAccessFile(lockFile, "rw").getChannel();

            // Unfortunately, there is no way to acquire a non-blocking file lock with a timeout, so
            // this may block the thread if another process currently has the lock.
            lock = channel.lock();

            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e);
        }

        // The lock is non-null here only if an Error occurred after lock() succeeded. It is
        // released before its channel is closed.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                // ignored
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                // ignored
            }
        }
        return null;
    }

    /**
     * Releases the lock and closes the open file channel.
     */
    public void release() {
        // The lock is released before its channel is closed. An IOException from either call is
        // logged, not thrown.
        try {
            lock.release();
            channel.close();
        } catch (IOException e) {
            Log.e(TAG, "encountered error while releasing, ignoring", e);
        }
    }
}
