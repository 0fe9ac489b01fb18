/*
 * Holds the typed views of a guild registration form: two image views, an image picker button,
 * name and intro edit fields, and a submit text. A subclass supplies the views array, and the
 * constructor casts each slot once.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GuildRegBinding extends ViewsBinding {
    public final ImageView avatarView;
    public final ImageView pickImageButton;
    public final ImageView coverImage;
    public final EditText nameEdit;
    public final EditText introEdit;
    public final TextView submitButton;

    protected GuildRegBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Assignment follows slot order 1 to 6, not field order, so coverImage comes from the last
        // slot, 6.
        avatarView = (ImageView) views[1];
        pickImageButton = (ImageView) views[2];
        nameEdit = (EditText) views[3];
        introEdit = (EditText) views[4];
        submitButton = (TextView) views[5];
        coverImage = (ImageView) views[6];
    }
}
