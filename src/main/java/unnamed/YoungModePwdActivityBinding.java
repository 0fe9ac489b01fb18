/*
 * Binds the password layout: it maps the root's views with its five ids into a 6-slot array,
 * YoungModePwdBinding fills fields a to e from that array, and bindRoot runs only after the super
 * constructor returns.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class YoungModePwdActivityBinding extends YoungModePwdBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.et_password, R.id.iv_back, R.id.tv_title_right, R.id.tv_finish, R.id.tv_tips);

    public YoungModePwdActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        bindRoot(root);
    }
}
