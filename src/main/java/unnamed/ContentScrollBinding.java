/*
 * Binds a layout whose root is a NestedScrollView with fourteen views tagged by id, and passes
 * those views to the FragmentSpaceUserInfoBinding superclass. No variables or expressions are
 * bound, so executeBindings only clears the dirty flag. The static block gives each view id an
 * index from 1 to 14 in the array that mapBindings fills, and index 0 is the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ContentScrollBinding extends FragmentSpaceUserInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView mboundView0;
    /**
     * Starts at -1 so the binding counts as dirty until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ContentScrollBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots hold the root at index 0 plus the fourteen ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    static {
        sIncludes = null;
        // Each index here must match the bindings slot read in the three-argument constructor; for
        // example, layoutGiftWall at 10 is bindings[10], cast to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAlbums, 1);
        sViewsWithIds.put(R.id.rvGuard, 2);
        sViewsWithIds.put(R.id.layoutMedalWall, 3);
        sViewsWithIds.put(R.id.tvRegion, 4);
        sViewsWithIds.put(R.id.tvHeight, 5);
        sViewsWithIds.put(R.id.tvViceId, 6);
        sViewsWithIds.put(R.id.tvMedalTotal, 7);
        sViewsWithIds.put(R.id.tvWeight, 8);
        sViewsWithIds.put(R.id.rvTaste, 9);
        sViewsWithIds.put(R.id.layoutGiftWall, 10);
        sViewsWithIds.put(R.id.tvStarSign, 11);
        sViewsWithIds.put(R.id.ivGuardArrow, 12);
        sViewsWithIds.put(R.id.rvGift, 13);
        sViewsWithIds.put(R.id.ivMedal, 14);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object object) {
        // Reports every variable id as handled without storing anything.
        boolean return_value = true;
        return return_value;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }


    public ContentScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order rather than by index, so bindings[10]
        // (layoutGiftWall) comes first and bindings[14] (ivMedal) second.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10],
                (ImageView) bindings[14], (ImageView) bindings[3], (ImageView) bindings[12],
                (RecyclerView) bindings[1], (RecyclerView) bindings[13], (RecyclerView) bindings[2],
                (RecyclerView) bindings[9], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[6],
                (TextView) bindings[8]);
        mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag once mapBindings has read it, and setRootTag then ties the root
        // view to this binding.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }
}
