/*
 * Maps the face setting screen's five listed views into six slots for FaceSettingBinding, which
 * casts slots 1 to 5 in order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class FaceSettingActivityBinding extends FaceSettingBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.title_bar, R.id.back_view, R.id.tv_save, R.id.face_container, R.id.face_editor);

    public FaceSettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        bindRoot(root);
    }
}
