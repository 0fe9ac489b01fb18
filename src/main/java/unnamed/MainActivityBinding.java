/*
 * Binds the container and navigation bar. The public constructor maps the two ids into a
 * three-slot array, and the private one casts slots 1 and 2 into the final fields before binding
 * the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.ui.NavigationBar;

public class MainActivityBinding extends ViewsBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.fl_container, R.id.navigation_bar);

    public final FrameLayout flContainer;
    public final NavigationBar navigationBar;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Chained through this(...) so the mapped array is computed once and passed in as a
        // constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        flContainer = (FrameLayout) views[1];
        navigationBar = (NavigationBar) views[2];
        bindRoot(root);
    }
}
