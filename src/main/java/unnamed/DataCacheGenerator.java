/*
 * Tries to serve a load from the disk data cache. It walks the cache keys and looks each one up
 * under the decode signature. For the first cached file, it tries the model loaders for that file
 * until one yields a fetcher whose data class has a load path. The fetcher reports back through
 * onDataReady or onLoadFailed, which forward to the ready callback tagged as disk-cache data. Both
 * indexes persist between calls, so calling startNextLoad again resumes with the next loader or
 * the next key.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements DataGenerator, DataFetcher.DataCallback<Object> {

    public final DecodeHelper<?> helper;
    public final ReadyCallback callback;

    /**
     * Starts at -1 so the first increment selects key 0.
     */
    public int sourceKeyIndex = -1;
    public final List<Key> sourceKeys;

    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;

    public volatile ModelLoader.LoadData<?> currentFetcher;
    public File cacheFile;
    public Key sourceKey;

    public DataCacheGenerator(DecodeHelper<?> helper, ReadyCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper, ReadyCallback callback) {
        this.sourceKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    public final boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public boolean startNextLoad() {
        // Advances through the keys until one has a cached file and an unused loader. A key with
        // no cached file is skipped, and once all keys are used up the method returns false.
        while (modelLoaders == null || !hasNextModelLoader()) {
            sourceKeyIndex++;
            if (sourceKeyIndex >= sourceKeys.size()) {
                return false;
            }
            Key sourceId = sourceKeys.get(sourceKeyIndex);
            // The key combines the source key with the helper's signature, so an entry stored
            // under a different signature is not found.
            Key originalKey = new DataCacheKey(sourceId, helper.getSignature());
            cacheFile = helper.getDiskCache().get(originalKey);
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        boolean started = false;
        currentFetcher = null;
        // Example: with two loaders where the first builds no load data, modelLoaderIndex ends at
        // 2 and the second loader's fetcher starts.
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            currentFetcher =
                    modelLoader.buildLoadData(
                            cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
            // A loader is used only if the helper has a load path for its fetcher's data class. If
            // every loader of the current file is rejected, this call returns false, and a later
            // call moves on to the next key.
            if (currentFetcher != null && helper.hasLoadPath(currentFetcher.fetcher.getDataClass())) {
                started = true;
                currentFetcher.fetcher.loadData(helper.getPriority(), this);
            }
        }
        return started;
    }

    @Override
    public void cancel() {
        // Reads the field once into a local, so the null check and the cancel use the same value
        // even if another thread changes the field.
        final ModelLoader.LoadData<?> local = currentFetcher;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // The source key is passed twice, once as the key and once as the attempted key.
        callback.onFetcherReady(sourceKey, data, currentFetcher.fetcher, DataSource.DATA_DISK_CACHE,
                sourceKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onFetcherFailed(sourceKey, e, currentFetcher.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
