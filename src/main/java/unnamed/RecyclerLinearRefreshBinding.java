/*
 * Data-binding base class for a layout with a RecyclerView, a LinearLayout and a
 * SmartRefreshLayout. Subclasses get these views as final fields, set once in the constructor
 * after ViewDataBinding receives the binding component, root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerLinearRefreshBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final LinearLayout linearLayout;

  public final SmartRefreshLayout refreshLayout;

  public RecyclerLinearRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout linearLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
  }
}
