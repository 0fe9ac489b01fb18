/*
 * Binding for a shop screen with five looked-up views and no variables. The constructor maps the
 * root's views, passes slots 1 to 5 to the base class, then marks everything dirty. The dirty flag
 * is the only state the rebind cycle tracks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PropShopActivityBinding extends RefreshListBinding {
    static final SparseIntArray sViewsWithIds = ViewsBinding.ids(R.id.iv_back, R.id.refresh_layout, R.id.rv_items, R.id.rv_types, R.id.tv_gift);
    public long mDirtyFlags = -1L;

    public PropShopActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 is one more than the five ids because the next constructor reads slots 1 to
        // 5 and never slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PropShopActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (SmartRefreshLayout) views[2], (RecyclerView) views[3], (RecyclerView) views[4], (TextView) views[5]);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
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
