// Stand-in for the face-effects SDK's preview view (native renderer and camera, not runnable here): a blank preview that reports itself ready.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public class FaceView {
    private final View preview;

    public FaceView(FrameLayout container, FaceHelper helper, FaceListener listener) {
        preview = new View(container.getContext());
        container.addView(preview, -1, -1);
        preview.post(listener::onReady);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
        if (preview.getParent() != null) ((FrameLayout) preview.getParent()).removeView(preview);
    }
}
