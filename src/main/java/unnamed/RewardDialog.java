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
    private final SignRewardResult.Data data;
    private final View.OnClickListener listener;

    public RewardDialog(SignRewardResult.Data data, View.OnClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_reward, container, false);
        ((TextView) view.findViewById(R.id.tv_reward)).setText("签到成功，金币+" + data.coins);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        return view;
    }

    public void show(FragmentManager manager) {
        show(manager, "reward");
    }
}
