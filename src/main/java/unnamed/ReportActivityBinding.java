/*
 * Maps the report screen's back button, the reported user's avatar, name and id, the report type
 * list, the reason field, the image list and the submit button from the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class ReportActivityBinding extends ActivityReportBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.iv_avatar, R.id.tv_user_name, R.id.tv_id, R.id.rv_report_type, R.id.et_reason, R.id.rv_images, R.id.tvSubmit);

    public ReportActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots for eight ids.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        bindRoot(root);
    }
}
