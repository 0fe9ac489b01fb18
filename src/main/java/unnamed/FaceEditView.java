/*
 * A plain View with a public FaceConfig field that setConfig assigns. It is built from layout XML
 * through the two-argument constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The face editor view of the face-setting screen (FaceSettingBinding.faceEditor).
 */
public class FaceEditView extends View {

    public FaceConfig config;

    public FaceEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConfig(FaceConfig config) {
        this.config = config;
    }

    public void init() {
    }

    public void onTouch() {
    }
}
