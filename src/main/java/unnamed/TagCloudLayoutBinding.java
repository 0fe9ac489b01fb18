/*
 * Binds a layout rooted in a ConstraintLayout that holds a tag cloud view, an image, five linear
 * layouts, two relative layouts and a text view. The constructor resolves eleven slots and passes
 * slots 1 to 10 to the base class, keeping the root in mboundView0. Nothing is bound from data:
 * the binding takes no variables and observes nothing. The dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronor.api_utils.view.TagCloudView;

public class TagCloudLayoutBinding extends TagCloudLayoutBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public long dirtyFlags = -1L;

    static {
        // tagCloudView is slot 1, llMatch1 to llMatch5 are slots 3 to 7, and tvMatchTip is slot
        // 10.
        viewsWithIds.put(R.id.tagCloudView, 1);
        viewsWithIds.put(R.id.ivMatchBg, 2);
        viewsWithIds.put(R.id.llMatch1, 3);
        viewsWithIds.put(R.id.llMatch2, 4);
        viewsWithIds.put(R.id.llMatch3, 5);
        viewsWithIds.put(R.id.llMatch4, 6);
        viewsWithIds.put(R.id.llMatch5, 7);
        viewsWithIds.put(R.id.rlVoiceMatch, 8);
        viewsWithIds.put(R.id.rlVideoMatch, 9);
        viewsWithIds.put(R.id.tvMatchTip, 10);
    }

    public TagCloudLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root and the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public TagCloudLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The base parameters are not in slot order; the linear layouts go in as slots 3, 6, 7, 4
        // and 5.
        super(bindingComponent, root, 0, (ImageView) objects[2], (LinearLayout) objects[3], (LinearLayout) objects[6],
                (LinearLayout) objects[7], (LinearLayout) objects[4], (LinearLayout) objects[5],
                (RelativeLayout) objects[8], (RelativeLayout) objects[9], (TagCloudView) objects[1],
                (TextView) objects[10]);
        this.mboundView0 = (ConstraintLayout) objects[0];
        // The root's tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces the initial -1 with the single bit used here.
            dirtyFlags = 1L;
        }

        // Schedules executeBindings.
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
        // Returns true for any variable id, even one the layout does not declare.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to map a change to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
