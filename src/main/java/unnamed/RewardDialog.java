/*
 * Shows the coins from a sign-in reward in a dialog; tapping confirm closes it and then runs the
 * caller's listener. The coin count is kept in the fragment arguments, while the listener is kept
 * only in a field.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorrirel.balabala.R;

/**
 * 签到成功弹窗：显示获得的金币，点确定关闭并回调
 */
public class RewardDialog extends DialogFragment {
    private final View.OnClickListener listener;

    /** Used when the system recreates the dialog: the coins come back from the arguments, the callback doesn't. */
    public RewardDialog() {
        this(null, null);
    }

    public RewardDialog(SignRewardResult.Data data, View.OnClickListener listener) {
        this.listener = listener;
        // With null data no arguments are set here, and onCreateView's requireArguments then
        // throws IllegalStateException.
        if (data != null) {
            Bundle arguments = new Bundle();
            arguments.putInt("coins", data.coins);
            setArguments(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_reward, container, false);
        ((TextView) view.findViewById(R.id.tv_reward)).setText("签到成功，金币+" + requireArguments().getInt("coins"));
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Dismiss is requested first, then the listener runs with the tapped confirm view as
            // its argument.
            dismiss();
            if (listener != null) listener.onClick(v);
        });
        return view;
    }

    public void show(FragmentManager manager) {
        show(manager, "reward");
    }
}
