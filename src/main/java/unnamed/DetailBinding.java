/*
 * Base binding that hands the binding component, root and local field count to ViewDataBinding. It
 * keeps a root linear layout and four more views from a subclass in final fields: an ImageView, a
 * MagicIndicator, a RelativeLayout and a ViewPager.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DetailBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView b;
    public final MagicIndicator c;
    public final RelativeLayout d;
    public final ViewPager e;

    protected DetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView b, MagicIndicator c, RelativeLayout d, ViewPager e) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
