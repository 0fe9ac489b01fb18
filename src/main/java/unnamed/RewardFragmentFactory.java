/*
 * Builds the invite page's reward tab, a fragment with two text views for the user's invite code
 * and invited-friend count. onCreateView finds those views. Each onResume sends the invite-income
 * request through ResponseParser, parses the reply String again into Income and writes its data
 * into the views.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrirel.balabala.R;

import io.reactivex.disposables.Disposable;

/**
 * 邀请页的 "我的奖励" 页：我的邀请码与已邀请人数，每次回到页面时刷新
 */
public class RewardFragmentFactory {
    public static Fragment createRewardFragment() {
        return new RewardFragment();
    }

    public static class RewardFragment extends Fragment {
        /**
         * Assigned in onCreateView, which runs before onResume starts the request whose callback
         * writes into them.
         */
        private TextView codeText, numText;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.fragment_invite_income, container, false);
            codeText = root.findViewById(R.id.tv_invite_code);
            numText = root.findViewById(R.id.tv_invite_num);
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            ResponseParser.parse(RetrofitClient.getInstance().getApiService().getInviteIncome(), String.class).subscribe(new HttpCallback<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(String json, String msg) {
                    Income response = JsonUtils2.fromJson(json, Income.class);
                    // Any code other than 200 returns before the views are touched, so both texts
                    // keep whatever they showed before.
                    if (response.getCode() != 200) return;
                    codeText.setText("我的邀请码：" + response.data.inviteCode);
                    numText.setText("已邀请好友：" + response.data.inviteNum + "人");
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Reply shape read by onSuccess: the BaseResponse code plus a data object holding inviteCode
     * and inviteNum.
     */
    static class Income extends BaseResponse {
        Data data;

        static class Data {
            String inviteCode;
            int inviteNum;
        }
    }
}
