/*
 * Holds final references to a back image, a title text and a WebView, cast from slots 1 to 3 of a
 * positional view array.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivitySignAgreementBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final WebView webView;

    protected ActivitySignAgreementBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        tvTitle = (TextView) views[2];
        webView = (WebView) views[3];
    }
}
