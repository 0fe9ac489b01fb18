/*
 * Binds one blocked user id per row, then updates that row when an IM profile or an unblock result
 * comes back from the SDK.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.lorrirel.balabala.R;

import java.util.List;
import java.util.Map;

/**
 * 黑名单：每行一个被拉黑的用户（先显示 id，取到 IM 资料后显示昵称），"移出" 后从 IM 黑名单与列表中删去
 */
public class BlackListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BlackListAdapter(List<String> data) {
        super(R.layout.item_black_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String userId) {
        // The id is set first, so the row shows something while the profile fetch is still
        // running.
        helper.setText(R.id.tv_name, userId);
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{userId}, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                EMUserInfo info = value.get(userId);
                // The text is posted to the view's thread because the SDK callback may run on
                // another thread. A missing entry for the id leaves the id shown.
                if (info != null) helper.itemView.post(() -> helper.setText(R.id.tv_name, info.getNickname()));
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
        helper.getView(R.id.tv_remove).setOnClickListener(v -> EMClient.getInstance().contactManager().asyncRemoveUserFromBlackList(userId, new EMCallBack() {
            @Override
            public void onSuccess() {
                v.post(() -> {
                    // The id is looked up again instead of using the bound position, because rows
                    // may have shifted or been removed while the request ran. If a second success
                    // arrives for the same id, it finds nothing and changes nothing.
                    if (mData.contains(userId)) remove(mData.indexOf(userId));
                });
            }

            @Override
            public void onError(int code, String error) {
                // On failure the row stays in the list and the SDK's error text is shown as a
                // toast.
                ToastUtils.showShort(error);
            }
        }));
    }
}
