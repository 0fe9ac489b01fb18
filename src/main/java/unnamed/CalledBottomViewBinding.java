/*
 * Maps the ten bottom-bar ids of its layout into CallBottomBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class CalledBottomViewBinding extends CallBottomBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.control_layout, R.id.iv_mute, R.id.iv_handsfree, R.id.ivCamera, R.id.tv_content, R.id.ivHangup, R.id.input_layout, R.id.voiceModeView, R.id.et_content, R.id.tvSend);

    public CalledBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 11 gives slots 0 to 10, the range CallBottomBinding reads.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
        bindRoot(root);
    }
}
