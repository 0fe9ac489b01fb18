/*
 * Blacklist page. loadBlackList calls ApiClient.queryUser with the id stored under "userId" in the
 * "balabala" SharedPreferences. On code 200 it replaces the contents of blackList with the
 * returned strings and notifies the adapter. The load runs from initData and again on each
 * pull-to-refresh, and onFinish ends the refresh animation.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorronor.api_utils.bean.BaseBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.BlackListAdapter;
import unnamed.BlackListBinding;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;

/**
 * 黑名单设置
 */
public class BlackListActivity extends BaseActivity implements View.OnClickListener {

    public BlackListBinding binding;
    /**
     * Refreshes change the contents of this list and then notify the adapter that was given it,
     * rather than assigning a new list.
     */
    public List<String> blackList = new ArrayList<>();
    public BlackListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    public void initData() {
        loadBlackList();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.black_list);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.itemList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadBlackList();

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new BlackListAdapter(blackList);
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    public final void loadBlackList() {
        ApiClient.getInstance().queryUser(SPUtils.getInstance("balabala").getString("userId"), new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String t, String msg) {
                BaseBean<List<String>> response = JsonUtils2.fromJson(t, BaseBean.class);
                // On any code other than 200, the rows already shown are left as they are and only
                // the message is toasted.
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMsg());
                    return;
                }
                // Clear then addAll, so a refresh replaces the rows instead of appending
                // duplicates.
                blackList.clear();
                blackList.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // Stopped in onFinish rather than onSuccess, so the pull-to-refresh animation ends
                // whatever code the body carried.
                binding.itemList.finishRefresh();
            }
        });
    }

}
