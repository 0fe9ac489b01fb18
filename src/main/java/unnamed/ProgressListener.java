package unnamed;

/** Told a job's progress by ProgressAdapter. */
public interface ProgressListener {
    void onProgress(long progress, long total);
}
