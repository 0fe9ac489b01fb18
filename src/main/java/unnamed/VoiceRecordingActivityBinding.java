/*
 * Maps the six recording-screen ids, back_view through ivConfirm, to slots 1 to 6 in order, and
 * passes the array of 7 with the root at slot 0 to ActivityVoiceRecordingBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class VoiceRecordingActivityBinding extends ActivityVoiceRecordingBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.tv_duration, R.id.tv_status, R.id.ivReset, R.id.ivRecord, R.id.ivConfirm);

    public VoiceRecordingActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        bindRoot(root);
    }
}
