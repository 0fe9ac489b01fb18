/*
 * Shows a bottom popup that lists guard rules vertically and closes from its close button. The
 * rule list comes in through the constructor and is given to the adapter when onCreate builds the
 * views. ChatGuardDialog opens it from its rule button.
 */
package com.lorrirel.balabala.mychat.section.chat.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorrirel.balabala.R;

import java.util.List;

import unnamed.GuardBean2;
import unnamed.GuardRuleAdapter;

public class ChatGuardRuleDialog extends BottomPopupView {

    public Context context = getContext();
    /**
     * The list is read only once, in initViews, where it becomes the adapter's data. Assigning a
     * new list to this field after onCreate does not rebuild the adapter.
     */
    public List<GuardBean2.GuardInfo.GuardRule> rules;
    
    // 控件声明
    public RecyclerView ruleRecyclerView;

    public GuardRuleAdapter ruleAdapter;

    public ChatGuardRuleDialog(Context context, List<GuardBean2.GuardInfo.GuardRule> rules) {
        super(context);
        this.rules = rules;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_guard_rule;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化控件
        initViews();

        // 设置点击事件
        initListener();
    }
    
    /**
     * onCreate calls this before initListener; both look up views in pop_chat_guard_rule, which
     * must contain rule_recycler_view and close_btn.
     */
    public final void initViews() {
        ruleRecyclerView = findViewById(R.id.rule_recycler_view);
        
        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ruleRecyclerView.setLayoutManager(layoutManager);
        
        ruleAdapter = new GuardRuleAdapter(rules);
        ruleRecyclerView.setAdapter(ruleAdapter);
    }
    
    public final void initListener() {
        // 关闭按钮点击事件
        findViewById(R.id.close_btn).setOnClickListener(this::onCloseClick);
    }
    
    private void onCloseClick(View v) {
        dismiss();
    }
}
