/*
 * Collects the user's sex and saves it to the server before the sign-up flow continues. Taps on
 * the two rows set maleSelected, which maps to "0" for male and "1" for female. On a 200 code,
 * saveSex stores the value locally, updates the in-memory user for types 1 and 3, reports channel
 * events for type 2, and opens InterestActivity for every type except 1. type is read from the
 * intent in onCreate and decides the button text, where back leads, and what follows a save.
 */
package com.lorrirel.balabala.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrirel.balabala.R;
import com.lorronor.api_utils.utils.ChannelUtil;
import com.lorrirel.balabala.base.BaseActivity;

import unnamed.KuaishouTracker;
import unnamed.AppNavigator;
import unnamed.HttpCallback;
import unnamed.ApiClient;
import unnamed.FastClickUtil;
import unnamed.ChannelTracker;
import unnamed.UserTracker;
import unnamed.ActivitySelectSexBinding;
import unnamed.UserInfoHolder;
import unnamed.BaseResponse;
import unnamed.JsonUtils2;

import io.reactivex.disposables.Disposable;

/**
 * 性别选择界面，用于收集用户性别信息
 * 支持引导流程和编辑模式两种使用场景
 *
 */
public class SelectSexActivity extends BaseActivity implements View.OnClickListener {

    public ActivitySelectSexBinding binding;
    /**
     * true is sent as "0" and false as "1"; with no tap at all, saving submits male.
     */
    public boolean maleSelected = true; // 默认选择男性
    /**
     * Read in onCreate with a default of 0. A value of 1 means editing, and every other value
     * continues to the interest screen with the same type.
     */
    public int type; // 1:编辑


    /**
     * 启动性别选择Activity
     *
     * @param context 上下文
     * @param type    页面类型
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SelectSexActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * 初始化数据
     * 根据type设置按钮文本：type=1时显示"保存"，其他情况显示"下一步"
     */
    @Override
    public void initData() {
        if (type == 1) {
            binding.tvNext.setText("保存");
        } else {
            binding.tvNext.setText("下一步");
        }
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selectsex);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.llMale.setOnClickListener(this);
        binding.llFemale.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, editing just closes, while any other type calls
        // AppNavigator.goHome.
        super.onBackPressed();
        if (type == 1) {
            finish();
        } else {
            AppNavigator.goHome();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llMale) {
            maleSelected = true;
            binding.ivMale.setImageResource(R.mipmap.ic_girl_no);
            binding.ivFemale.setImageResource(R.mipmap.ic_boy_select);
        } else if (id == R.id.llFemale) {
            maleSelected = false;
            binding.ivMale.setImageResource(R.mipmap.ic_girl_select);
            binding.ivFemale.setImageResource(R.mipmap.ic_boy_no);
        } else if (id == R.id.tvNext) {
            // Only saving is debounced; taps on the rows just change the selection and can repeat
            // freely.
            if (FastClickUtil.isFastClick()) return;
            saveSex();
        } else if (id == R.id.back_view) {
            // The back view reuses onBackPressed, so both routes share the type-based navigation.
            onBackPressed();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // type is read before super.onCreate, so it is already set if the base class's setup calls
        // initData, which reads it to choose the button text.
        type = getIntent().getIntExtra("type", 0);
        super.onCreate(savedInstanceState);
    }

    /**
     * 保存用户性别信息到服务器
     * 成功后根据业务场景决定后续跳转：
     * - type=1：编辑模式，关闭当前页面返回上级
     * - 其他：跳转至兴趣选择页面
     */
    public void saveSex() {
        // The user id comes from the "balabala" preferences and is sent with the "0"/"1" code. A
        // non-200 response returns silently and leaves the screen open.
        ApiClient.getInstance().queryNearby(SPUtils.getInstance("balabala").getString("userId"), maleSelected ? "0" : "1", new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String json, String message) {

                BaseResponse basebean = JsonUtils2.fromJson(json, BaseResponse.class);

                if (basebean.getCode() != 200) {
                    return;
                }

                // Stored locally only after the server accepts it.
                SPUtils.getInstance("balabala").put("sex", maleSelected ? "0" : "1");

                // Type 0, the default when no extra is given, matches none of these branches yet
                // still goes on to InterestActivity with type 0. There it counts as neither edit
                // nor guide flow, so saving shows a toast and closes.
                if ((type == 1) || (type == 3)) {
                    UserInfoHolder.getInstance().getData().setSex(maleSelected ? "0" : "1");
                } else if (type == 2) {

                    // Channel reporting happens only in the type 2 flow and only for two specific
                    // channel names, compared exactly with StringUtils.equals.
                    if (StringUtils.equals(ChannelUtil.getChannel(mContext), "kuaishou")) {
                        KuaishouTracker.report();
                    }

                    if (StringUtils.equals(ChannelUtil.getChannel(mContext), "douyin")) {
                        ChannelTracker.track("app", true);
                        UserTracker.track(SPUtils.getInstance("balabala").getString("userId"));
                    }
                }
                // Editing ends here; other types pass their type on to InterestActivity, and this
                // screen finishes in both cases.
                if (type != 1) {
                    InterestActivity.start(mContext, type);
                }
                finish();
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
