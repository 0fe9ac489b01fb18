/*
 * Holds the typed views of a guild review screen, a back button and a list, cast from an array
 * that a subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GuildExamileBinding extends ViewsBinding {
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    protected GuildExamileBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Slots 1 and 2 are read in this order; slot 0 is skipped.
        backButton = (ImageView) views[1];
        recyclerView = (RecyclerView) views[2];
    }
}
