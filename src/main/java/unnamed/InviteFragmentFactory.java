/*
 * Builds the invite-records page as a Fragment whose list is filled from the server. onCreateView
 * sets up the RecyclerView and the adapter, and each onResume fetches the invitees and hands them
 * to that adapter. onResume reads the adapter field, so it depends on onCreateView having run
 * first, which the Fragment lifecycle ensures. Invitees and Invitee are the JSON shapes the reply
 * is read into.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 邀请页的 "邀请记录" 页：我邀请的好友与其绑定时间，每次回到页面时刷新
 */
public class InviteFragmentFactory {
    /**
     * Returns a new instance on each call, so pages share no state.
     */
    public static Fragment createInviteFragment() {
        return new InviteListFragment();
    }

    public static class InviteListFragment extends Fragment {
        /**
         * Set in onCreateView and used later by the reply callback in onResume.
         */
        private BaseQuickAdapter<Invitee, BaseViewHolder> adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.fragment_invite_income_list, container, false);
            RecyclerView list = root.findViewById(R.id.recycler_view);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            // Starts with null data; rows appear only after a reply reaches setNewData.
            adapter = new BaseQuickAdapter<Invitee, BaseViewHolder>(R.layout.item_invitee, null) {
                @Override
                protected void convert(BaseViewHolder helper, Invitee item) {
                    // Each row shows the invitee's name and createTime exactly as sent, with no
                    // formatting.
                    helper.setText(R.id.tv_name, item.userName).setText(R.id.tv_time, item.createTime);
                }
            };
            list.setAdapter(adapter);
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Sends the arguments 1 and 100 on every resume, so returning to the page reloads the
            // whole list.
            ResponseParser.parse(RetrofitClient.getInstance().getApiService().getBeInviteIncomes(1, 100), String.class).subscribe(new HttpCallback<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(String json, String msg) {
                    Invitees response = JsonUtils2.fromJson(json, Invitees.class);
                    // Only code 200 replaces the rows; any other code leaves the current list on
                    // screen.
                    if (response.getCode() == 200) adapter.setNewData(response.data);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    static class Invitees extends BaseResponse {
        List<Invitee> data;
    }

    static class Invitee {
        String userName;
        String createTime;
    }
}
