/*
 * Base binding for a voice message row. The constructor stores the row layout, text view and voice
 * icon that a subclass supplies. It also declares protected activity and VoiceMessage item fields,
 * which it does not set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrirel.balabala.modle.ReleaseNewsActivity;

public abstract class DataBindingBase extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final TextView textView;
    public final ImageView voiceIcon;
    public final TextView durationText;
    protected ReleaseNewsActivity mActivity;
    protected VoiceMessage mItem;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout itemLayout, TextView textView, ImageView voiceIcon) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.textView = textView;
        this.voiceIcon = voiceIcon;
        // durationText is the same view as textView, so text set through either field lands in one
        // TextView.
        this.durationText = textView;
    }
}
