/*
 * Abstract binding base that exposes an image view, a MagicIndicator and a ViewPager from one
 * layout. Subclasses pass these views in already resolved, together with the owner object, the
 * root and the local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MomentsLayoutBinding extends ViewDataBinding {
	public final ImageView image;
	public final MagicIndicator indicator;
	public final ViewPager viewPager;

	public MomentsLayoutBinding(Object obj, View root, int localFieldCount, ImageView image, MagicIndicator indicator, ViewPager viewPager) {
		super(obj, root, localFieldCount);
		this.image = image;
		this.indicator = indicator;
		this.viewPager = viewPager;
	}
}
