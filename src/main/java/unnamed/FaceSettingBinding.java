/*
 * Base binding for the face setting screen. It casts slots 1 to 5 of the mapped array into the
 * title bar, back button, save button, container and FaceEditView. A view of another type in any
 * slot throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FaceSettingBinding extends ViewsBinding {
    public final RelativeLayout toolbar;
    public final ImageView backButton;
    public final TextView saveButton;
    public final FrameLayout faceContainer;
    public final FaceEditView faceEditor;

    protected FaceSettingBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        toolbar = (RelativeLayout) views[1];
        backButton = (ImageView) views[2];
        saveButton = (TextView) views[3];
        faceContainer = (FrameLayout) views[4];
        faceEditor = (FaceEditView) views[5];
    }
}
