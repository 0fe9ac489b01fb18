/*
 * buildLoadData gathers load data from every loader that accepts the model and wraps their
 * fetchers in one MultiFetcher under a single key. MultiFetcher passes itself as the callback to
 * the fetcher at currentIndex. A failure or null data moves the index forward and starts loadData
 * again, until the last fetcher's failure reaches the caller as a GlideException. Exception lists
 * come from a shared pool and go back to it in cleanup, and the cancel flag is checked after each
 * start and before each step forward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A ModelLoader that wraps a list of ModelLoaders. Its fetcher tries the fetchers of all loaders
 * that can handle the given model in order until one of them delivers data.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> modelLoaders;
    public final Pool<List<Throwable>> throwableListPool;

    public MultiModelLoader(List<ModelLoader<Model, Data>> modelLoaders, Pool<List<Throwable>> throwableListPool) {
        this.modelLoaders = modelLoaders;
        this.throwableListPool = throwableListPool;
    }

    @Override
    public boolean canHandle(Model model) {
        // True as soon as one loader accepts the model; an empty loader list gives false.
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.canHandle(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LoadData<Data> buildLoadData(Model model, int width, int height, DecodeOptions options) {
        LoadData<Data> loadData = null;
        int size = modelLoaders.size();
        List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
        Key key = null;
        for (int i = 0; i < size; i++) {
            ModelLoader<Model, Data> modelLoader = modelLoaders.get(i);
            if (modelLoader.canHandle(model)) {
                LoadData<Data> data = modelLoader.buildLoadData(model, width, height, options);
                if (data != null) {
                    // Each loader that returns data overwrites the key, so the key of the last
                    // contributing loader is used.
                    key = data.key;
                    fetchers.add(data.fetcher);
                }
            }
        }
        // Returns null when no loader produced data. For example, if two loaders accept the model
        // and the first returns null, the result uses only the second loader's fetcher and key.
        if (!fetchers.isEmpty() && key != null) {
            loadData = new LoadData<>(key, new MultiFetcher<>(fetchers, throwableListPool));
        }
        return loadData;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{"
                + "modelLoaders=" + Arrays.toString(modelLoaders.toArray())
                + '}';
    }

    public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        public final List<DataFetcher<Data>> fetchers;
        public final Pool<List<Throwable>> throwableListPool;

        /**
         * Only ever goes up, and loadData does not reset it, so a new start after a failure
         * continues from the current fetcher.
         */
        public int currentIndex;
        public Priority priority;
        public DataCallback<? super Data> callback;
        public List<Throwable> exceptions;
        public boolean isCancelled;

        public MultiFetcher(List<DataFetcher<Data>> fetchers, Pool<List<Throwable>> throwableListPool) {
            this.throwableListPool = throwableListPool;
            // The list must not be empty, because getDataClass and getDataSource read element 0.
            Preconditions.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            currentIndex = 0;
        }

        @Override
        public Class<Data> getDataClass() {
            return fetchers.get(0).getDataClass();
        }

        @Override
        public void cleanup() {
            if (exceptions != null) {
                throwableListPool.release(exceptions);
            }
            // Set to null after release so that a second cleanup does not release the same list
            // again.
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // A fresh pooled list is acquired on every start, including each restart made by
            // startNextOrFail.
            exceptions = throwableListPool.acquire();
            fetchers.get(currentIndex).loadData(priority, this);
            // Cancellation may have been requested while this load was starting.
            if (isCancelled) {
                cancel();
            }
        }

        @Override
        public void cancel() {
            isCancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public void onDataReady(Data data) {
            // Null data counts as a miss and moves on to the next fetcher instead of reaching the
            // caller.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            // exceptions is set only by loadData, so a failure callback that arrives before any
            // load, or after cleanup, throws here.
            Preconditions.checkNotNull(exceptions).add(e);
            startNextOrFail();
        }

        public final void startNextOrFail() {
            // After a cancel, nothing further is started and no failure is reported.
            if (isCancelled) {
                return;
            }

            // With three fetchers, failures at indices 0 and 1 each start the next one, and a
            // failure at index 2 reports to the caller.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                Preconditions.checkNotNull(exceptions);
                // The list is copied so the pooled one can go back to the pool in cleanup without
                // changing the exception's causes.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }

        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }
    }
}
