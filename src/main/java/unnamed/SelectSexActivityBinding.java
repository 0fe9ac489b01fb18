/*
 * Binds the sex-selection screen: mapBindings collects its views into a seven-slot array, one more
 * than the six listed ids, and passes it to ActivitySelectSexBinding's constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class SelectSexActivityBinding extends ActivitySelectSexBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.llMale, R.id.iv_male, R.id.llFemale, R.id.iv_female, R.id.tvNext);

    public SelectSexActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        bindRoot(root);
    }
}
