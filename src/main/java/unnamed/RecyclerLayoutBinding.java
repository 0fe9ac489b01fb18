/*
 * Binds a layout with a back view and a recycler. The constructor maps three slots from the view
 * tree into the base class fields. The binding keeps no variables and no observables, so the dirty
 * flag only tracks whether a pass is due, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class RecyclerLayoutBinding extends ActivityRelationHistoryBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final FrameLayout mboundView0;
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, found by its tag. back_view maps to slot 1 and recyclerView to slot
        // 2.
        viewsWithIds.put(R.id.back_view, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero observable fields are tracked, and the base class receives the recycler and the
        // image in that order.
        super(bindingComponent, root, 0, (RecyclerView) objects[2], (ImageView) objects[1]);
        this.mboundView0 = (FrameLayout) objects[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any value other than 0 makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as accepted, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }
}
