/*
 * Bottom sheet for choosing a gift and sending it to one user, with gift pages grouped by tab, a
 * count picker and the wallet balance. initData gets a GiftViewModel from the supplied owner and
 * observes its tabs, gifts, payment and wallet streams. When tabs load, a backpack tab is appended
 * and addTabs selects tab 0. The tab listener then loads that tab's gifts, which showGifts lays
 * out as pages with radio-button indicators. sendGift combines the selected gift with the count in
 * giftNumText, and a payment result lowers the shown balance and closes the sheet.
 */
package com.lorrirel.balabala.mychat.section.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorrirel.balabala.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrirel.balabala.bean.GiftAmountSetting;
import com.lorrirel.balabala.bean.GiftListBean;
import com.lorrirel.balabala.core.bean.WalletResponse;
import com.lorrirel.balabala.rewrite.mine.PurseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.GiftTabAdapter;
import unnamed.GiftTabsResponse;
import unnamed.GiftPopupBinding;
import unnamed.GiftViewModel;
import unnamed.TabIndicatorDrawable;
import unnamed.LiveDataBus;

public class GiftPopup extends BottomPopupView implements View.OnClickListener {

    public Context context;
    /**
     * Passed unchanged to every ViewModel load call, so it decides which tabs and gifts are
     * requested.
     */
    public int tabType;
    public GiftTabAdapter adapter;
    /**
     * The gift sendGift will send; showGifts sets it to the first gift or to null, and the
     * adapter's select callback replaces it.
     */
    public GiftListBean.GiftListBeanData selectedGift;
    public String userId;
    public GiftViewModel viewModel;
    /**
     * Scope for the GiftViewModel, so the ViewModel and its loaded data live in this owner's store
     * rather than in the popup.
     */
    public ViewModelStoreOwner viewModelOwner;

    /**
     * Count presets, built on the first picker open and reused after that.
     */
    public List<GiftAmountSetting> giftAmountSettings;
    public GiftPopupBinding binding;

    public GiftPopup(Context context, String targetId, int tabType, ViewModelStoreOwner viewModelOwner) {
        super(context);
        this.context = context;
        this.userId = targetId;
        this.tabType = tabType;
        this.viewModelOwner = viewModelOwner;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initData();
    }

