/*
 * Binding with no variables that tracks only whether a rebind is pending. The constructor casts
 * slots 1 to 3 of a four-slot array into the parent, then calls invalidateAll, which marks the
 * binding dirty and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.lorrirel.balabala.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageFragmentBinding extends IndicatorPagerBinding {
    static final SparseIntArray sViewsWithIds = ViewsBinding.ids(R.id.iv_contact, R.id.magic_indicator, R.id.view_pager);
    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll; executeBindings sets
     * it to 0 and invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public MessageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MessageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (MagicIndicator) views[2], (ViewPager) views[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every read and write of the flags locks the binding, so threads see the same value.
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
        // Accepts any id, returning true, and stores nothing.
        return true;
    }
}
