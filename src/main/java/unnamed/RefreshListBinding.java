/*
 * Holds the image, SmartRefreshLayout, two RecyclerViews and title TextView of a data-bound
 * layout, for subclasses that perform the actual binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final TextView titleView;

  /**
   * The views come already resolved from the concrete binding; this class only stores them in
   * public final fields, and _localFieldCount goes to the ViewDataBinding base.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleView = titleView;
  }
}
