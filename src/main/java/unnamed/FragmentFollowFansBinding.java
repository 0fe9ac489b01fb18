/*
 * Keeps the recycler view found in slot 1 of the views array that a subclass such as
 * FollowFansFragmentBinding maps.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFollowFansBinding extends ViewsBinding {
    public final RecyclerView recyclerView;

    protected FragmentFollowFansBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        recyclerView = (RecyclerView) views[1];
    }
}
