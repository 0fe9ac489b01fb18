/*
 * A concrete binding that builds its parent's positional view array by looking up three view ids
 * under the root, then calls bindRoot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AgreementActivityBinding extends GradeTipsBinding {
    /**
     * Built once at class load and shared by every instance; the ids' order is the order the
     * parent reads its slots.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.title_text, R.id.content_text);

    public AgreementActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 is one more than the three ids, matching a parent that reads slots from
        // 1.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
