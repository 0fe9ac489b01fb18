/*
 * Shows a conversation list: initView places a ConversationListFragment into fl_content of
 * activity_message_hello, and initData wires the back button to close the activity.
 */
package com.lorrirel.balabala.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lorronor.api_utils.R;
import com.lorrirel.balabala.mychat.section.base.BaseInitActivity;

import unnamed.ConversationListFragment;

public class MessageHelloActivityRe extends BaseInitActivity {

    public ImageView backButton;
    @Override
    public void initData() {
        super.initData();
        // This returns null, and the next line throws, if the layout from getLayoutId has not been
        // set yet or has no back_button.
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //添加会话列表fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new ConversationListFragment())
                .commit();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
       // Only passes through to the inherited view creation, with no change of its own.
       return super.onCreateView(name, context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_hello;
    }

    @Override
    public void bindView(View view) {

    }

}
