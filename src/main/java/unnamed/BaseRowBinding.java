/*
 * Abstract data-binding holder that exposes one row layout's views as final fields: a container,
 * two images and three text views. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and stores the given views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    /**
     * The views are stored exactly as passed and are not looked up here, so the caller must supply
     * the matching instances from the inflated root.
     */
    public BaseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            ImageView iconFirst,
            ImageView iconSecond,
            TextView titleView,
            TextView subtitleView,
            TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
