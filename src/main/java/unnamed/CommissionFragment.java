/*
 * Shows a pull-to-refresh list of commission income records for the stored user and reloads it
 * when the time range changes. The fragment registers on the default EventBus in onCreate and
 * unregisters in onDestroy. onCreateView inflates the binding, wires the list and the refresh
 * listener, then loads once. Each load sends the user id, the fixed "COMMISSION_ENTER" type and
 * timeType. On a 200 response it replaces the contents of items and tells the adapter.
 * Pull-to-refresh and a matching bus event trigger the same load.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.bean.InOutBean;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommissionFragment extends Fragment implements OnRefreshListener {

      /**
       * Passed to the adapter when the list is built, then refilled in place with clear and addAll
       * on each successful load rather than replaced by a new list.
       */
      public List<InOutBean.DataDTO.ListDTO> items = new ArrayList<>();
      public CommissionBinding binding;
      public OrderRecordAdapter adapter;
      public Context context;
      /**
       * Time range sent with each request; starts as "month" and is replaced by the data of a 3349
       * bus event.
       */
      public String timeType = "month";

      public static CommissionFragment newInstance() {
            return new CommissionFragment();
      }

      @Override
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            EventBus.getDefault().register(this);
      }

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            context = getContext();
            // The binding must exist before initRecyclerView and loadCommissionData run, because
            // both use its views and the load callback also touches binding and adapter.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_income, container, false);
            initRecyclerView();
            initData();
            return binding.getRoot();
      }

      public final void initRecyclerView() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new OrderRecordAdapter(items);
            binding.recyclerView.setAdapter(adapter);
            //刷新监听
            binding.refreshLayout.setOnRefreshListener(this);
      }

      public final void initData() {
            loadCommissionData();
      }

      public final void loadCommissionData() {
            String userId = SPUtils.getInstance("balabala").getString("userId");
            //请求佣金收益
            ApiClient.getInstance().queryCommission(userId, "COMMISSION_ENTER", timeType,new HttpCallback<String>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                  }

                  @Override
                  public void onSuccess(String response, String requestType) {
                        InOutBean bean = JsonUtils2.fromJson(response, InOutBean.class);
                        // Stopping the refresh indicator before the code check ends it for both
                        // success and error responses; onFinish stops it again.
                        binding.refreshLayout.finishRefresh();
                        if (bean.getCode() == 200) {
                              // Clearing first makes the list show only the latest result instead
                              // of appending it to the results of an earlier time range.
                              items.clear();
                              InOutBean.DataDTO data = bean.getData();
                              items.addAll(data.getList());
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

      @Override
      public void onDestroy() {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
      }

      @Subscribe(threadMode = ThreadMode.MAIN)
      public void onEventMainThread(EventMessage message) {
            // 3349: the commission time range changed
            if (message.getType() == 3349) {
                  // The event data is cast to String, so a 3349 event carrying any other type
                  // fails here with a ClassCastException.
                  timeType = (String) message.getData();
                  loadCommissionData();
            }
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
            // Runs the same load as a range change, using whatever timeType was last set.
            loadCommissionData();
      }
}
