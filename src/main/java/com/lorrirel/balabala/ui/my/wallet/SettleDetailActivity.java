package com.lorrirel.balabala.ui.my.wallet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.DayDetailedBean;
import com.lorrirel.balabala.bean.DetailedBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySettleDetailBinding;
import unnamed.ApiClient;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.SettleDetailAdapter;
import unnamed.c50;
import unnamed.nz2;
import unnamed.ti2;
import unnamed.ye0;

/**
 * Shows today's settled commission and a list of settlement rows. Pull-to-refresh reloads the list
 * only.
 */
public class SettleDetailActivity extends BaseActivity implements View.OnClickListener, ti2 {

    public ActivitySettleDetailBinding binding;
    public SettleDetailAdapter adapter;

    /**
     * The adapter is built with this list, and the field is never reassigned. loadDetails clears
     * and refills it in place.
     */
    public List<DetailedBean.RowsDTO> rows = new ArrayList<>();

    @Override
    public void initData() {
        // These are two independent requests, and either may complete first. Each one updates only
        // its own view.
        loadDaySettle();
        loadDetails();
    }

    @Override
    public void initLayout() {
        binding = c50.j(this, R.layout.activity_settle_detail);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.refreshLayout.L(this);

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

    /**
     * Only the row list is reloaded. The day total shown by loadDaySettle stays as first loaded.
     */
    @Override
    public void onRefresh(nz2 refreshLayout) {
        loadDetails();
    }

    // 当天结算
    public final void loadDaySettle() {
        String userId = SPUtils.getInstance("balabala").getString("userId");
        ApiClient.getInstance().queryOrder(userId, new HttpCallback<String>() {
            @Override
            public void onSubscribe(ye0 d) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                DayDetailedBean bean = JsonUtils2.fromJson(result, DayDetailedBean.class);
                // With any code other than 200, the label keeps its layout text and no message is
                // shown.
                if (bean.getCode() == 200) {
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
            public void onSubscribe(ye0 d) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                DetailedBean bean = JsonUtils2.fromJson(result, DetailedBean.class);
                binding.refreshLayout.y();
                // Code 200 replaces all rows with the response. Any other code keeps the current
                // rows and shows the server message.
                if (bean.getCode() == 200) {
                    rows.clear();
                    rows.addAll(bean.getRows());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFinish() {
                binding.refreshLayout.y();
            }
        });
    }
}
