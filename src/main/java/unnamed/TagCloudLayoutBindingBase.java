/*
 * Holds the views of a matching layout: a background image, five numbered LinearLayouts, voice and
 * video match containers, a TagCloudView and a tip text. A subclass passes these views to the
 * constructor. The constructor forwards the binding component, root and localFieldCount to
 * ViewDataBinding and stores each view in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorronor.api_utils.view.TagCloudView;

public abstract class TagCloudLayoutBindingBase extends ViewDataBinding {
    public final ImageView ivMatchBg;
    public final LinearLayout llMatch1;
    public final LinearLayout llMatch4;
    public final LinearLayout llMatch5;
    public final LinearLayout llMatch2;
    public final LinearLayout llMatch3;
    public final RelativeLayout rlVoiceMatch;
    public final RelativeLayout rlVideoMatch;
    public final TagCloudView tagCloudView;
    public final TextView tvMatchTip;

    /**
     * The LinearLayouts arrive in the order 1, 4, 5, 2, 3, so callers must pass them by position
     * in that order, not by number.
     */
    protected TagCloudLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivMatchBg, LinearLayout llMatch1, LinearLayout llMatch4, LinearLayout llMatch5, LinearLayout llMatch2, LinearLayout llMatch3, RelativeLayout rlVoiceMatch, RelativeLayout rlVideoMatch, TagCloudView tagCloudView, TextView tvMatchTip) {
        super(bindingComponent, root, localFieldCount);
        this.ivMatchBg = ivMatchBg;
        this.llMatch1 = llMatch1;
        this.llMatch4 = llMatch4;
        this.llMatch5 = llMatch5;
        this.llMatch2 = llMatch2;
        this.llMatch3 = llMatch3;
        this.rlVoiceMatch = rlVoiceMatch;
        this.rlVideoMatch = rlVideoMatch;
        this.tagCloudView = tagCloudView;
        this.tvMatchTip = tvMatchTip;
    }
}
