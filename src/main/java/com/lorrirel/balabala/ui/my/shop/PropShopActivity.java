/*
 * Runs the prop shop: a horizontal row of prop types from loadAll and a three-column grid of props
 * loaded 20 at a time through loadList, with pull-to-refresh and load-more. initView builds both
 * adapters empty, and initData attaches the observers and sends the first two requests. The shared
 * page field tells the list observer whether a response replaces items (page 1) or is appended,
 * and load-more switches off once items reaches the reported total. Tapping a type opens
 * PropTypeActivity, and tapping a prop opens PropInfoDialog with the shared viewModel; any value
 * on addLiveData shows a purchase toast.
 */
package com.lorrirel.balabala.ui.my.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.ui.my.dialog.PropInfoDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseResponse;
import unnamed.ChatViewModel;
import unnamed.FastClickUtil;
import unnamed.PageResponse;
import unnamed.PropItemAdapter;
import unnamed.PropPageResponse;
import unnamed.PropTypeAdapter;
import unnamed.RefreshListBinding;

/**
 * 道具商店
 */
public class PropShopActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    public RefreshListBinding binding;
    public PropTypeAdapter propTypeAdapter;
    public PropItemAdapter propItemAdapter;
    /**
     * The one list given to propItemAdapter on every response; cleared on page 1 and appended to
     * otherwise.
     */
    public List<PropPageResponse.PropItem> items = new ArrayList<>();
    public ChatViewModel viewModel;
    /**
     * Page number of the request in flight; onRefresh resets it to 1 and onLoadMore derives it
     * from items.
     */
    public int page = 1;

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        viewModel.detailLiveData.observe(this, new Observer<PageResponse>() {
            @Override
            public void onChanged(PageResponse bv) {
                // Responses with any other code are ignored and the type row keeps its previous
                // data.
                if (bv.getCode() == 200) {
                    propTypeAdapter.setNewData(bv.getRows());
                }
            }
        });

        viewModel.listLiveData.observe(this, new Observer<PropPageResponse>() {
            @Override
            public void onChanged(PropPageResponse yu) {
                // Page 1 ends the refresh animation and later pages end the load-more one, so each
                // request closes the indicator that started it.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                    items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                items.addAll(yu.getRows());
                // Example: with a total of 45 and 20 per page, items grows to 20, then 40 with
                // load-more still on, then 45 with load-more switched off.
                if (items.size() >= yu.getTotal()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                propItemAdapter.setNewData(items);
            }
        });

        viewModel.addLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse bs) {
                // The response is not inspected; any delivered value shows the purchase toast.
                ToastUtils.showShort("购买成功");
            }
        });

        viewModel.loadAll();
        // Page is still 1 here, so the first list response replaces the empty list and ends a
        // refresh.
        viewModel.loadList(page, 20);
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.refresh_list);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.titleView.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.secondRecyclerView.setLayoutManager(layoutManager);
        // Created with no data; the observers in initData fill these adapters through setNewData,
        // so they must exist before a response is delivered.
        propTypeAdapter = new PropTypeAdapter(null);
        binding.secondRecyclerView.setAdapter(propTypeAdapter);
        propTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PropTypeActivity.start(PropShopActivity.this, propTypeAdapter.getItem(position));
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        propItemAdapter = new PropItemAdapter(null);
        binding.recyclerView.setAdapter(propItemAdapter);
        propItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PropInfoDialog content = new PropInfoDialog(PropShopActivity.this, propItemAdapter.getItem(position), viewModel);
                new XPopup.Builder(PropShopActivity.this).asCustom(content).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever FastClickUtil.isFastClick() returns true.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gift:
                MyBagActivity.start(mContext);
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PropShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set from the loaded rows before the request. The list observer relies on it to choose
        // between appending and replacing.
        page = items.size() / 20 + 1;
        // Example: with 40 rows loaded the request is for page 3, rows 41 to 60.
        viewModel.loadList(page, 20);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer clear items and end the refresh instead of appending.
        page = 1;
        viewModel.loadList(page, 20);
    }
}
