package unnamed;

import android.view.View;

/**
 * Click listener of a data-binding layout: forwards the click with its source id.
 */
public final class ReleaseNewsClickCallbacks implements View.OnClickListener {

    public interface OnClickCallback {
        void handleClick(int sourceId, View view);
    }

    private final OnClickCallback callback;
    private final int sourceId;

    public ReleaseNewsClickCallbacks(OnClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.handleClick(sourceId, view);
    }
}
