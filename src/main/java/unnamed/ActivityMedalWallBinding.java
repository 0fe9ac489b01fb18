/*
 * Holds a back image, a hand image, the user name, the medal count and a RecyclerView, cast from
 * array slots 1 to 5; slot 0 is unused, and a wrong view type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMedalWallBinding extends ViewsBinding {
    public final ImageView backButton;
    public final ImageView handImage;
    public final TextView userName;
    public final TextView medalCount;
    public final RecyclerView recyclerView;

    protected ActivityMedalWallBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        handImage = (ImageView) views[2];
        userName = (TextView) views[3];
        medalCount = (TextView) views[4];
        recyclerView = (RecyclerView) views[5];
    }
}
