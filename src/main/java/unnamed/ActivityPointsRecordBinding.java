/*
 * Holds final, typed references to the views of one layout, taken from a positional view array: a
 * back image, a period row with its label and arrow, income and expense text, and a MagicIndicator
 * next to a ViewPager.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPointsRecordBinding extends ViewsBinding {
    public final ImageView backView;
    public final LinearLayout periodView;
    public final TextView periodText;
    public final ImageView arrowView;
    public final TextView incomeText;
    public final TextView expendText;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    /**
     * Casts slots 1 to 8 in order and does not read slot 0; a shorter array throws
     * ArrayIndexOutOfBoundsException, and a slot of another view type throws ClassCastException.
     */
    protected ActivityPointsRecordBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backView = (ImageView) views[1];
        periodView = (LinearLayout) views[2];
        periodText = (TextView) views[3];
        arrowView = (ImageView) views[4];
        incomeText = (TextView) views[5];
        expendText = (TextView) views[6];
        magicIndicator = (MagicIndicator) views[7];
        viewPager = (ViewPager) views[8];
    }
}
