/*
 * Extends ViewDataBinding directly and stores seven views handed to the constructor: two images, a
 * title bar layout and four texts.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignFinishBinding extends ViewDataBinding {
    public final ImageView ivResult;
    public final ImageView ivBack;
    public final RelativeLayout titleBar;
    public final TextView tvResult;
    public final TextView tvReturn;
    public final TextView tvTips;
    public final TextView tvTitle;

    /**
     * Arguments are stored in the order given; the last four parameters are all TextViews, so
     * callers must keep their order, because a swap compiles and binds the wrong text.
     */
    protected ActivitySignFinishBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivResult, ImageView ivBack, RelativeLayout titleBar, TextView tvResult, TextView tvReturn, TextView tvTips, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivResult = ivResult;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvResult = tvResult;
        this.tvReturn = tvReturn;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
}
