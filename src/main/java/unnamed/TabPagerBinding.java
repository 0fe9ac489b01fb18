/*
 * Data binding for a layout whose root is a NestedScrollView. mapBindings fills a 15-slot array
 * from the inflated tree using the id-to-slot table, and the constructor passes those views to
 * InviteBinding. With no variables or observable fields, the dirty flag only records whether the
 * rebind requested at construction has run yet.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorronor.api_utils.R;
import com.lorrirel.balabala.ui.widght.AutoHeightViewPager;

public class TabPagerBinding extends InviteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 14; slot 0 holds the root, which is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_view, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.nowCommissionView, 4);
        sViewsWithIds.put(R.id.superCommissionView, 5);
        sViewsWithIds.put(R.id.iv_wechat, 6);
        sViewsWithIds.put(R.id.btn_rule, 7);
        sViewsWithIds.put(R.id.accountInput, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.withdrawalsLayout, 11);
        sViewsWithIds.put(R.id.withdrawalsText, 12);
        sViewsWithIds.put(R.id.iv_moments, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x1; executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover the root at 0 plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the InviteBinding parameters, not by slot number; for example, slot
        // 8 is passed first as an EditText. A wrong index or cast here breaks construction.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (TabLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (AutoHeightViewPager) bindings[14]
            );
        // The root is taken from slot 0, its tag is cleared after mapping, and setRootTag ties the
        // binding to it.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Requests one rebind, so hasPendingBindings reports true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing it.
        return true;
    }
}
