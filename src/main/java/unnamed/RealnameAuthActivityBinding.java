/*
 * Binding for a screen with a back button, a title and a subtitle, and no variables. The
 * constructor maps four slots, hands slots 1 to 3 to the base class and leaves a rebind pending.
 * mDirtyFlags alone records whether a rebind is due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class RealnameAuthActivityBinding extends IconTitleBinding {
    static final SparseIntArray sViewsWithIds = ViewsBinding.ids(R.id.back_button, R.id.title, R.id.subtitle);
    public long mDirtyFlags = -1L;

    public RealnameAuthActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots for three ids: the private constructor reads slots 1 to 3 and never slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RealnameAuthActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only clears the flag, under the same lock
            // that hasPendingBindings uses to read it.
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
