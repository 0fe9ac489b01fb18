/*
 * Maps the two action views, the camera text and the report view by id into CallMoreBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class ChatCallMorePopBinding extends CallMoreBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.first_action_view, R.id.cameraText, R.id.second_action_view, R.id.reportView);

    public ChatCallMorePopBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 5 gives slots 0 to 4, the range CallMoreBinding reads.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
