/*
 * Maps the post-a-moment screen's buttons, text field, image list and voice recording views from
 * the root, then binds it through its base binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class ReleaseMomentActivityBinding extends ActivityReleaseMomentBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.backButton, R.id.submitButton, R.id.content_edit, R.id.image_recycler, R.id.voiceContainer, R.id.play_icon, R.id.voice_duration_text, R.id.recordButton, R.id.atButton);

    public ReleaseMomentActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots for nine ids.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
        bindRoot(root);
    }
}
