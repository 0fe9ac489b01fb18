/*
 * Template for screens built in fixed steps. After the parent's onCreate it sets the content view,
 * then calls initIntent, initView, initListener and initData in that order; each is empty by
 * default. onRestart reopens the call screen when a call is in progress but its floating window is
 * not showing.
 */
package com.lorrirel.balabala.mychat.section.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallFloatWindow;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.lorrirel.balabala.mychat.section.av.MultipleVideoActivity;
import com.lorrirel.balabala.mychat.section.av.VideoCallActivity;

public abstract class BaseInitActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When getLayoutId is positive, super.onCreate has already inflated it and called
        // bindView, and the content is then set from the id again below.
        super.onCreate(savedInstanceState);

        int layoutId = getLayoutId();
        if (0 != layoutId) {
            setContentView(layoutId);
        } else {
            // With id 0 the view comes from createContentView, whose default returns null.
            View view = createContentView();
            setContentView(view);
        }
        // initIntent runs before initView so views can use fields parsed from the intent, as
        // ChatActivity does with chatType.
        initIntent(getIntent());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    /**
     * 布局资源id，为0时使用createContentView
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 初始化参数
     */
    public void initIntent(Intent intent) {
        // 默认空实现
    }

    /**
     * 未指定布局id时提供内容视图
     */
    public View createContentView() {
        return null;
    }

    /**
     * 初始化视图
     */
    public void initView(Bundle savedInstanceState) {
        // 默认空实现
    }

    /**
     * 初始化监听器
     */
    public void initListener() {
        // 默认空实现
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // 默认空实现
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_IDLE){
            //有通话
            if (!EaseCallFloatWindow.getInstance(activity).isShowing()){
                // Conference calls reopen the multi-party screen, and every other call type opens
                // the one-to-one video screen.
                if (EaseCallKit.getInstance().getCallType() == EaseCallType.CONFERENCE_CALL){
                    Intent intent = new Intent(activity, MultipleVideoActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }else{
                    Intent intent = new Intent(activity, VideoCallActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
