/*
 * Binds a layout rooted in a LinearLayout with a title bar, a back view, a title text, a result
 * image and three more text views, using ids from the imported R class. Eight slots are mapped,
 * and seven of them go to the base class. A single dirty bit is set by invalidateAll and cleared
 * by executeBindings, and nothing else is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorronor.api_utils.R;

public class TitleBarLayoutBinding extends ActivitySignFinishBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView0;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 7 hold title_bar, back_view, tv_title, ivResult, tvReturn, tvTips and
        // tvResult, in that order.
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.back_view, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.ivResult, 4);
        viewsWithIds.put(R.id.tvReturn, 5);
        viewsWithIds.put(R.id.tvTips, 6);
        viewsWithIds.put(R.id.tvResult, 7);
    }

    public TitleBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, with slot 0 the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public TitleBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero observable fields are tracked. The view arguments follow the base class's order,
        // starting with ivResult from slot 4.
        super(bindingComponent, root, 0, (ImageView) objects[4], (ImageView) objects[2], (RelativeLayout) objects[1],
                (TextView) objects[7], (TextView) objects[5], (TextView) objects[6], (TextView) objects[3]);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the one bit this binding uses.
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is the only answer.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass.
            this.dirtyFlags = 0L;
        }
    }
}
