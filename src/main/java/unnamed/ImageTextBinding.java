/*
 * Data-binding holder for a layout with one image view and one text view. The constructor passes
 * the binding component, root view and local field count to ViewDataBinding and keeps the two
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
