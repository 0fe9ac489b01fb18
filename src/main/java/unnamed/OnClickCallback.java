package unnamed;

import android.view.View;

/**
 * Click listener of a data-binding layout: forwards the click with its source id.
 */
public final class OnClickCallback implements View.OnClickListener {

    public interface Listener {
        void onClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
