package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/** Follows one source at a time: a new source replaces the last. */
public class SingleSourceLiveData<T> extends MediatorLiveData<T> {
    private LiveData<T> source;

    public void setSource(LiveData<T> source) {
        if (this.source != null) removeSource(this.source);
        this.source = source;
        addSource(source, this::setValue);
    }
}
