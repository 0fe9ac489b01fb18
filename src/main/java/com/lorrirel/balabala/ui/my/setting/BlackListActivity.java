package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BindingHelper;
import unnamed.BlackListAdapter;
import unnamed.BlackListBinding;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.RefreshContainer;
import unnamed.RefreshListener;
import unnamed.RequestDisposable;

/**
 * 黑名单设置
 */
public class BlackListActivity extends BaseActivity implements View.OnClickListener {

    public BlackListBinding binding;
    /**
     * Backing list the adapter is built from in initView.
     */
    public List<String> blackList = new ArrayList<>();
    public BlackListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    public void initData() {
        // Loads the list as soon as data setup runs.
        loadBlackList();
    }

    @Override
    public void initLayout() {
        binding = BindingHelper.setContentView(this, R.layout.black_list);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.itemList.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshContainer refreshLayout) {

            }
        });

        // Plain vertical list.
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

    /**
     * Queries the server with the userId stored in the "balabala" SPUtils preferences file.
     */
    public final void loadBlackList() {
        ApiClient.getInstance().queryUser(SPUtils.getInstance("balabala").getString("userId"), new HttpCallback<String>() {

            @Override
            public void onSubscribe(RequestDisposable d) {

            }

            @Override
            public void onSuccess(String t, String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
