/*
 * Holds a back image, a hand image, the user name, the gift count and a RecyclerView, cast from
 * array slots 1 to 5; slot 0 is unused. Same shape as ActivityMedalWallBinding except the count
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGiftWallBinding extends ViewsBinding {
    public final ImageView backButton;
    public final ImageView handImage;
    public final TextView userName;
    public final TextView giftCount;
    public final RecyclerView recyclerView;

    protected ActivityGiftWallBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        handImage = (ImageView) views[2];
        userName = (TextView) views[3];
        giftCount = (TextView) views[4];
        recyclerView = (RecyclerView) views[5];
    }
}
