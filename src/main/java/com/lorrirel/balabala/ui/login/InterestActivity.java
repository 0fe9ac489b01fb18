/*
 * Lets the user choose up to three interests, each with at most one sub-interest, and saves the
 * choice to the server. loadTastes fetches the catalogue, marks the entries the server reports as
 * already chosen, and fills the top grid. Tapping a taste toggles it in selectedTastes and shows
 * its sub-tastes, and tapping a sub-taste toggles subTasteId on the parent's entry.
 * submitInterests sends selectedTastes as it stands, so that list is the one piece of state shared
 * by the taps, the load and the save. binding is assigned in initLayout, so initView and initData
 * depend on it having run first.
 */
package com.lorrirel.balabala.ui.login;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.MainActivity;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.TastesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

import unnamed.TasteAdapter;
import unnamed.HttpCallback;
import unnamed.EventMessage;
import unnamed.ApiClient;
import unnamed.ClickDebouncer;
import unnamed.SubTasteAdapter;
import unnamed.ActivityInterestBinding;
import unnamed.JsonUtils2;

/**
 * 选择兴趣爱好的界面，支持引导流程和编辑模式
 */
public class InterestActivity extends BaseActivity implements View.OnClickListener {

    public ActivityInterestBinding binding;
    public TasteAdapter tasteAdapter;
    public SubTasteAdapter subTasteAdapter;
    /**
     * Each entry is a map with an Integer "tasteId" and, optionally, a "subTasteId". The
     * three-item cap is enforced only when a tap adds an entry, not when loadTastes restores
     * entries from the server.
     */
    public List<Map<String, Object>> selectedTastes = new ArrayList<>();
    /**
     * Read in initData with a default of 2. A value of 1 hides the skip button. With 2, a
     * successful save or the back button opens the main screen. Any other value, such as 3 passed
     * on from the sex screen, shows a success toast after saving and just closes.
     */
    public int type;//判断当前处于引导流程还是编辑中

    // 启动Activity
    //@param context  上下文
    //@param type     页面类型：1-编辑，其他-引导流程
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InterestActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // 提交所选兴趣
    public final void submitInterests() throws JSONException {
        // Sends the whole selectedTastes list as built by the taps and the initial load, including
        // any subTasteId keys.
        ApiClient.getInstance().updateTaste(selectedTastes, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String string, String message) {
                // A non-200 code in the body means nothing was saved; the screen stays open.
                try {
                    if (new JSONObject(string).optInt("code") != 200) {
                        return;
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is treated like a non-200 code: nothing is
                    // posted and the screen stays.
                    return;
                }
                // Posted only after a 200 code and before navigating, so subscribers hear of the
                // change even though this screen then finishes.
                EventBus.getDefault().post(new EventMessage(3353));

                if (type == 2) {
                    //跳转至首页
                    MainActivity.startMain(mContext);
                } else {
                    ToastUtils.showShort("修改成功");
                }
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void initData() {
        // A launch without the extra falls back to 2, the guide flow; SelectSexActivity passes its
        // own type through here.
        type = getIntent().getIntExtra("type", 2);
        if (type == 1) {
            binding.tvSkip.setVisibility(View.GONE);
        } else {
            binding.tvSkip.setVisibility(View.VISIBLE);
        }
        loadTastes();
    }


    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interest);
        setContentView(binding.getRoot());
    }


    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);

        // Both grids use four columns and start with no data: the top one is filled by loadTastes,
        // and the lower one only when a taste with sub-tastes is tapped.
        binding.rvTaste.setLayoutManager(new GridLayoutManager(mContext, 4));
        tasteAdapter = new TasteAdapter(null);
        binding.rvTaste.setAdapter(tasteAdapter);

        binding.rvSubTaste.setLayoutManager(new GridLayoutManager(mContext, 4));
        subTasteAdapter = new SubTasteAdapter(null);
        binding.rvSubTaste.setAdapter(subTasteAdapter);

        tasteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TastesBean.DataBean bean = (TastesBean.DataBean) adapter.getItem(position);
                //处理兴趣标签选择逻辑
                if (selectedTastes != null && selectedTastes.size() != 0) {
                    for (Map<String, Object> selectedTaste : selectedTastes) {
                        if ((int) selectedTaste.get("tasteId") == bean.getId()) {
                            selectedTastes.remove(selectedTaste);
                            binding.rvSubTaste.setVisibility(View.GONE);
                            binding.tvSubTitle.setVisibility(View.GONE);
                            // 更新UI显示已选数量
                            binding.tvTitle.setText("请选择您的兴趣（" + selectedTastes.size() + "/3）");
                            tasteAdapter.setSelectedTastes(selectedTastes);
                            return;
                        }
                    }
                }

