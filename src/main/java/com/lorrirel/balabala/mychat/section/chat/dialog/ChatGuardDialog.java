/*
 * Shows a bottom popup with the intimacy standing between two users: both avatars, the current
 * value, the level, the gap to the next level, and a horizontal list of guard values. All of it
 * comes from the GuardInfo passed to the constructor. onCreate binds the views and sets up the
 * list first, then fills in text and images, then wires the rule button. The rule button opens
 * ChatGuardRuleDialog built from the same guard-values list.
 */
package com.lorrirel.balabala.mychat.section.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrirel.balabala.R;

import unnamed.GuardBean2;
import unnamed.GuardValueAdapter;
import unnamed.ImageLoader;

public class ChatGuardDialog extends BottomPopupView {

    /**
     * Field initializers run after super(context) returns, so getContext() here already returns
     * the context handed to the constructor.
     */
    public Context context = getContext();
    public GuardBean2.GuardInfo guardInfo;
    
    // 控件声明
    public TextView valueText;
    public TextView levelText;
    public TextView differText;
    public ImageView beUserAvatarView;
    public ImageView userAvatarView;
    public RecyclerView guardRecyclerView;

    /**
     * The adapter is created once in initViews, from the guard-values list held by guardInfo at
     * that moment.
     */
    public GuardValueAdapter guardAdapter;

    public ChatGuardDialog(Context context, GuardBean2.GuardInfo guardInfo) {
        super(context);
        this.guardInfo = guardInfo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_guard;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化控件
        initViews();

        // initData must run after initViews, because it writes into the view fields that initViews
        // assigns. In the other order those fields are still null.
        initData();

        // 设置点击事件
        initListener();
    }
    
    public final void initViews() {
        valueText = findViewById(R.id.value_text);
        levelText = findViewById(R.id.level_text);
        differText = findViewById(R.id.differ_text);
        beUserAvatarView = findViewById(R.id.be_user_avatar_view);
        userAvatarView = findViewById(R.id.user_avatar_view);
        guardRecyclerView = findViewById(R.id.guard_recycler_view);
        
        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        guardRecyclerView.setLayoutManager(layoutManager);
        
        // guardInfo must be non-null before onCreate, since both this line and initData read from
        // it without checks.
        guardAdapter  = new GuardValueAdapter(guardInfo.getGuardValues());
        guardRecyclerView.setAdapter(guardAdapter);
    }

    public final void initData(){
        // 设置头像
        ImageLoader.getInstance().loadImage(context, guardInfo.getBeUserHandImage(), beUserAvatarView);
        ImageLoader.getInstance().loadImage(context, guardInfo.getUserHandImage(), userAvatarView);

        // 设置亲密度
        valueText.setText(String.valueOf(guardInfo.getValue()));
        
        // 设置等级
        levelText.setText("亲密度Lv" + guardInfo.getLevel());
        
        // 设置距离下一级的亲密度差值
        differText.setText("还差" + guardInfo.getDifferValue() + "亲密度，晋升Lv." + guardInfo.getNextLevel());
    }
    
    public final void initListener() {
        // 规则点击事件
        findViewById(R.id.rule_btn).setOnClickListener(this::onRuleClick);
    }
    
    private void onRuleClick(View v) {
        // Each tap builds and shows a new rule popup, and hands it the same getGuardValues() list
        // that feeds the horizontal value list.
        ChatGuardRuleDialog guardRuleDialog = new ChatGuardRuleDialog(context, guardInfo.getGuardValues());
        new XPopup.Builder(context)
                .asCustom(guardRuleDialog)
                .show();
    }
}
