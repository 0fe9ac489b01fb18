/*
 * Holds final references to the views of a post editor: back and submit controls, a text input, an
 * image list, a voice row with play icon and duration, and record and mention buttons.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReleaseMomentBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView submitButton;
    public final EditText contentEdit;
    public final RecyclerView imageRecycler;
    public final LinearLayout voiceContainer;
    public final ImageView playIcon;
    public final TextView voiceDurationText;
    public final TextView recordButton;
    public final TextView atButton;

    /**
     * Casts slots 1 to 9 and skips slot 0; slots 7, 8 and 9 are all TextViews, so a misordered
     * index there passes the cast silently and binds the wrong view.
     */
    protected ActivityReleaseMomentBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        submitButton = (TextView) views[2];
        contentEdit = (EditText) views[3];
        imageRecycler = (RecyclerView) views[4];
        voiceContainer = (LinearLayout) views[5];
        playIcon = (ImageView) views[6];
        voiceDurationText = (TextView) views[7];
        recordButton = (TextView) views[8];
        atButton = (TextView) views[9];
    }
}
