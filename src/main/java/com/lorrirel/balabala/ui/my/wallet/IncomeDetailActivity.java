/*
 * Shows the user's commission income and expense totals for a chosen period, with tabbed fragments
 * for all, income and expense records below. initView wires a CommonNavigator tab strip to the
 * ViewPager and builds the period popup, and initData loads the totals. Picking a period in the
 * popup updates the label, stores it in period, reloads the totals and posts it on EventBus with
 * code 3349, so subscribers get the same period. The activity's onClick serves both its own
 * buttons and the popup rows.
 */
package com.lorrirel.balabala.ui.my.wallet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.InOutBean;

import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.AllIncomeFragment;
import unnamed.ApiClient;
import unnamed.BaseBinding22;
import unnamed.CommissionFragment;
import unnamed.EventMessage;
import unnamed.ExpendFragment;
import unnamed.FastClickUtil;
import unnamed.FragmentTabAdapter;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;

public class IncomeDetailActivity extends BaseActivity implements View.OnClickListener {

    public BaseBinding22 binding;
    /**
     * Tab labels for all, income and expense. Their order must match the fragments added in
     * initView, because a title's index selects that pager page.
     */
    public String[] tabTitles = new String[]{"全部", "收入", "支出"};
    /**
     * Filled in initView in tab order and handed to FragmentTabAdapter.
     */
    public ArrayList<Object> fragments = new ArrayList<>();
    public PopupWindow popupWindow;

    /**
     * Period sent to queryIncomeRecord and broadcast on change. It stays month until the user
     * picks another.
     */
    public String period = "month";

    /**
     * Builds one tab title that fades between a grey normal color and white when selected, in bold
     * size-18 text. The index is captured so that a tap on the title moves the pager to that page.
     */
    public IPagerTitleView getIndicatorTitleView(Context context, final String[] mTitles, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#63658A"));
        colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
        colorTransitionPagerTitleView.setText(mTitles[index]);
        colorTransitionPagerTitleView.setTextSize(18);
        colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(index, view);
            }
        });
        return colorTransitionPagerTitleView;
    }

    private void selectTab(int index, View view) {
        // If the binding has no viewPager, the tap does nothing.
        if (binding.viewPager != null) {
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void initData() {
        loadIncome();
    }

    @Override
    public void initLayout() {
        binding = (BaseBinding22) DataBindingUtil.setContentView(this, R.layout.activity_incomedetail);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline takes the width of its title text, shifted by an X offset of 10.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(10);
                indicator.setRoundRadius(4);
                indicator.setColors(Color.parseColor("#BBBEFF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return getIndicatorTitleView(context, tabTitles, index);
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        fragments.add(AllIncomeFragment.newInstance());
        fragments.add(CommissionFragment.newInstance());
        fragments.add(ExpendFragment.newInstance());

        final FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Binding makes pager swipes move the indicator; the title click listeners handle the
        // other direction.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.backView.setOnClickListener(this);
        binding.periodView.setOnClickListener(this);

        // The popup must exist before the period button is tapped, since onClick shows it without
        // a null check.
        initPopup();


    }

    @Override
    public void onClick(View v) {
        // The throttle also covers popup rows, so a quick second pick is ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;

            case R.id.period_view:
                // The arrow switches to its open icon here and back in the popup's dismiss
                // listener, which also runs on taps outside the popup.
                popupWindow.showAsDropDown(binding.periodView);
                binding.arrowView.setImageResource(R.drawable.ic_drop_show);
                break;

            case R.id.day_view:
                binding.periodText.setText("当天");
                popupWindow.dismiss();
                // The period is assigned before loadIncome runs, because loadIncome reads the
                // field when it builds the request.
                period = "day";
                loadIncome();
                // Event code 3349 carries the new period string to any EventBus subscriber.
                EventBus.getDefault().post(new EventMessage(3349, period));
                break;

            case R.id.week_view:
                binding.periodText.setText("本周");
                popupWindow.dismiss();
                period = "week";
                EventBus.getDefault().post(new EventMessage(3349, period));
                loadIncome();
                break;

            case R.id.month_view:
                binding.periodText.setText("本月");
                popupWindow.dismiss();
                period = "month";
                EventBus.getDefault().post(new EventMessage(3349, period));
                loadIncome();
                break;

            case R.id.year_view:
                binding.periodText.setText("一年");
                popupWindow.dismiss();
                period = "year";
                EventBus.getDefault().post(new EventMessage(3349, period));
                loadIncome();
                break;
        }
    }

    public final void loadIncome() {
        String userId = SPUtils.getInstance("balabala").getString("userId");
        // The record type is fixed to COMMISSION; only the period changes between calls.
        ApiClient.getInstance().queryIncomeRecord(userId, "COMMISSION", period, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                InOutBean bean = JsonUtils2.fromJson(result, InOutBean.class);
                if (bean.getCode() == 200) {
                    // Amounts are shown as returned, with a yuan sign in front. A code other than
                    // 200 leaves the previous totals and shows the server message.
                    binding.incomeText.setText("￥" + bean.getData().getCommissionEnter());
                    binding.expendText.setText("￥" + bean.getData().getCommissionOut());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void initPopup() {
        View popView = getLayoutInflater().inflate(R.layout.pop_more_period, null);

        // The popup width is 50 dp converted to pixels for the current screen density.
        int popWidth = UIUtil.dip2px(mContext, 50.0F);
        // The last argument makes the popup focusable, so it takes touches and back presses while
        // shown.
        popupWindow = new PopupWindow(popView, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Taps outside dismiss the popup, which fires the listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.arrowView.setImageResource(R.drawable.ic_drop_hide);
            }
        });

        // All four rows route to this activity's onClick, where their ids select the period.
        popView.findViewById(R.id.day_view).setOnClickListener(this);
        popView.findViewById(R.id.week_view).setOnClickListener(this);
        popView.findViewById(R.id.month_view).setOnClickListener(this);
        popView.findViewById(R.id.year_view).setOnClickListener(this);
    }

}
