/*
 * Binding with no variables and only a pending-rebind flag. The constructor casts slots 1 to 3 of
 * a four-slot array into the parent, sets the root tag, then invalidates so that a first rebind is
 * requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;

public class MessageSystemActivityBinding extends RecyclerImageTextBinding {
    static final SparseIntArray sViewsWithIds = ViewsBinding.ids(R.id.recycler_view, R.id.back_button, R.id.tv_title);
    /**
     * Starts at -1, so a rebind counts as pending from construction; invalidateAll sets it to 1
     * and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public MessageSystemActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MessageSystemActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (RecyclerView) views[1], (ImageView) views[2], (TextView) views[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written only while holding the binding's lock, keeping those
        // updates consistent across threads.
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
        // Accepts every variable id, returning true, without storing anything.
        return true;
    }
}
