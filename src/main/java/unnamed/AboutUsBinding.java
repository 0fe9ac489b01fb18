/*
 * Holds the about-us views as final fields, each cast from a fixed array slot; slot 0 is never
 * read, so the array needs at least seven entries.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AboutUsBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView appNameText;
    public final TextView versionText;
    public final TextView userAgreementView;
    public final TextView privacyView;
    public final TextView wxView;

    protected AboutUsBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // A view of another type at any of these slots throws ClassCastException here.
        backButton = (ImageView) views[1];
        appNameText = (TextView) views[2];
        versionText = (TextView) views[3];
        userAgreementView = (TextView) views[4];
        privacyView = (TextView) views[5];
        wxView = (TextView) views[6];
    }
}
