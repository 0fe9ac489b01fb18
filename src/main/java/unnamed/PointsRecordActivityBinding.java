/*
 * Binds the points record screen: back, a period view with its text and arrow, income and expend
 * texts, indicator and pager. Eight ids fill a nine-slot array, then bindRoot runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class PointsRecordActivityBinding extends ActivityPointsRecordBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.period_view, R.id.period_text, R.id.arrow_view, R.id.income_text, R.id.expend_text, R.id.magic_indicator, R.id.view_pager);

    public PointsRecordActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        bindRoot(root);
    }
}
