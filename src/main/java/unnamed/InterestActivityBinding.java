/*
 * Concrete binding for the interest screen. It maps the layout's views into an eight-slot array
 * for ActivityInterestBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class InterestActivityBinding extends ActivityInterestBinding {
    /**
     * Seven ids in slot order from 1 to 7; the count of 8 adds slot 0.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.tvSkip, R.id.tv_title, R.id.rv_taste, R.id.tv_sub_title, R.id.rv_sub_taste, R.id.tv_save);

    public InterestActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        bindRoot(root);
    }
}
