/*
 * Holds ten typed views of a bottom bar. A control row has mute, hands-free, camera, mode and
 * hang-up images. An input row has a voice-mode image, an edit text and a send text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CallBottomBinding extends ViewsBinding {
    public final LinearLayout controlLayout;
    public final ImageView ivMute;
    public final ImageView ivHandsfree;
    public final ImageView ivCamera;
    public final ImageView keyboardModeView;
    public final ImageView ivHangup;
    public final LinearLayout inputLayout;
    public final ImageView voiceModeView;
    public final EditText etContent;
    public final TextView tvSend;

    /**
     * Reads slots 1 to 10 of the mapped array, so the array needs at least 11 slots. Slot 0 is not
     * read, and a view of the wrong type throws ClassCastException.
     */
    protected CallBottomBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        controlLayout = (LinearLayout) views[1];
        ivMute = (ImageView) views[2];
        ivHandsfree = (ImageView) views[3];
        ivCamera = (ImageView) views[4];
        keyboardModeView = (ImageView) views[5];
        ivHangup = (ImageView) views[6];
        inputLayout = (LinearLayout) views[7];
        voiceModeView = (ImageView) views[8];
        etContent = (EditText) views[9];
        tvSend = (TextView) views[10];
    }
}
