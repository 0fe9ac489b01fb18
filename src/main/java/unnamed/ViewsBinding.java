package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

// Base of the hand-written bindings: they only hold views, with no variables or expressions to execute.
public abstract class ViewsBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    protected ViewsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    // Maps the first id to slot 1, the next to slot 2, and so on; slot 0 is the root.
    protected static SparseIntArray ids(int... ids) {
        SparseIntArray slots = new SparseIntArray(ids.length);
        for (int i = 0; i < ids.length; i++) {
            slots.put(ids[i], i + 1);
        }
        return slots;
    }

    protected final void bindRoot(View root) {
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