                // The cap is checked only for new selections, so deselecting always works. With
                // three chosen, tapping a fourth only shows a toast, while tapping one of the
                // three drops the title to 2/3.
                if (selectedTastes.size() >= 3) {
                    ToastUtils.showShort("最多可以选择3个兴趣标签");
                    return;
                }
                // 更新子标签显示
                if (bean.getSubTasteVos() == null || bean.getSubTasteVos().size() == 0) {
                    binding.rvSubTaste.setVisibility(View.GONE);
                    binding.tvSubTitle.setVisibility(View.GONE);
                } else {
                    binding.tvSubTitle.setText(bean.getName());
                    subTasteAdapter.setNewData(bean.getSubTasteVos());
                    binding.rvSubTaste.setVisibility(View.VISIBLE);
                    binding.tvSubTitle.setVisibility(View.VISIBLE);
                }
                // A new entry carries only tasteId; subTasteId is added later by the sub-taste
                // handler.
                Map<String, Object> map = new ArrayMap<>();
                map.put("tasteId", bean.getId());
                selectedTastes.add(map);
                binding.tvTitle.setText("请选择您的兴趣（" + selectedTastes.size() + "/3）");
                tasteAdapter.setSelectedTastes(selectedTastes);
            }
        });

        subTasteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //处理子标签选择逻辑
                TastesBean.DataBean.SubTasteVosBean bean = (TastesBean.DataBean.SubTasteVosBean) adapter.getItem(position);

                // Finds the entry whose tasteId equals the sub-taste's pid; if the parent is not
                // selected, nothing changes. The toggle removes any existing subTasteId rather
                // than replacing it. For example, with {tasteId 5, subTasteId 7}, tapping
                // sub-taste 8 leaves {tasteId 5}, and a second tap on 8 stores 8.
                if (selectedTastes != null && selectedTastes.size() != 0) {
                    for (Map<String, Object> selectedTaste : selectedTastes) {
                        if ((int) selectedTaste.get("tasteId") == bean.getPid()) {
                            if (selectedTaste.containsKey("subTasteId")) {
                                selectedTaste.remove("subTasteId");
                            } else {
                                selectedTaste.put("subTasteId", bean.getId());
                            }
                        }
                    }
                    subTasteAdapter.setSelectedTastes(selectedTastes);
                }

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Runs after the default back handling; in the guide flow (type 2) the main screen is
        // opened, so leaving this step still lands on the home screen.
        super.onBackPressed();

        if (type == 2) {
            MainActivity.startMain(this);
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        // The debounce covers the whole handler, so rapid taps on back, skip or save are all
        // dropped alike.
        if (ClickDebouncer.isFastClick()) {
            return;
        }
        // Skip opens the main screen without saving or finishing this activity. Save goes through
        // submitInterests, and its checked JSONException is rethrown unchecked.
        int id = v.getId();
        if (id == R.id.back_view) {
            finish();
        } else if (id == R.id.tvSkip) {
            //跳过兴趣选择
            MainActivity.startMain(mContext);
        } else if (id == R.id.tv_save) {
            try {
                submitInterests();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void loadTastes() {
        ApiClient.getInstance().queryGuide(new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String json, String message) {
                TastesBean basebean = JsonUtils2.fromJson(json, TastesBean.class);

                // The selection is restored only after a 200 code and a non-empty list; otherwise
                // the grid stays empty and selectedTastes is left untouched.
                if (basebean.getCode() != 200) {
                    return;
                }

                List<TastesBean.DataBean> tastes = basebean.getData();
                if (tastes == null || tastes.size() == 0) {
                    return;
                }

                // 初始化已选兴趣：设置已添加兴趣字段为选中状态
                for (TastesBean.DataBean bean : tastes) {
                    // Entries with state 1 are restored as selected. If several sub-tastes of one
                    // taste have state 1, each put overwrites the previous one, so only the last
                    // is kept as subTasteId.
                    if (bean.getState() == 1) {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("tasteId", bean.getId());
                        if (bean.getSubTasteVos() != null && bean.getSubTasteVos().size() != 0) {
                            for (TastesBean.DataBean.SubTasteVosBean subTasteVos : bean.getSubTasteVos()) {
                                if (subTasteVos.getState() == 1) {
                                    map.put("subTasteId", subTasteVos.getId());
                                }
                            }
                        }
                        selectedTastes.add(map);
                    }
                }

                tasteAdapter.setNewData(tastes);
                tasteAdapter.setSelectedTastes(selectedTastes);

            }

            @Override
            public void onFinish() {

            }
        });

    }

}
