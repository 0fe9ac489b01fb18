/*
 * Main screen that keeps one fragment per bottom tab in fragments, indexed by tab position,
 * creating each on first selection and afterwards hiding and showing it. EventBus codes switch
 * tabs or start voice matching, and the unread badge is recomputed on resume, on two LiveDataBus
 * keys and on incoming IM messages. IM command messages with the action match close the waiting
 * popup and open the match result screen. The EventBus and IM listener registrations made in
 * initView are undone in onDestroy.
 */
package com.lorrirel.balabala;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.lorrirel.balabala.mychat.section.base.BaseInitActivity;
import com.lorrirel.balabala.rewrite.message.MessageFragment;
import com.lorrirel.balabala.rewrite.mine.fragment.MineFragment;
import com.lorrirel.balabala.mychat.section.dialog.MatchingPopup;
import com.lorrirel.balabala.rewrite.home.fragment.HomeFragment;
import com.lorrirel.balabala.service.ChatHelpService;
import com.lorrirel.balabala.ui.NavigationBar;
import com.lorrirel.balabala.ui.home.AudioMatchSuccessActivity;
import com.lorrirel.balabala.ui.home.module.MatchViewModel;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import unnamed.EventMessage;
import unnamed.LiveDataBus;
import unnamed.MainActivityBinding;
import unnamed.MomentsTabsFragment;
import unnamed.StartupTasks;
import unnamed.UnreadManager;

/**
 * 主界面：首页、广场、消息、我的 四个标签；启动任务、聊天提示服务、未读角标与语音匹配
 */
public class MainActivity extends BaseInitActivity implements NavigationBar.OnTabSelectedListener, EMMessageListener {
    public MainActivityBinding binding;
    public final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first onTabSelected(0) takes the add path instead of
     * the re-tap path.
     */
    public int currentTab = -1;
    public MatchViewModel matchViewModel;
    public MatchingPopup matchingPopup;

    public static void startMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as the application or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        return binding.getRoot();
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.navigationBar.setNavigationClickListener(this);
        onTabSelected(0);
        EventBus.getDefault().register(this);
        LiveDataBus.get().with("message_change").observe(this, event -> refreshUnread());
        LiveDataBus.get().with("messages_all_read").observe(this, event -> refreshUnread());
        EMClient.getInstance().chatManager().addMessageListener(this);
        new StartupTasks(this).runStartupTasks();
        ContextCompat.startForegroundService(this, new Intent(this, ChatHelpService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnread();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroy();
    }

    /**
     * 标签的页面；尚未接入的标签返回 null
     */
    public Fragment createTab(int position) {
        // Positions outside 0 to 3 give null, and onTabSelected then adds nothing.
        return position == 0 ? new HomeFragment() : position == 1 ? new MomentsTabsFragment() : position == 2 ? new MessageFragment() : position == 3 ? new MineFragment() : null;
    }

    @Override
    public void onTabSelected(int position) {
        binding.navigationBar.setCurrentPosition(position);
        if (position == currentTab) {
            // 再次点击当前标签：列表回到顶部
            if (fragments[position] instanceof HomeFragment) {
                ((HomeFragment) fragments[position]).scrollToTop();
            } else if (fragments[position] instanceof MomentsTabsFragment) {
                ((MomentsTabsFragment) fragments[position]).scrollToTop();
            }
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: tab 0 is shown and tab 2 is chosen for the first time, so home is hidden, a
        // MessageFragment is added to fl_container and currentTab becomes 2; choosing 0 later
        // hides it and shows the kept home fragment.
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[position] == null) {
            fragments[position] = createTab(position);
            if (fragments[position] != null) {
                transaction.add(R.id.fl_container, fragments[position]);
            }
        } else {
            transaction.show(fragments[position]);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, where commit would throw.
        transaction.commitAllowingStateLoss();
        // Set even when createTab gave null; on the next switch the null check then skips the hide
        // step.
        currentTab = position;
    }

    /**
     * 4001 首页，4002 广场，4003 去首页语音匹配，4005 我的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        // Codes not listed have no effect.
        switch (event.getCode()) {
            case 4001:
                binding.navigationBar.selectTab(0);
                break;
            case 4002:
                binding.navigationBar.selectTab(1);
                break;
            case 4003:
                binding.navigationBar.selectTab(0);
                startMatching();
                break;
            case 4005:
                binding.navigationBar.selectTab(3);
                break;
        }
    }

    /**
     * 语音匹配：报名后显示等待弹窗，取消、报名失败或匹配结果到达时关闭
     */
    public void startMatching() {
        // The view model and its observer are set up once; later calls reuse them, so the observer
        // is never registered twice.
        if (matchViewModel == null) {
            matchViewModel = new ViewModelProvider(this).get(MatchViewModel.class);
            matchViewModel.submitCode.observe(this, code -> {
                // Any result other than 200, null included, closes the popup; with 200 it stays
                // open until a match command message arrives.
                if (!Integer.valueOf(200).equals(code) && matchingPopup != null) {
                    matchingPopup.dismiss();
                }
            });
        }
        SPUtils sp = SPUtils.getInstance("balabala");
        // Each call makes a new popup, and the field points at the latest one, which the observer
        // and the command handler close.
        matchingPopup = new MatchingPopup(this, matchViewModel);
        new XPopup.Builder(this).asCustom(matchingPopup).show();
        // Only sex and userId, read from the balabala preferences, are sent; the other arguments
        // are null.
        matchViewModel.uploadSpeechSound(null, null, null, null, sp.getString("sex"), sp.getString("userId"), null, null);
    }

    /** 未读角标：会话未读数加通知未读数 */
    public void refreshUnread() {
        // Example: 3 unread chat messages and 2 unread notices show 5 on the message tab.
        binding.navigationBar.setMessageNum(EMClient.getInstance().chatManager().getUnreadMessageCount()
                + UnreadManager.getInstance(this).getUnreadCount().getCount());
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        runOnUiThread(this::refreshUnread);
    }

    /** 后端发来的匹配结果；IM 的监听可能在工作线程回调，界面操作回到主线程 */
    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        runOnUiThread(() -> {
            for (EMMessage message : messages) {
                // Command messages carry an EMCmdMessageBody, which holds the action; each match
                // message in the batch opens its own result screen.
                if ("match".equals(((EMCmdMessageBody) message.getBody()).action())) {
                    if (matchingPopup != null) {
                        matchingPopup.dismiss();
                    }
                    startActivity(new Intent(this, AudioMatchSuccessActivity.class));
                }
            }
        });
    }
}
