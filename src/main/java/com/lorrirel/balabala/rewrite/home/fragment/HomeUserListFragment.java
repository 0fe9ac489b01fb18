/*
 * Shows one paged list of recommended users for a given type, with chat-up and call actions on
 * each row. newIntent stores the type in the arguments and initBundle reads it back. initView
 * picks a grid or a linear layout and wires the adapter and refresh listeners, and initData then
 * requests page 1. Refresh, load-more and scrollToTop send further requests through HomeViewModel,
 * and the recommend observer rebuilds mList from each result. The chat-up observer relies on the
 * row click setting mPosition and itemHomeUserListBean before commitChatUp is called.
 */
package com.lorrirel.balabala.rewrite.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.lorronor.api_utils.BaseFragment;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.mychat.section.av.VideoCallActivity;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity;
import com.lorrirel.balabala.rewrite.bean.BaseRecommendResponse;
import com.lorrirel.balabala.rewrite.bean.HomeUserListBean;
import com.lorrirel.balabala.rewrite.bean.RecommendBean;
import com.lorrirel.balabala.rewrite.home.adapter.HomeUserListAdapter;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.rewrite.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventMessage;
import unnamed.HomeUserListBinding;

public class HomeUserListFragment extends BaseFragment<HomeUserListBinding, HomeViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Backing list handed to the adapter. The observer clears it only when a page-1 result
     * arrives; otherwise it appends.
     */
    private List<HomeUserListBean> mList = new ArrayList<>();
    private Context context;
    private int type = 1;
    private HomeUserListAdapter homeUserListAdapter;
    /**
     * Page counter: reset to 1 on refresh and pre-incremented on load-more, with the page size
     * fixed at 20.
     */
    private int pageNum = 1;
    private double lon = 0d;
    private double lat = 0d;
    /**
     * Set once in initView, 0 for the grid or 1 for the linear list, and stamped on every bean
     * built from a response.
     */
    private int itemViewType;
    /**
     * Position and bean of the row whose chat-up is pending. They are filled just before
     * commitChatUp and read by the chat-up observer.
     */
    private int mPosition = -1;
    private HomeUserListBean itemHomeUserListBean;


    public static HomeUserListFragment newIntent(int type) {
        HomeUserListFragment fragment = new HomeUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    public void initObserve() {
        mViewModel.getRecommendLiveData().observe(getViewLifecycleOwner(), recommendReq -> {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            // Page 1 means a fresh load, so earlier rows are dropped; later pages append. Example:
            // a refresh after page 3 has loaded resets pageNum to 1, and the result clears the
            // list.
            if (pageNum == 1) {
                mList.clear();
            }

            for (RecommendBean recommendBean : recommendReq.getList()) {
                HomeUserListBean bean = new HomeUserListBean(recommendBean, itemViewType);
                mList.add(bean);
            }

            // Load-more stays enabled only while the adapter holds fewer rows than the
            // server-reported total; for example, 40 rows against a total of 40 turns it off.
            if (homeUserListAdapter.getData().size() >= recommendReq.getTotalSize()) {
                mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true);
            }
            homeUserListAdapter.setNewData(mList);
        });

        //发起聊天之后的回调
        mViewModel.getChatUpStatus().observe(getViewLifecycleOwner(), map -> {
            // Posts the result map on the EventBus under event code 3355 before the row is
            // updated.
            EventBus.getDefault().post(new EventMessage(3355, map));
            // Marks the stored user as accosted and replaces that row. The next tap on its chat
            // controls then opens ChatActivity instead of calling commitChatUp again.
            itemHomeUserListBean.getData().setAccost(true);
            homeUserListAdapter.setData(mPosition, itemHomeUserListBean);
        });

        mViewModel.getCallToOneLivedata().observe(this, map -> {
            if (map == null) {
                return;
            }
            // The map must hold an Integer under callType and a String under toUserId; callType 1
            // starts a voice call and any other value starts a video call.
            int callType = (int) map.get("callType");
            String toUserId = (String) map.get("toUserId");

            if (callType == 1) {
                EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VOICE_CALL, toUserId, map, VideoCallActivity.class);
            } else {
                EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VIDEO_CALL, toUserId, map, VideoCallActivity.class);
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.home_user_list;
    }

    @Override
    public void initData() {
        mViewModel.getRecommendInfo(type, lon, lat, pageNum, 20);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses a two-column grid when the stored sex value is "0" or the type is 4 to 8; otherwise
        // it uses a single-column list.
        if (SPUtils.getInstance("balabala").getString("sex").equals("0")
                || type == 4
                || type == 5
                || type == 6
                || type == 7
                || type == 8) {
            itemViewType = 0;
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            itemViewType = 1;
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        homeUserListAdapter = new HomeUserListAdapter(mList);

        // Type 6 uses its own empty layout; all other types share the default one.
        if (type == 6) {
            homeUserListAdapter.setEmptyView(View.inflate(context, R.layout.layout_home_empty_messafe, null));
        } else {
            homeUserListAdapter.setEmptyView(View.inflate(context, R.layout.layout_home_empty, null));
        }


        mBinding.recyclerView.setAdapter(homeUserListAdapter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        homeUserListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeUserListBean homeUserListBean = (HomeUserListBean) adapter.getItem(position);
            MySpaceActivity.newInstance(context, homeUserListBean.getData().getUserId());
        });

        homeUserListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeUserListBean homeUserListBean = (HomeUserListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.im_talk_to:
                case R.id.tv_talk_to:
                case R.id.fl_image:
                case R.id.iv_head_eight:
                case R.id.fl_head_eight:
                    // Users already accosted go straight to chat. For the others, the row and its
                    // position are remembered for the observer, and then a chat-up request is
                    // sent.
                    if (homeUserListBean.getData().isAccost()) {
                        ChatActivity.startChat(context, homeUserListBean.getData().getUserId(), 1);
                    } else {
                        mPosition = position;
                        itemHomeUserListBean = homeUserListBean;
                        mViewModel.commitChatUp(homeUserListBean.getData());

                    }
                    break;
                case R.id.im_call:
                    // The call button requests video permissions first and asks the view model for
                    // a call, with value 2, only when they are granted.
                    PermissionUtil.checkVideoPermissions(getActivity(), result -> {
                        if (!result) {
                            return;
                        }
                        mViewModel.callToOne(homeUserListBean.getData().getUserId(), 2);
                    });

                    break;
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The pre-increment advances pageNum before the request, for example from 1 to 2 for the
        // second page.
        mViewModel.getRecommendInfo(type, lon, lat, ++pageNum, 20);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        mViewModel.getRecommendInfo(type, lon, lat, 1, 20);
    }

    /**
     * 回到顶部
     */
    public void scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0);
        // autoRefresh triggers onRefresh, which resets pageNum and reloads page 1.
        mBinding.refreshLayout.autoRefresh();
    }
}
