/*
 * Binds a layout whose root is a NestedScrollView holding an image, three text views, a recycler,
 * a radio group and two radio buttons. mapBindings resolves nine slots. The constructor hands
 * slots 1 to 8 to the base class and keeps the root itself. There are no variables or observables,
 * so the only state is a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRadioLayoutBinding extends ScrollRadioLayoutBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots in order, from ivBanner in slot 1 to tvRecharge in slot 8. Slot 0 is left for
     * the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final NestedScrollView mboundView0;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ivBanner, 1);
        viewsWithIds.put(R.id.tvPayTips, 2);
        viewsWithIds.put(R.id.tvBalance, 3);
        viewsWithIds.put(R.id.rvRecharge, 4);
        viewsWithIds.put(R.id.rgPayType, 5);
        viewsWithIds.put(R.id.rbWechat, 6);
        viewsWithIds.put(R.id.rbAlipay, 7);
        viewsWithIds.put(R.id.tvRecharge, 8);
    }

    public ScrollRadioLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above. includes is null because nothing is
        // included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public ScrollRadioLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The arguments follow the base class's parameter order, not slot order, so slots 7 and 6
        // (the two radio buttons) come before slot 5.
        super(bindingComponent, root, 0, (ImageView) objects[1], (RadioButton) objects[7], (RadioButton) objects[6],
                (RadioGroup) objects[5], (RecyclerView) objects[4], (TextView) objects[3], (TextView) objects[2],
                (TextView) objects[8]);
        this.mboundView0 = (NestedScrollView) objects[0];
        // Clears the root's binding tag once mapBindings has found the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the flag so the first pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit this binding uses.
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
        // Any id and value are accepted and ignored, so setVariable here always returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding only clears the flag; the views keep whatever the layout gave them.
            this.dirtyFlags = 0L;
        }
    }
}
