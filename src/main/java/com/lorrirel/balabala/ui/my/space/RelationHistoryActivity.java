/*
 * Lists the current user's relation history in a vertical RecyclerView. initView binds the adapter
 * to the relations list, and initData's loadHistory fetches the rows for the userId stored in the
 * "balabala" preferences. It then refills that same list in place. A response with a code other
 * than 200 only shows its message as a toast.
 */
package com.lorrirel.balabala.ui.my.space;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.RelationBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.ActivityRelationHistoryBinding;
import unnamed.ApiClient;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.RelationHistoryAdapter;

public class RelationHistoryActivity extends BaseActivity implements View.OnClickListener {

    public ActivityRelationHistoryBinding binding;

    /**
     * Owned by this activity and shared with the adapter. It is cleared and refilled, never
     * replaced, so the adapter keeps seeing the current rows.
     */
    public List<RelationBean.RowsDTO> relations = new ArrayList<>();
    public RelationHistoryAdapter adapter;

    @Override
    public void initData() {
        loadHistory();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_relation_history);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new RelationHistoryAdapter(relations);
        binding.recyclerView.setAdapter(adapter);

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

    public final void loadHistory() {
        String userId = SPUtils.getInstance("balabala").getString("userId");
        // The request's subscribe and finish callbacks do nothing, so only onSuccess affects the
        // screen.
        ApiClient.getInstance().queryGroupById(userId, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                RelationBean bean = JsonUtils2.fromJson(result, RelationBean.class);
                // Only code 200 touches the list; on any other code the previous rows stay shown.
                if (bean.getCode() == 200) {
                    relations.clear();
                    relations.addAll(bean.getRows());
                    // A full-change notice is used because the list contents were swapped
                    // wholesale.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
