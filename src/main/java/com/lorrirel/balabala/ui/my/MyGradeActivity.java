/*
 * Shows the user's wealth and charm levels. initData calls loadGrade, which reads the stored user
 * id and requests ApiClient.queryUnread. It parses the result into a GradeBean: a 200 code goes to
 * bindGrade, and any other code shows the server message as a toast. bindGrade fills two progress
 * bars with their percentages, plus the totals, ranks and points still needed for each value.
 * Clicks go back or open GradeTipsActivity, and are ignored while FastClickUtil reports a fast
 * click.
 */
package com.lorrirel.balabala.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.GradeBean;
import com.lorrirel.balabala.ui.my.setting.GradeTipsActivity;

import unnamed.ApiClient;
import androidx.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;
import unnamed.FastClickUtil;
import unnamed.GradeBinding;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;

public class MyGradeActivity extends BaseActivity implements View.OnClickListener {

    public GradeBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyGradeActivity.class));
    }

    @Override
    public void initData() {

        loadGrade();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grade);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.tipsButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both the back and tips actions are skipped while isFastClick returns true.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_grade_tips) {
            GradeTipsActivity.start(mContext);
        }
    }

    public final void loadGrade() {
        // Reads the id from the "balabala" preferences file, the same key the request is built
        // from.
        String myId = SPUtils.getInstance("balabala").getString("userId");
        ApiClient.getInstance().queryUnread(myId, new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String result, String message) {
                GradeBean response = JsonUtils2.parse(result, GradeBean.class);
                if (response.getCode() == 200) {
                    bindGrade(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Reads every field from response.getData(), so it expects the data object to be present on a
     * 200 response.
     */
    public final void bindGrade(GradeBean response) {
        // 财富值进度
        binding.wealthProgress.setProgress((int) (response.getData().getWealthPercent() * 100));
        // The fraction is scaled by 100 and truncated by the int cast, e.g. 0.456 gives progress
        // 45 and the label "45%".
        binding.wealthPercentText.setText((int) (response.getData().getWealthPercent() * 100) + "%");
        // 魅力值进度
        binding.charmProgress.setProgress((int) (response.getData().getCharmPercent() * 100));
        binding.charmPercentText.setText((int) (response.getData().getCharmPercent() * 100) + "%");
        binding.wealthText.setText("财富值 " + response.getData().getWealth());
        binding.charmText.setText("魅力值 " + response.getData().getCharm());
        binding.wealthRankText.setText("排名 " + response.getData().getWealthRank());
        binding.charmRankText.setText("排名 " + response.getData().getCharmRank());
        // The remaining points are shown exactly as received, with no calculation here.
        binding.wealthExperienceText.setText("距离升级还需要" + response.getData().getWealthExperience() + "财富值");
        binding.charmExperienceText.setText("距离升级还需要" + response.getData().getCharmExperience() + "魅力值");
    }

}
