/*
 * Lists the signed-in user's friends and deletes the ones the user ticks. The user id is read from
 * the "balabala" SharedPreferences file for both the load call and the delete call. The list loads
 * on start and again on pull-to-refresh, and tapping a row flips its check flag. The delete button
 * collects the ticked ids into a comma-separated string, asks for confirmation and sends them. On
 * success it posts an EventMessage on the default EventBus and closes the screen.
 */
package com.lorrirel.balabala.ui.message;

import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import com.blankj.utilcode.util.ToastUtils;
import com.lorronor.api_utils.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.FriendsBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseResponse;
import unnamed.ConfirmDialog;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.FriendsAdapter;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.ManageFriendBinding;

public class ManageFriendActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener {

    public ManageFriendBinding binding;
    public FriendsAdapter adapter;
    /**
     * Holds the rows in display order. Item clicks and the delete loop index into it, so it must
     * match what is shown on screen.
     */
    public List<FriendsBean.RowsBean> friends = new ArrayList<>();

    @Override
    public void initData() {
        loadFriends();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_friend);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        // A grid with a single span lays the items out as one vertical column.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new FriendsAdapter(friends);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets are in pixels, so the gap is 15 px whatever the screen density.
                outRect.bottom = 15; // item 之间的间隔通过增加底部边距实现
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the local check flag changes here, and the row is redrawn to show it.
                // Nothing is sent until delete is pressed.
                boolean check = friends.get(position).isCheck();
                friends.get(position).setCheck(!check);
                ManageFriendActivity.this.adapter.notifyItemChanged(position);
            }
        });
        binding.backButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.delete_button:
                // Each ticked id is followed by a comma, so ticked ids 12 and 40 give "12,40,".
                StringBuilder builder = new StringBuilder();
                for (FriendsBean.RowsBean friend : friends) {
                    if (friend.isCheck()) {
                        builder.append(friend.getFriendsId()).append(",");
                    }
                }
                // An empty builder means no row is ticked, so a toast is shown instead of the
                // dialog.
                if (builder.length() == 0) {
                    ToastUtils.showShort("请选择要删除的好友");
                    return;
                }
                new ConfirmDialog(mContext, "提示", "确定删除好友？", "取消", "确定", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Drops the trailing comma, turning "12,40," into "12,40". The builder
                        // cannot be empty here, so the end index is never negative.
                        String substring = builder.substring(0, builder.length() - 1);
                        deleteFriends(substring);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFriends();
    }

    public final void deleteFriends(String id) {
        String userId = SPUtils.getInstance("balabala").getString("userId");
        ApiClient.getInstance().queryGroup(userId, id, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String response, String msg) {
                // On code 200, EventBus subscribers are notified and this screen closes. The
                // server message is shown as a toast in either case.
                BaseResponse baseResponse = JsonUtils2.parseObject(response, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    EventBus.getDefault().post(new EventMessage(3351));
                    finish();
                }
                ToastUtils.showShort(baseResponse.getMsg());
            }

            @Override
            public void onFinish() {

            }
        });
    }


    public final void loadFriends() {
        String userId = SPUtils.getInstance("balabala").getString("userId");
        ApiClient.getInstance().queryAlbum(userId, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String response, String msg) {
                FriendsBean friendsBean = JsonUtils2.parseObject(response, FriendsBean.class);
                // finishRefresh is called here and again in onFinish, so the spinner also stops on
                // a path that skips this callback.
                binding.refreshLayout.finishRefresh();
                if (friendsBean.getCode() == 200) {
                    List<FriendsBean.RowsBean> rows = friendsBean.getRows();
                    // A null or empty rows list leaves the current list and the adapter untouched
                    // rather than clearing them.
                    if (rows != null && rows.size() > 0) {
                        friends.clear();
                        friends.addAll(rows);
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // Every code other than 200 gets the same timeout text, whatever the server
                    // returned.
                    ToastUtils.showShort("请求超时");
                }
            }

            @Override
            public void onFinish() {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

}
