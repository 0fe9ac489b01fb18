/*
 * Shows a weekly sign-in grid above two swipeable task lists, newbie and advanced, whose tabs are
 * drawn by a MagicIndicator bound to the ViewPager. Sign-in data arrives through UserViewModel
 * LiveData observed in initData. Task lists are fetched directly with ApiClient.queryTodo in
 * loadTasks and pushed into the page adapters. The visible page's list is reloaded on resume, on
 * page selection, and whenever resultLiveData emits. A task button either navigates by the item's
 * jump action when its state is 0, or calls viewModel.loadStatus when its state is 1. BaseActivity
 * drives initLayout, initView and initData, and the two task adapters exist only once the
 * ViewPager has instantiated their pages.
 */
package com.lorrirel.balabala.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.rewrite.mine.PurseActivity;
import com.lorrirel.balabala.ui.my.shop.PropShopActivity;
import com.lorrirel.balabala.ui.square.activity.ReleaseMomentActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiClient;
import unnamed.BaseResponse;
import unnamed.EventMessage;
import unnamed.GridSpacingItemDecoration;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.MyTaskBinding;
import unnamed.RewardDialog;
import unnamed.SignDayAdapter;
import unnamed.SignInfoResult;
import unnamed.SignRewardResult;
import unnamed.TaskAdapter;
import unnamed.TaskResponse;
import unnamed.UserViewModel;

public class MyTaskActivity extends BaseActivity implements View.OnClickListener {
    public MyTaskBinding binding;
    public UserViewModel viewModel;
    public LayoutInflater inflater;
    /**
     * Tab labels (newbie tasks, advanced tasks). The array length sets the page count for both the
     * indicator and the pager, and page index 0 or 1 maps to task type 1 or 2.
     */
    public String[] titles = {"新手任务", "进阶任务"};


    public SignDayAdapter signAdapter;
    public TaskAdapter newbieAdapter, advancedAdapter;
    /**
     * Latest list for each page. loadTasks replaces these references, and instantiateItem seeds a
     * newly created adapter from them, so a page that is rebuilt shows the last fetched data.
     */
    public List<TaskResponse.TaskItem> newbieTasks = new ArrayList<>();
    public List<TaskResponse.TaskItem> advancedTasks = new ArrayList<>();

