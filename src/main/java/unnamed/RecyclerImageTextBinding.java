/*
 * Data-binding base class that holds references to a layout's RecyclerView, ImageView and
 * TextView. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores the three views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageTextBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ImageView imageView;

  public final TextView textView;

  public RecyclerImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.textView = textView;
  }
}
