/*
 * Extends ViewDataBinding and holds the same eight kinds of view as ActivityPointsRecordBinding,
 * but receives them as constructor arguments, grouped by type, rather than from an array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BaseBinding22 extends ViewDataBinding {
    public final ImageView backView;
    public final ImageView arrowView;
    public final LinearLayout periodView;
    public final MagicIndicator magicIndicator;
    public final TextView expendText;
    public final TextView incomeText;
    public final TextView periodText;
    public final ViewPager viewPager;

    /**
     * The argument order is back, arrow, period row, indicator, expense, income, period text,
     * pager, which differs from the field order in ActivityPointsRecordBinding. The three
     * TextViews sit next to each other here, so passing them in the wrong order compiles and binds
     * income, expense and period labels to the wrong views.
     */
    protected BaseBinding22(Object bindingComponent, View root, int localFieldCount, ImageView backView, ImageView arrowView, LinearLayout periodView, MagicIndicator magicIndicator, TextView expendText, TextView incomeText, TextView periodText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.arrowView = arrowView;
        this.periodView = periodView;
        this.magicIndicator = magicIndicator;
        this.expendText = expendText;
        this.incomeText = incomeText;
        this.periodText = periodText;
        this.viewPager = viewPager;
    }
}
