package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.R;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeBinding extends ActivityMyspaceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root ConstraintLayout and has no
     * entry. Some ids come from other modules' R classes. Every slot number must match its cast in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(2131362418, 2);
        sViewsWithIds.put(2131363538, 3);
        sViewsWithIds.put(2131362706, 4);
        sViewsWithIds.put(2131362446, 5);
        sViewsWithIds.put(2131363663, 6);
        sViewsWithIds.put(2131363517, 7);
        sViewsWithIds.put(2131363603, 8);
        sViewsWithIds.put(2131363568, 9);
        sViewsWithIds.put(2131362585, 10);
        sViewsWithIds.put(2131363672, 11);
        sViewsWithIds.put(2131363437, 12);
        sViewsWithIds.put(2131363413, 13);
        sViewsWithIds.put(com.lorronor.api_utils.R.id.toolbar, 14);
        sViewsWithIds.put(2131362517, 15);
        sViewsWithIds.put(com.lorronor.api_utils.R.id.tv_title, 16);
        sViewsWithIds.put(2131362765, 17);
        sViewsWithIds.put(com.umeng.umlink.R.id.scrollView, 18);
        sViewsWithIds.put(2131363750, 19);
        sViewsWithIds.put(2131362991, 20);
        sViewsWithIds.put(2131362417, 21);
        sViewsWithIds.put(2131362405, 22);
        sViewsWithIds.put(2131363369, 23);
        sViewsWithIds.put(2131363190, 24);
    }
    /**
     * All bits set means everything is dirty before the first bind. invalidateAll() in the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the bindings array size: the root plus the 24 mapped ids. It must grow with every
        // new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[22]
            , (ImageView) bindings[21]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (MagicIndicator) bindings[17]
            , (LinearLayout) bindings[20]
            , (NestedScrollView) bindings[18]
            , (SVGAImageView) bindings[24]
            , (Toolbar) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (ViewPager) bindings[19]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No variables or expressions are bound, so executing only clears the dirty flags.
     */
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
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
