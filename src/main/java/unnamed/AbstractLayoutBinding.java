package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The given class is an abstract layout binding class that extends ViewDataBinding and
 * contains UI components and their corresponding fields
 */
public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public AbstractLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, TextView titleText, Toolbar toolbar, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public final ImageView backImage;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    public final TextView actionText;
}
