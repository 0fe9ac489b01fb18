/*
 * Shows the props of one category, passed in the launching Intent, as a three-column grid that is
 * paged 20 rows at a time through ChatViewModel. initData reads the category, observes the view
 * model's list and purchase results, and requests page 1. Pull-to-refresh and load-more only set
 * the page field and call loadSubList again, and the list observer reads that field to decide
 * whether to replace or append rows. Tapping a prop opens PropInfoDialog with the same view model,
 * and its purchase result comes back here through addLiveData.
 */
package com.lorrirel.balabala.ui.my.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.ui.my.dialog.PropInfoDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import unnamed.ActivityPropTypeBinding;
import unnamed.BaseResponse;
import unnamed.ChatViewModel;
import unnamed.FastClickUtil;
import unnamed.PageResponse;
import unnamed.PropItemAdapter;
import unnamed.PropPageResponse;

public class PropTypeActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Category read from the "propClass" extra; its id keys every list request and its name fills
     * the title.
     */
    public PageResponse.ItemInfo propClass;
    public PropItemAdapter adapter;
    /**
     * One-based page of the request last sent. The list observer reads it, so it must be set
     * before each loadSubList call.
     */
    public int page = 1;

    public ChatViewModel viewModel;
    public ActivityPropTypeBinding binding;

    @Override
    public void initData() {
        // Only start() puts this extra, so launching without it leaves propClass null and the next
        // line throws.
        propClass = (PageResponse.ItemInfo) getIntent().getSerializableExtra("propClass");
        binding.titleView.setText(propClass.getName());

        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        viewModel.listLiveData.observe(this, new Observer<PropPageResponse>() {
            @Override
            public void onChanged(PropPageResponse response) {
                // Both finish calls run on every response because the same observer serves refresh
                // and load-more, and only one of them is in progress.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Page 1 comes from the first load or a refresh, so the rows replace the list;
                // later pages are appended.
                if (1 == page) {
                    adapter.setNewData(response.getRows());
                } else {
                    adapter.addData(response.getRows());
                }
                // Load-more is turned off once the shown rows reach the server total. With a total
                // of 45, pages of 20, 20 and 5 bring the size to 45 and stop further paging.
                if (adapter.getData().size() >= response.getTotal()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });

        viewModel.addLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // Shows a purchase-success toast on every addLiveData emission, whatever the
                // response holds.
                ToastUtils.showShort("购买成功");
            }
        });

        // This is the first request. The adapter made in initView must exist by the time its
        // response reaches the observer.
        viewModel.loadSubList(propClass.getId(), page, 20);
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prop_type);
        setContentView(binding.getRoot());
    }

    public static void start(Context mContext, PageResponse.ItemInfo propClass) {
        Intent intent = new Intent(mContext, PropTypeActivity.class);
        intent.putExtra("propClass", propClass);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.backView.setOnClickListener(this);
        binding.bagView.setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PropItemAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                // The dialog gets the shared view model, so a purchase made in it is reported
                // through addLiveData above.
                PropInfoDialog dialog = new PropInfoDialog(PropTypeActivity.this, adapter.getItem(position), viewModel);
                new XPopup.Builder(PropTypeActivity.this)
                        .asCustom(dialog)
                        .show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before the id switch.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;

            case R.id.bag_view:
                MyBagActivity.start(mContext);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is set from the loaded rows before the request, so the response is appended
        // rather than replacing the list.
        page = adapter.getData().size() / 20 + 1;
        // With 40 rows shown, the formula gives page 3, so rows 41 to 60 are requested.
        viewModel.loadSubList(propClass.getId(), page, 20);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer replace the list instead of appending.
        page = 1;
        viewModel.loadSubList(propClass.getId(), page, 20);

    }
}
