/*
 * Holds final references to nine views of one layout: four images, a back container, an audio
 * container and three text views. A subclass constructor passes them in, so screens can read them
 * without looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView playButton;
    public final ImageView playIcon;
    public final ImageView reRecordButton;
    public final LinearLayoutCompat backButton;
    public final LinearLayout audioContainer;
    public final TextView saveButton;
    public final TextView timeText;
    public final TextView typeText;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged. Each view
     * argument is stored in the field of the same name, so a subclass must pass the views in
     * exactly this parameter order.
     */
    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView playButton, ImageView playIcon, ImageView reRecordButton, LinearLayoutCompat backButton, LinearLayout audioContainer, TextView saveButton, TextView timeText, TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.playButton = playButton;
        this.playIcon = playIcon;
        this.reRecordButton = reRecordButton;
        this.backButton = backButton;
        this.audioContainer = audioContainer;
        this.saveButton = saveButton;
        this.timeText = timeText;
        this.typeText = typeText;
    }
}
