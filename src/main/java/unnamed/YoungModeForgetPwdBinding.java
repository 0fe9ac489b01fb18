/*
 * Binds the forget-password layout: the public constructor maps the root's views using five ids,
 * and the private one casts array slots 1 to 5 into fields a to e, calling bindRoot only after all
 * five are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class YoungModeForgetPwdBinding extends ViewsBinding {
    /**
     * Five ids, one for each of the fields a to e.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.et_code, R.id.iv_back, R.id.tv_send, R.id.tv_finish, R.id.tv_phone);

    public final EditText a;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;

    public YoungModeForgetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an array of 6 slots; this class never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private YoungModeForgetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        a = (EditText) views[1];
        b = (ImageView) views[2];
        c = (TextView) views[3];
        d = (TextView) views[4];
        e = (TextView) views[5];
        bindRoot(root);
    }
}
