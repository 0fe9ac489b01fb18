/*
 * Maps the five listed ids through mapBindings with a count of six, one more than the ids, and
 * passes the array to ActivityMedalWallBinding before binding the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MedalWallActivityBinding extends ActivityMedalWallBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.hand_image, R.id.user_name, R.id.medal_count, R.id.recycler_view);

    public MedalWallActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        bindRoot(root);
    }
}
