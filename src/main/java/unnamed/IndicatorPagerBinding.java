/*
 * Holds the image, MagicIndicator and ViewPager views of a data-bound layout for subclasses that
 * perform the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final MagicIndicator indicator;

  public final ViewPager viewPager;

  /**
   * The views come already resolved from the concrete binding, and _localFieldCount is passed to
   * the ViewDataBinding base.
   */
  public IndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
