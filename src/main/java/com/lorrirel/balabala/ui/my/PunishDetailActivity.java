/*
 * Shows a pull-to-refresh list of penalty records for the id passed as the "id" intent extra.
 * initData reads the target and starts the first load, and a pull to refresh resets the page to 1
 * and loads again. loadPunishments sends the target id and page to queryBlockList and stops the
 * refresh animation in onFinish. The rows list is the same instance given to PunishAdapter.
 */
package com.lorrirel.balabala.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.GuildAnchorBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.ApiClient;
import unnamed.ChatLauncher;
import unnamed.HttpCallback;
import unnamed.PunishAdapter;
import unnamed.PunishDetailBinding;
import unnamed.VerticalSpaceItemDecoration;

public class PunishDetailActivity extends BaseActivity implements OnRefreshListener {

    public PunishDetailBinding binding;
    public PunishAdapter adapter;

    /**
     * This list instance is handed to the adapter in initView.
     */
    public List<GuildAnchorBean.RowsDTO> rows = new ArrayList<>();

    /**
     * One-based page number, sent to the API as a string.
     */
    public int page = 1;
    public String targetId;

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_punish_detail);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PunishAdapter(rows);
        // Places 15dp of vertical space between rows, converted to pixels for the current density.
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(ChatLauncher.dp2px(mContext, 15.0F)));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

        // Null if the launching intent has no "id" extra; it is passed to the API unchanged.
        targetId = getIntent().getStringExtra("id");
        loadPunishments();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before the request, so a refresh always asks for the first page.
        page = 1;
        loadPunishments();
    }

    /**
     * 获取处罚列表
     */
    public final void loadPunishments() {
        ApiClient.getInstance().queryBlockList(targetId, String.valueOf(page), new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String t, String msg) {

            }

            @Override
            public void onFinish() {
                // Runs when the request finishes, including the initial load, and stops any
                // pull-to-refresh animation.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
