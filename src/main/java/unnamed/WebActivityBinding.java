/*
 * Binding for a web screen with no variables: it finds the back icon, progress bar, title bar,
 * title and WebView by id and hands them to WebViewBinding. Its rebind cycle only toggles
 * mDirtyFlags: invalidateAll sets 1 and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class WebActivityBinding extends WebViewBinding {
    /**
     * Slots follow argument order, from iv_back at 1 to web_view at 5; with the root at slot 0,
     * mapBindings needs 6 entries, and the casts below must use the same order.
     */
    static final SparseIntArray sViewsWithIds = ViewsBinding.ids(R.id.iv_back, R.id.progress_bar, R.id.title_bar, R.id.tv_title, R.id.web_view);
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WebActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WebActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (ProgressBar) views[2], (RelativeLayout) views[3], (TextView) views[4], (WebView) views[5]);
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
