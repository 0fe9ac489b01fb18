/*
 * Invite and commission screen built on BaseActivity's initLayout, initView and initData hooks.
 * initData creates InviteViewModel, starts loadInfo, and observes three streams. inviteInfo fills
 * the commission labels and stores the rule text, then either builds a two-page tab pager (state
 * 1) or shows a withdrawals banner. shareInfo closes the loading dialog and opens a share popup,
 * and bindResult shows a toast. Clicks start bind or share requests through the view model, and
 * the rule button shows the stored rule in a popup.
 */
package com.lorrirel.balabala.ui.my;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.ui.my.dialog.InviteRuleDialog;
import com.lorrirel.balabala.ui.my.dialog.InviteShareDialog;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import unnamed.BaseResponse;
import unnamed.CommissionResponse;
import unnamed.FastClickUtil;
import unnamed.FragmentTabAdapter;
import unnamed.InviteBinding;
import unnamed.InviteFragmentFactory;
import unnamed.InviteViewModel;
import unnamed.RewardFragmentFactory;
import unnamed.ShareResponse;
import unnamed.ViewHelper;

public class InviteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and kept across
     * configuration changes.
     */
    public InviteViewModel viewModel;
    public InviteBinding binding;
    public ArrayList<Object> fragments;
    /**
     * Stays null until the first inviteInfo value arrives; a rule popup opened before that
     * receives null.
     */
    public String rule;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    public void initData() {

        // loadInfo runs before the observers are registered, but LiveData hands its latest value
        // to an observer once it becomes active, so an early result is not missed.
        viewModel = new ViewModelProvider(this).get(InviteViewModel.class);
        viewModel.loadInfo();

        viewModel.inviteInfo.observe(this, new Observer<CommissionResponse>() {
            @Override
            public void onChanged(CommissionResponse response) {
                CommissionResponse.CommissionData responseData = response.getData();
                // Values are shown with a percent sign appended, e.g. a commission of 15 shows as
                // "15%".
                binding.nowCommissionView.setText(responseData.getNowCommission() + "%");
                binding.superCommissionView.setText(responseData.getSuperCommission() + "%");
                rule = responseData.getRule();

                // Only state 1 hides the banner and builds the tabs; every other state shows the
                // banner instead.
                if (responseData.getState() == 1) {
                    binding.withdrawalsLayout.setVisibility(View.GONE);
                    setupTabs();
                } else {
                    binding.withdrawalsLayout.setVisibility(View.VISIBLE);
                    // Html.fromHtml turns the font tags into red spans around the withdrawals
                    // count and the fixed amount.
                    binding.withdrawalsText.setText(Html.fromHtml("10小时内又有<font color='#ff4a2d'>" + responseData.getWithdrawals() + "人</font>提现了<font color='#ff4a2d'>100元</font>"));
                }
            }
        });

        viewModel.shareInfo.observe(this, new Observer<ShareResponse>() {
            @Override
            public void onChanged(ShareResponse response) {
                // Dismissed before the code check so that the loading dialog also closes when
                // sharing fails.
                dismissLoading();
                if (response.getCode() != 200) {
                    return;
                }
                // The popup receives the whole response rather than selected fields.
                InviteShareDialog popup = new InviteShareDialog(InviteActivity.this, response);
                new XPopup.Builder(InviteActivity.this)
                        .asCustom(popup)
                        .show();
            }
        });

        viewModel.bindResult.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // A non-200 result shows the server's message; only 200 shows the success text.
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMsg());
                    return;
                }
                ToastUtils.showShort("绑定成功");
            }
        });
    }

    @Override
    public void initLayout() {
        // Makes the status bar transparent before the content is set, so the layout can draw
        // behind it.
        BarUtils.transparentStatusBar(getWindow());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        ViewHelper.apply(binding.toolbar);

        binding.bindButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.wechatButton.setOnClickListener(this);
        binding.momentsButton.setOnClickListener(this);
        binding.copyLinkButton.setOnClickListener(this);
        binding.ruleButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from activities started by the share SDK so that UMShareAPI can
        // complete its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Every branch, back included, is skipped while isFastClick returns true.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_confirm) {
            String code = binding.accountInput.getText().toString();
            // An empty code sends no request and shows nothing.
            if (TextUtils.isEmpty(code)) return;
            viewModel.bindAccount(code);
        } else if (id == R.id.iv_wechat) {
            // The loading dialog shown here is dismissed by the shareInfo observer when the share
            // response arrives.
            showLoading("分享中");
            viewModel.share(1);
        } else if (id == R.id.layout_moments || id == R.id.iv_moments) {
            showLoading("分享中");
            viewModel.share(2);
        } else if (id == R.id.btn_rule) {
            new XPopup.Builder(InviteActivity.this)
                    .asCustom(new InviteRuleDialog(InviteActivity.this, rule))
                    .show();
        }
    }

    /**
     * Builds the pager from two fragments: position 0 holds the invite fragment and position 1 the
     * reward fragment. The two listeners below keep the tab strip and the pager in sync in both
     * directions.
     */
    public final void setupTabs() {
        fragments = new ArrayList<>();
        fragments.add(InviteFragmentFactory.createInviteFragment());
        fragments.add(RewardFragmentFactory.createRewardFragment());
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listeners do not loop: selecting the current tab goes to onTabReselected,
                // and setting the pager to its current page does not fire onPageSelected.
                binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for a position with no tab, so the tab layout needs at
                // least as many tabs as the pager has pages.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
