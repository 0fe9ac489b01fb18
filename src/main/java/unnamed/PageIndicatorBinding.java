/*
 * Data binding for a layout with a root LinearLayout and eight views, found once by mapBindings
 * and handed to BaseBinding22 by type. There are no variables or observed fields: mDirtyFlags
 * starts at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears
 * it to 0, which hasPendingBindings reads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PageIndicatorBinding extends BaseBinding22 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the indexes cast in the second constructor; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.period_view, 2);
        sViewsWithIds.put(R.id.periodText, 3);
        sViewsWithIds.put(R.id.arrowView, 4);
        sViewsWithIds.put(R.id.incomeText, 5);
        sViewsWithIds.put(R.id.expendText, 6);
        sViewsWithIds.put(R.id.magicIndicator, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public PageIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PageIndicatorBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; slot 4 goes second,
        // for example.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending bind, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags under the same lock is all that
            // happens.
            mDirtyFlags = 0;
        }
    }
}
