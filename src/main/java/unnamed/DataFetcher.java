/*
 * Glide-style contract for loading one piece of data asynchronously and reporting it through a
 * callback, together with hooks for cancelling and releasing resources.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * MultiModelLoader.MultiFetcher implements this and also acts as its own DataCallback, so it can
 * chain several fetchers.
 */
public interface DataFetcher<T> {

    // 数据回调接口
    interface DataCallback<T> {
        // 数据加载成功回调方法
        void onDataReady(T data);

        // 数据加载失败回调方法
        void onLoadFailed(Exception e);
    }

    /**
     * 获取实际需要加载的数据的类型。
     */
    Class<T> getDataClass();

    /**
     * 开始加载数据，结果通过回调返回。
     */
    void loadData(Priority priority, DataCallback<? super T> callback);

    /**
     * 取消数据加载
     */
    void cancel();

    /**
     * 清理资源，当资源不再需要时调用。
     */
    void cleanup();

    /**
     * 返回数据来源。
     */
    DataSource getDataSource();
}
