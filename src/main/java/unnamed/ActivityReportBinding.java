/*
 * Holds final references to the views of a reporting form: back image, avatar, user name and id
 * texts, a type list, a reason input, an image list and a submit text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReportBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final ImageView ivAvatar;
    public final TextView tvUserName;
    public final TextView tvId;
    public final RecyclerView rvReportType;
    public final EditText etReason;
    public final RecyclerView rvImages;
    public final TextView tvSubmit;

    /**
     * Casts slots 1 to 8 and leaves slot 0 unread; the two RecyclerViews at slots 5 and 7 can be
     * swapped without a cast error, so their indices must stay fixed.
     */
    protected ActivityReportBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        ivAvatar = (ImageView) views[2];
        tvUserName = (TextView) views[3];
        tvId = (TextView) views[4];
        rvReportType = (RecyclerView) views[5];
        etReason = (EditText) views[6];
        rvImages = (RecyclerView) views[7];
        tvSubmit = (TextView) views[8];
    }
}
