/*
 * Shows one filtered list of records and reloads it on view creation, on pull-to-refresh and on
 * each period event. The constructor's type picks both the endpoint and the adapter. load sends
 * the userId, period and type, refills the matching list in place and stops the refresh spinner
 * when the call finishes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.InOutBean;
import com.lorrirel.balabala.bean.IntegralRecordBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the older records for a period, which event 3349 changes: commission (type COMMISSION, COMMISSION_OUT)
 * or points (type "" for all, INTEGRAL_ENTER, INTEGRAL_OUT). Pull to refresh reloads it.
 */
public class RecordsFragment extends Fragment implements OnRefreshListener {
    private final String type;
    private final boolean points;
    /**
     * Period sent with every request; it stays "month" until an event 3349 replaces it.
     */
    private String timeType = "month";
    /**
     * The adapters hold these lists themselves, so load clears and refills them rather than
     * assigning new ones.
     */
    private final List<InOutBean.DataDTO.ListDTO> commission = new ArrayList<>();
    private final List<IntegralRecordBean.RowsDTO> integral = new ArrayList<>();
    private CommissionBinding binding;

    RecordsFragment(String type) {
        this.type = type;
        // Example: "INTEGRAL_OUT" and "" give true and "COMMISSION_OUT" gives false; a null type
        // throws here.
        points = !type.startsWith("COMMISSION");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and removed in onDestroy; the event handler
        // calls load, which relies on binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_income, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(points ? new BaseQuickAdapter<IntegralRecordBean.RowsDTO, BaseViewHolder>(R.layout.item_order_record, integral) {
            @Override
            protected void convert(BaseViewHolder helper, IntegralRecordBean.RowsDTO item) {
                helper.setText(R.id.tv_content, item.getContent());
                // INTEGRAL_OUT rows show a minus and all other rows a plus, so num 5 of type
                // INTEGRAL_OUT reads -5.
                helper.setText(R.id.tv_order_num, ("INTEGRAL_OUT".equals(item.getType()) ? "-" : "+") + item.getNum());
                helper.setText(R.id.tv_order_time, item.getCreateTime());
            }
        } : new OrderRecordAdapter(commission));
        binding.refreshLayout.setOnRefreshListener(this);
        load();
        return binding.getRoot();
    }

    private void load() {
        String userId = SPUtils.getInstance("balabala").getString("userId");
        HttpCallback<String> callback = new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String response, String msg) {
                BaseResponse base = JsonUtils2.fromJson(response, BaseResponse.class);
                // On a non-200 reply the lists keep their old rows, yet the adapter is still
                // notified below.
                if (base.getCode() != 200) {
                    ToastUtils.showShort(base.getMsg());
                } else if (points) {
                    integral.clear();
                    integral.addAll(JsonUtils2.fromJson(response, IntegralRecordBean.class).getRows());
                } else {
                    commission.clear();
                    commission.addAll(JsonUtils2.fromJson(response, InOutBean.class).getData().getList());
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // Ends the refresh spinner when a request finishes, whether it was started by a
                // pull, by the view or by an event.
                binding.refreshLayout.finishRefresh();
            }
        };
        // The two endpoints take period and type in opposite order: the integral call gets
        // timeType before type, and the income call gets type before timeType.
        if (points) {
            ResponseParser.parse(RetrofitClient.getInstance().getApiService().getIntegralRecord(userId, timeType, type), String.class).subscribe(callback);
        } else {
            ApiClient.getInstance().queryIncomeRecord(userId, type, timeType, callback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** 3349: the period changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        if (message.getType() == 3349) {
            // The event's data must be a String period, or this cast throws.
            timeType = (String) message.getData();
            load();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        load();
    }
}
