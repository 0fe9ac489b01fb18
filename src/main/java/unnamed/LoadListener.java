package unnamed;

/** Progress of one image load, reported for its URL. */
public interface LoadListener {
    void onProgress(String url, boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
