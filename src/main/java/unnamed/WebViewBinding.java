/*
 * Holds the image, progress bar, container layout, title and WebView of a data-bound layout, for
 * subclasses that perform the binding.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final RelativeLayout container;

  public final TextView titleView;

  public final WebView webView;

  /**
   * The views come already resolved from the concrete binding, and _localFieldCount goes to the
   * ViewDataBinding base.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, RelativeLayout container, TextView titleView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.container = container;
    this.titleView = titleView;
    this.webView = webView;
  }
}
