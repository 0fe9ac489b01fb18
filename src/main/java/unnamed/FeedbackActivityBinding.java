/*
 * Binds the feedback screen's layout to the superclass's views, with no variables or observable
 * fields to bind, so all it tracks is one dirty flag. The constructor calls invalidateAll, which
 * sets the flag and requests a rebind; executeBindings then only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;

public class FeedbackActivityBinding extends SearchPanelBinding {
    static final SparseIntArray sViewsWithIds = ViewsBinding.ids(R.id.et_content, R.id.back_button, R.id.rv_images, R.id.submit_button);
    /**
     * Nonzero means a rebind is pending: -1 until the constructor runs, 1 after invalidateAll, and
     * 0 once executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public FeedbackActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The mapped array has five slots, and slots 1 to 4 go to the superclass as the text box,
        // image, list and text view, so a wrong type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (EditText) views[1], (ImageView) views[2], (RecyclerView) views[3], (TextView) views[4]);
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