    @Override
    public void initLayout() {
        // DataBindingUtil inflates and attaches the layout. Every later init step reads views
        // through this binding, so initLayout must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mytask);
        setContentView(binding.getRoot());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyTaskActivity.class));
    }

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        // Seven grid columns, so the sign-in entries wrap every seven items. The spacing
        // decoration is given the same span count and zero spacing.
        binding.rvSign.setLayoutManager(new GridLayoutManager(this, 7));
        // Starts with no data; the grid is filled when userLiveData emits.
        signAdapter = new SignDayAdapter(null);
        binding.rvSign.setAdapter(signAdapter);
        binding.rvSign.addItemDecoration(new GridSpacingItemDecoration(7, 0, 0));
        binding.ivBack.setOnClickListener(this);
        binding.ivSign.setOnClickListener(this);
        // The indicator and pager setup needs the binding from initLayout, and it must be in place
        // before the pager creates its pages.
        init();

    }

    public final void init() {

        CommonNavigator commonNavigator = new CommonNavigator(this);

        // Adjust mode spreads the two titles evenly across the indicator's width instead of
        // letting it scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // MODE_EXACTLY draws the underline at the fixed width set below instead of
                // matching the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(32);
                indicator.setLineHeight(6);
                indicator.setRoundRadius(3);
                indicator.setColors(getResources().getColor(R.color.indicator_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(16f);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // Moving the pager here fires onPageSelected, which loads the chosen tab's tasks.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    //点击事件
                    binding.viewPager.setCurrentItem(index);
                });

                return colorTransitionPagerTitleView;

            }

        });

        binding.magicIndicator.setNavigator(commonNavigator);
        binding.viewPager.setAdapter(new TaskPagerAdapter());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.viewPager.setCurrentItem(i);
                // Page index i loads task type i + 1. For example, selecting page 1 fetches type
                // 2, the advanced list.
                switch (i) {
                    case 0:
                        loadTasks(1);
                        break;

                    case 1:
                        loadTasks(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Forwards the pager's scroll and selection callbacks to the indicator, so the underline
        // and title colors follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The request is issued before the observer is attached; LiveData still delivers the
        // latest value once this activity's lifecycle is active.
        viewModel.loadUserInfo();
        viewModel.userLiveData.observe(this, new Observer<SignInfoResult>() {
            @Override
            public void onChanged(SignInfoResult signInfoResult) {
                // State 1 disables the sign button and shows the signed image. No branch here
                // re-enables the button for other states.
                if (signInfoResult.getData().getState() == 1) {
                    binding.ivSign.setClickable(false);
                    binding.ivSign.setImageResource(R.mipmap.bg_signined_btn);
                }
                signAdapter.setNewData(signInfoResult.getData().getSignVos());
                // Builds the weekly count text; for example, a signCount of 3 gives
                // "本周累计签到3天，每周—重置".
                binding.tvSignCount.setText("本周累计签到" + signInfoResult.getData().getSignCount() + "天，每周—重置");

            }
        });
        viewModel.dataLiveData.observe(this, new Observer<SignRewardResult>() {
            @Override
            public void onChanged(SignRewardResult signRewardResult) {

                binding.ivSign.setImageResource(R.mipmap.bg_signined_btn);
                // Shows the reward in a dialog that cannot be dismissed by back or an outside tap.
                // Its callback reloads user info, so userLiveData then refreshes the grid, the
                // count and the button state.
                RewardDialog rewardDialog = new RewardDialog(signRewardResult.getData(), v -> {
                    viewModel.loadUserInfo();
                });
                rewardDialog.setCancelable(false);
                rewardDialog.show(getSupportFragmentManager());
            }
        });

        viewModel.resultLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Only the visible page's list is reloaded; the other page keeps its old list
                // until it is selected.
                int position = binding.viewPager.getCurrentItem();
                switch (position) {
                    case 0:
                        loadTasks(1);
                        break;

                    case 1:
                        loadTasks(2);
                        break;
                }
            }
        });


    }


    @Override
    public void onClick(View view) {
        // Back closes the screen. The tv_sign case calls loadDetail, and its reward result comes
        // back through dataLiveData.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;


            case R.id.tv_sign:
                viewModel.loadDetail();
                break;


        }
    }


    /**
     * Builds each page on demand from the task_page layout. The recyclerView field holds whichever
     * page was instantiated last.
     */
    public class TaskPagerAdapter extends PagerAdapter {
        public RecyclerView recyclerView;


        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // Each page's key object is its own root View, so identity comparison is enough.
            return view == obj;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new LayoutManager is made for each page because a LayoutManager can be attached to
            // only one RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyTaskActivity.this);
            View view = null;
            switch (position) {
                case 0:
                    // 新手任务
                    view = inflater.inflate(R.layout.task_page, container, false);
                    recyclerView = view.findViewById(R.id.recycler);
                    recyclerView.setLayoutManager(layoutManager);
                    // loadTasks(1) calls this adapter, so it needs page 0 to have been
                    // instantiated first.
                    newbieAdapter = new TaskAdapter(null);
                    recyclerView.setAdapter(newbieAdapter);

                    newbieAdapter.setNewData(newbieTasks);
                    newbieAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.taskButton:
                                    TaskResponse.TaskItem taskItem = newbieAdapter.getItem(position);
                                    // State 0 follows the item's jump URL through
                                    // handleJumpAction, state 1 passes the task id to
                                    // viewModel.loadStatus, and any other state does nothing.
                                    if (taskItem.getState() == 0) {
                                        handleJumpAction(taskItem.getJumpUrl());

                                    } else if (taskItem.getState() == 1) {

                                        viewModel.loadStatus(taskItem.getId());
                                    }
                                    break;
                            }
                        }
                    });

                    break;
                case 1:
                    // 进阶任务
                    view = inflater.inflate(R.layout.task_page, container, false);
                    recyclerView = view.findViewById(R.id.recycler);
                    recyclerView.setLayoutManager(layoutManager);

                    // Same wiring as page 0, but loadTasks(2) depends on this adapter.
                    advancedAdapter = new TaskAdapter(null);
                    recyclerView.setAdapter(advancedAdapter);

                    advancedAdapter.setNewData(advancedTasks);
                    advancedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                        @Override
                        public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {

                            switch (view.getId()) {
                                case R.id.taskButton:
                                    TaskResponse.TaskItem taskItem = advancedAdapter.getItem(position);
                                    if (taskItem.getState() == 0) {
                                        handleJumpAction(taskItem.getJumpUrl());
                                    } else if (taskItem.getState() == 1) {

                                        viewModel.loadStatus(taskItem.getId());

                                    }
                                    break;
                            }
                        }
                    });
                    break;
            }

            // The view added to the container is also returned as the key that isViewFromObject
            // and destroyItem receive.
            container.addView(view);
            return view;
        }
    }

    /**
     * 加载任务列表
     *
     * @param type 1=新手任务 2=进阶任务
     */
    public final void loadTasks(int type) {

        // Sends the type to queryTodo and parses the raw JSON string into TaskResponse. Only a
        // code of 200 replaces a list; other codes, and any type other than 1 or 2, leave both
        // lists unchanged.
        ApiClient.getInstance().queryTodo(type, new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String t, String msg) {
                TaskResponse baseResponse = JsonUtils2.fromJson(t, TaskResponse.class);

                if (baseResponse.getCode() == 200) {
                    switch (type) {
                        case 1:
                            // The field is replaced before setNewData, so a page instantiated
                            // later is seeded with this same list.
                            newbieTasks = baseResponse.getData();
                            newbieAdapter.setNewData(newbieTasks);
                            break;
                        case 2:
                            advancedTasks = baseResponse.getData();
                            advancedAdapter.setNewData(advancedTasks);

                            break;
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the visible page's tasks each time the screen returns to the foreground, for
        // example after an activity opened from handleJumpAction is closed.
        int position = binding.viewPager.getCurrentItem();
        switch (position) {
            case 0:
                loadTasks(1);
                break;

            case 1:
                loadTasks(2);
                break;
        }
    }

    public final void handleJumpAction(String jumpAction) {

        // Switching on a null String throws NullPointerException, and unknown actions do nothing.
        // The cases index, dynamic, mate and my close this screen and post EventMessage codes
        // 4001, 4002, 4003 and 4005. The other cases open a new activity on top of this one.
        switch (jumpAction) {


            case "editUser":   // 去修改资料

                ModifyInfoActivity.start(MyTaskActivity.this);

                break;
            case "index":

                finish();
                EventBus.getDefault().post(new EventMessage(4001));

                break;


            case "dynamic": // 去广场
                finish();
                EventBus.getDefault().post(new EventMessage(4002));

                break;
            case "mate":  // 去首页添加伴侣

                finish();
                EventBus.getDefault().post(new EventMessage(4003));
                break;
            case "prop":  // 去道具商城添加道具

                PropShopActivity.start(MyTaskActivity.this);

                break;

            case "recharge":  // 去充值

                PurseActivity.Companion.newInstance(MyTaskActivity.this);

                break;

            case "invite":  // 邀请任务

                InviteActivity.start(MyTaskActivity.this);

                break;


            case "my":   // 去我的

                finish();
                EventBus.getDefault().post(new EventMessage(4005));

                break;
            case "postDynamic": // 去发布动态
                ReleaseMomentActivity.start(mContext);

                break;


        }


    }

}
