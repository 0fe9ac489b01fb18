/*
 * Extends ViewDataBinding directly and receives its two views as constructor arguments instead of
 * as an array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRelationHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView backView;

    /**
     * localFieldCount goes unchanged to ViewDataBinding; the RecyclerView and back image are
     * stored exactly as passed.
     */
    protected ActivityRelationHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView backView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.backView = backView;
    }
}
