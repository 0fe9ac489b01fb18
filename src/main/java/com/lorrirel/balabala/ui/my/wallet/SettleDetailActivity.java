/*
 * Shows the day's settled commission income above a refreshable list of settlement detail rows.
 * initData sends two independent requests: loadDaySettle fills the income line, and loadDetails
 * refills the rows list that the adapter was built on. Pull-to-refresh repeats only loadDetails,
 * so the day total stays as first loaded.
 */
package com.lorrirel.balabala.ui.my.wallet;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.DayDetailedBean;
import com.lorrirel.balabala.bean.DetailedBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySettleDetailBinding;
import unnamed.ApiClient;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.SettleDetailAdapter;

public class SettleDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    public ActivitySettleDetailBinding binding;
    public SettleDetailAdapter adapter;

    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than reassigned.
     */
    public List<DetailedBean.RowsDTO> rows = new ArrayList<>();

    @Override
    public void initData() {
        // The two requests don't depend on each other and may complete in either order.
        loadDaySettle();
        loadDetails();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settledetail);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Only the detail list is tied to refresh; the day total has no reload path on this
        // screen.
        binding.refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new SettleDetailAdapter(rows);
        binding.recyclerView.setAdapter(adapter);

        binding.backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadDetails();
    }

    // 当天结算
    public final void loadDaySettle() {
        // The day total is fetched for the userId in the "balabala" preferences. A code other than
        // 200 leaves the line unchanged and shows no message.
        String userId = SPUtils.getInstance("balabala").getString("userId");
        ApiClient.getInstance().queryOrder(userId, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                DayDetailedBean bean = JsonUtils2.fromJson(result, DayDetailedBean.class);
                if (bean.getCode() == 200) {
                    // The data value is concatenated after the label exactly as returned.
                    binding.incomeText.setText("当日结算佣金收入：" + bean.getData());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void loadDetails() {
        String userId = SPUtils.getInstance("balabala").getString("userId");
        ApiClient.getInstance().queryChatHistory(userId, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                DetailedBean bean = JsonUtils2.fromJson(result, DetailedBean.class);
                // Refresh is ended before the code check, so the spinner stops even when the
                // server reports an error; onFinish below ends it as well.
                binding.refreshLayout.finishRefresh();
                if (bean.getCode() == 200) {
                    // Replacing rather than appending makes each refresh show only the latest
                    // rows.
                    rows.clear();
                    rows.addAll(bean.getRows());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFinish() {
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
