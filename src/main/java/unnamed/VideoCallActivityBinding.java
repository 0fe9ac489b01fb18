/*
 * Binds the call screen's nickname, call-state text and hang-up button to typed fields, then tags
 * the root and schedules the first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class VideoCallActivityBinding extends ViewsBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.tv_nick, R.id.tv_call_state, R.id.btn_hangup_call);

    public final TextView tvNick;
    public final TextView tvCallState;
    public final Button btnHangupCall;

    public VideoCallActivityBinding(DataBindingComponent bindingComponent, View root) {
        // An array of 4 holds the root at slot 0 and the three ids at slots 1 to 3; the private
        // constructor receives it so the final fields can be set from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoCallActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        tvNick = (TextView) views[1];
        tvCallState = (TextView) views[2];
        btnHangupCall = (Button) views[3];
        bindRoot(root);
    }
}
