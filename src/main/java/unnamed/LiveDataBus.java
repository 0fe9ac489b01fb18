/*
 * One process-wide instance maps each name to a MutableLiveData that is created on first use;
 * every accessor ends in with(key).
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按名称分发事件：每个名称一个 LiveData 通道
 */
public class LiveDataBus {
    private static final LiveDataBus bus = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> channels = new ConcurrentHashMap<>();

    public static LiveDataBus get() {
        return bus;
    }

    public static LiveDataBus getInstance() {
        return bus;
    }

    public MutableLiveData<Object> with(String key) {
        // computeIfAbsent on a ConcurrentHashMap creates each channel once, so concurrent callers
        // of a new key get the same LiveData.
        return channels.computeIfAbsent(key, k -> new MutableLiveData<>());
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The Class argument only fixes T; nothing checks the channel's values against it.
        return (MutableLiveData<T>) (MutableLiveData<?>) with(key);
    }

    public <T> MutableLiveData<T> withType(String key, Class<T> type) {
        return with(key, type);
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }
}