    public final void initViews() {
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.giftNumText.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.purseView.setOnClickListener(this::onPurseClick);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the indicator in step with swiping; the child-count check skips pages that
                // have no matching radio button.
                if (binding.indicatorGroup != null && binding.indicatorGroup.getChildCount() > i) {
                    ((RadioButton) binding.indicatorGroup.getChildAt(i)).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public final void initData() {
        viewModel = new ViewModelProvider(this.viewModelOwner).get(GiftViewModel.class);
        // The popup itself is the lifecycle owner, so these observers follow the popup's lifecycle
        // rather than that of the ViewModel owner.
        viewModel.tabs.observe(this, this::onTabsLoaded);
        viewModel.gifts.observe(this, this::onGiftsLoaded);
        viewModel.payment.observe(this, this::onPaymentDone);
        viewModel.wallet.observe(this, this::onWalletLoaded);
        // Balance and tabs are requested together; the tab result then drives the first gift load
        // through addTabs.
        viewModel.getUserWalletInfo();
        viewModel.loadTabs(tabType);
        // Each event on this key re-fetches the balance through getUserWalletInfo, and the result
        // arrives in onWalletLoaded.
        LiveDataBus.get().with("NOTICE_WALLET_INFO").observe(this, this::onBalanceRefresh);
    }

    private void onTabsLoaded(GiftTabsResponse response) {
        // Appends a backpack tab labelled "背包" after the server tabs. Its id is never set here,
        // and any tab whose id is 0 loads through loadAllGifts instead of loadGiftsByTab.
        GiftTabsResponse.GiftTabItem item = new GiftTabsResponse.GiftTabItem();
        item.setName("背包");
        response.getRows().add(item);
        this.addTabs(response.getRows());
    }

    /**
     * 展示礼物
     */
    private void onGiftsLoaded(GiftListBean bean) {
        // Always passes true, so the first gift of each newly loaded list is preselected.
        this.showGifts(bean.getRows(), true);
    }

    private void onPaymentDone(Double amount) {
        // The shown text must parse as a double, as set by onWalletLoaded. For example, "100.0"
        // after a payment of 30.0 becomes "70.0". This is a local update, not a re-fetch.
        double balance = Double.valueOf(binding.balanceText.getText().toString());
        binding.balanceText.setText(String.valueOf(balance - amount));
        // The backpack (the tab with id 0) loads again, so the sheet shows the counts left when it reopens.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
        if (((GiftTabsResponse.GiftTabItem) tab.getTag()).getId() == 0) viewModel.loadAllGifts(tabType);
        dismiss();
    }

    private void onWalletLoaded(WalletResponse response) {
        binding.balanceText.setText(String.valueOf(response.getData().getCoins()));
    }

    private void onBalanceRefresh(Object any) {
        viewModel.getUserWalletInfo();
        LogUtils.d("刷新弹窗余额");
    }


    /**
     * 钱包
     */
    private void onPurseClick(View view) {
        PurseActivity.Companion.newInstance(context);
    }

    /**
     * 设置礼物数量
     */
    private void getGiftAmountSetting() {
        // Seven fixed presets with serialNumber 1 to 7, in falling count order 3344, 1314, 520,
        // 188, 66, 10 and 1; each pairs a count with its display phrase.
        giftAmountSettings = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            switch (i) {
                case 0:
                    GiftAmountSetting setting2 = new GiftAmountSetting();
                    setting2.serialNumber = i + 1;
                    setting2.numberDescription = "生生世世";
                    setting2.numberOfGifts = 3344;
                    giftAmountSettings.add(setting2);
                    break;
                case 1:
                    GiftAmountSetting setting3 = new GiftAmountSetting();
                    setting3.serialNumber = i + 1;
                    setting3.numberDescription = "一生一世";
                    setting3.numberOfGifts = 1314;
                    giftAmountSettings.add(setting3);
                    break;
                case 2:
                    GiftAmountSetting setting4 = new GiftAmountSetting();
                    setting4.serialNumber = i + 1;
                    setting4.numberDescription = "我爱你";
                    setting4.numberOfGifts = 520;
                    giftAmountSettings.add(setting4);
                    break;
                case 3:
                    GiftAmountSetting setting5 = new GiftAmountSetting();
                    setting5.serialNumber = i + 1;
                    setting5.numberDescription = "要抱抱";
                    setting5.numberOfGifts = 188;
                    giftAmountSettings.add(setting5);
                    break;
                case 4:
                    GiftAmountSetting setting6 = new GiftAmountSetting();
                    setting6.serialNumber = i + 1;
                    setting6.numberDescription = "一切顺利";
                    setting6.numberOfGifts = 66;
                    giftAmountSettings.add(setting6);
                    break;
                case 5:
                    GiftAmountSetting setting7 = new GiftAmountSetting();
                    setting7.serialNumber = i + 1;
                    setting7.numberDescription = "十全十美";
                    setting7.numberOfGifts = 10;
                    giftAmountSettings.add(setting7);
                    break;
                case 6:
                    GiftAmountSetting setting8 = new GiftAmountSetting();
                    setting8.serialNumber = i + 1;
                    setting8.numberDescription = "一生一世";
                    setting8.numberOfGifts = 1;
                    giftAmountSettings.add(setting8);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Registered for giftNumText and sendButton in initViews; the ids checked here decide
        // which action runs.
        switch (v.getId()) {
            // gift count
            case R.id.giftNumText:
                this.showGiftNumPicker();
                break;
            // send button
            case R.id.tvSend:
                this.sendGift();
                break;
        }
    }

    /**
     * 选择礼物数量
     */
    public final void showGiftNumPicker() {
        if (giftAmountSettings == null || giftAmountSettings.size() == 0) {
            getGiftAmountSetting();
        }
        // Anchored to giftNumLayout with no animation; the picked preset is written into
        // giftNumText, which sendGift later parses as the count.
        new XPopup.Builder(getContext())
                .atView(binding.giftNumLayout)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(new GiftNumPop(getContext(), giftAmountSettings, this::onGiftAmountPicked))
                .show();
    }

    private void onGiftAmountPicked(BaseQuickAdapter adapter, View view, int position) {
        GiftAmountSetting setting = (GiftAmountSetting) adapter.getItem(position);
        // Stores only the number, such as 520; the phrase is not shown here.
        binding.giftNumText.setText(String.valueOf(setting.numberOfGifts));
    }


    /**
     * 添加Tabs
     */
    public final void addTabs(List<GiftTabsResponse.GiftTabItem> beans) {
        // A null or empty list leaves the current tabs untouched.
        if (beans == null || beans.size() == 0) {
            return;
        }
        // Clears the existing tabs so that a repeated tab load does not duplicate them.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < beans.size(); i++) {
            TabLayout.Tab tabItem = binding.tabLayout.newTab();
            tabItem.setText(beans.get(i).getName());
            tabItem.setTag(beans.get(i));
            // Tabs are added unselected so that no selection event fires before the listener below
            // is attached.
            binding.tabLayout.addTab(tabItem, false);
            // Every tab is 40dp tall; the last one keeps the plain wrap-content params, and the
            // others get a width adjusted from them.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2pxInt(context, 40));
            if (i == beans.size() - 1) {
                tabItem.view.setLayoutParams(p);
            } else {
                p.width = p.width - 40;
                tabItem.view.setLayoutParams(p);
            }
        }

        binding.tabLayout.setSelectedTabIndicator(new TabIndicatorDrawable((int) DensityUtils.dp2px(context, 15)));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                GiftTabsResponse.GiftTabItem item = (GiftTabsResponse.GiftTabItem) tab.getTag();
                // The tag holds the tab's data item. Id 0 loads all gifts, backpack-style; any
                // other id loads that tab's gifts.
                if (item.getId() != 0) {
                    viewModel.loadGiftsByTab(item.getId(), tabType);
                } else {
                    viewModel.loadAllGifts(tabType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting the first tab after the listener is attached triggers the first gift load for
        // that tab.
        binding.tabLayout.getTabAt(0).select();
    }

    /**
     * 礼物展示
     */
    public final void showGifts(List<GiftListBean.GiftListBeanData> gifts, boolean isExit) {
        // With no gifts, the selection and indicators are cleared and the pager gets an empty
        // adapter, so sendGift will refuse to send.
        if (gifts == null || gifts.size() <= 0) {
            selectedGift = null;
            binding.indicatorGroup.removeAllViews();
            adapter = new GiftTabAdapter(context, null);
            binding.viewPager.setAdapter(adapter);
            return;
        }

        binding.indicatorGroup.removeAllViews();
        // When isExit is true, the first gift is marked checked (1.0), the rest get 0.0 and the
        // first is preselected; when false, every mark is cleared and nothing is selected.
        if (isExit) {
            selectedGift = gifts.get(0);
            for (GiftListBean.GiftListBeanData data : gifts) {
                data.setChecked(0.0);
            }
            gifts.get(0).setChecked(1.0);
        } else {
            selectedGift = null;
            for (GiftListBean.GiftListBeanData data : gifts) {
                data.setChecked(0.0);
            }
        }
        adapter = new GiftTabAdapter(context, gifts);
        binding.viewPager.setAdapter(adapter);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The indicator count follows the adapter's page count, not the gift count, so it matches
        // what the pager can show.
        int itemSize = adapter.getCount();
        for (int i = 0; i < itemSize; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_gift_indicator, binding.indicatorGroup, false);
            // Offset ids give each radio button a distinct id, which RadioGroup uses to track its
            // single checked button; page 0 starts checked.
            radioButton.setId(i + 10000);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            binding.indicatorGroup.addView(radioButton);
        }
        // A gift tapped on any page replaces selectedGift.
        adapter.setSelectListener(new GiftTabAdapter.GiftSelectListener() {
            @Override
            public void onGiftSelected(GiftListBean.GiftListBeanData data) {
                selectedGift = data;
            }
        });
    }


    public final void sendGift() {
        if (selectedGift == null) {
            ToastUtils.showShort("请选择礼物");
            return;
        }
        // The count text must parse as an int; after a pick it holds a preset such as 520.
        int giftNum = Integer.parseInt(binding.giftNumText.getText().toString());
        Map<String, Object> params = new HashMap<>();
        params.put("getUser", userId);
        params.put("propId", selectedGift.getId());
        params.put("nums", giftNum);
        // The second argument is the total cost, count times unit price; for example, 10 gifts at
        // 5 each give 50.
        viewModel.submitGift(params, giftNum * (selectedGift.getPrice()));
    }


}
