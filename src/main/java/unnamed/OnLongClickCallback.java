package unnamed;

import android.view.View;

/**
 * Long-click listener of a data-binding layout: forwards the long click with its source id.
 */
public final class OnLongClickCallback implements View.OnLongClickListener {

    public interface Listener {
        boolean onLongClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public OnLongClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(sourceId, view);
    }
}
