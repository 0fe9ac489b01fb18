/*
 * Holds final references to the views of a recording screen: a back image, duration and status
 * texts, and reset, record and confirm images.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityVoiceRecordingBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final TextView tvDuration;
    public final TextView tvStatus;
    public final ImageView ivReset;
    public final ImageView ivRecord;
    public final ImageView ivConfirm;

    /**
     * Slots 4, 5 and 6 are all ImageViews, so a wrong index there passes the cast and binds the
     * wrong button.
     */
    protected ActivityVoiceRecordingBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        tvDuration = (TextView) views[2];
        tvStatus = (TextView) views[3];
        ivReset = (ImageView) views[4];
        ivRecord = (ImageView) views[5];
        ivConfirm = (ImageView) views[6];
    }
}
