/*
 * Shows the space owner's avatar and name over a three-column grid of guard prices and a buy
 * button. The SpaceViewModel comes from the owner handed to the constructor, so it and the last
 * values of its LiveData outlive each showing of the sheet. onCreate binds the views, attaches
 * four observers and then starts both loads. Loaded prices choose the first one, and a found guard
 * turns the button into renew. A click sends guardAdd or guardUpdate and sets paying, which
 * onPaid, fed by both results, needs before it acts.
 */
package com.lorrirel.balabala.rewrite.space;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.bean.GuardBean;
import com.lorrirel.balabala.rewrite.bean.GuardPriceBean;
import com.lorrirel.balabala.rewrite.space.adapter.GuardPriceAdapter;
import com.lorrirel.balabala.rewrite.viewmodel.SpaceViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.ProfileBinding;

/**
 * Bottom sheet for guarding the space's owner: the guard prices, and a button that opens a guard
 * on the chosen one or, while the current user's guard runs, renews it.
 */
public class SpaceGuardPopup extends BottomPopupView {

    public Context context;
    public String guardId;
    public String userName;
    public String handImage;
    public ViewModelStoreOwner viewModelOwner;
    public SpaceViewModel viewModel;
    public ProfileBinding binding;
    public GuardPriceAdapter adapter;
    public GuardPriceBean selected;
    /**
     * The current user's running guard on guardId; null until getGuardInfo finds one.
     */
    public GuardBean guard;
    /**
     * True while a guard request sent from this sheet awaits its result.
     */
    private boolean paying;

    public SpaceGuardPopup(Context context, String guardId, String userName, String handImage, ViewModelStoreOwner viewModelOwner) {
        super(context);
        this.context = context;
        this.guardId = guardId;
        this.userName = userName;
        this.handImage = handImage;
        this.viewModelOwner = viewModelOwner;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.space_pop_guard;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        ImageLoader.getInstance().loadImage(context, handImage, binding.ivAvatar);
        binding.tvNickname.setText(userName);
        adapter = new GuardPriceAdapter(context);
        adapter.setOnItemClickListener(this::onPriceClick);
        binding.rvMenu.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvMenu.setAdapter(adapter);
        binding.ivVip.setOnClickListener(this::onBuyClick);

        viewModel = new ViewModelProvider(viewModelOwner).get(SpaceViewModel.class);
        viewModel.getGuardPriceListLiveData().observe(this, this::onPricesLoaded);
        viewModel.getGuardBeanLiveData().observe(this, this::onGuardLoaded);
        viewModel.getGuardAddLiveData().observe(this, this::onPaid);
        viewModel.getGuardUpdateLiveData().observe(this, this::onPaid);
        viewModel.getGuardPriceList();
        viewModel.getGuardInfo(guardId);
    }

    private void onPricesLoaded(List<GuardPriceBean> prices) {
        adapter.loadData(prices);
        // The first price starts chosen.
        if (!prices.isEmpty()) {
            // Choosing index 0 through onPriceClick keeps selected and the adapter's highlight in
            // step, as a tap does.
            onPriceClick(prices.get(0), 0);
        }
    }

    private void onPriceClick(GuardPriceBean bean, int position) {
        selected = bean;
        adapter.setSelection(position);
    }

    private void onGuardLoaded(GuardBean bean) {
        guard = bean;
        binding.tvCompany.setText("守护至 " + bean.getEndTime());
        binding.ivVip.setText("续费守护");
    }

    private void onBuyClick(View view) {
        // Before prices arrive, or with an empty price list, selected is null and the tap does
        // nothing.
        if (selected == null) {
            return;
        }
        // The user id is read from the "balabala" SPUtils file at tap time.
        String userId = SPUtils.getInstance("balabala").getString("userId");
        paying = true;
        // The same chosen price goes to guardAdd when no running guard was found and to
        // guardUpdate when one was.
        if (guard == null) {
            viewModel.guardAdd(userId, guardId, String.valueOf(selected.getGuardTypeId()), selected.getTimeType());
        } else {
            viewModel.guardUpdate(userId, guardId, String.valueOf(selected.getGuardTypeId()), selected.getTimeType());
        }
    }

    /**
     * -1 while the request runs; 200 reloads the guard and the space (3347) and closes the sheet.
     */
    private void onPaid(Integer code) {
        // A new observer gets the LiveData's last value, and the ViewModel outlives the sheet.
        // Without the paying check, an older result would toast and dismiss a freshly opened
        // sheet.
        if (!paying || code == null) {
            return;
        }
        // -1 keeps paying set so the closing code of the same request is still handled; any other
        // code ends the wait.
        if (code != -1) {
            paying = false;
        }
        if (code == 200) {
            // guard still holds what was loaded before the request, so a renewal shows the renew
            // toast.
            ToastUtils.showShort(guard == null ? "守护成功" : "续费成功");
            viewModel.getGuardInfo(guardId);
            EventBus.getDefault().post(new EventMessage(3347));
            dismiss();
        } else if (code != -1) {
            ToastUtils.showShort("守护失败");
        }
    }
}
