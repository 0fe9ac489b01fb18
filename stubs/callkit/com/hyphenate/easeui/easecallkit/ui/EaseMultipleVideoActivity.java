// Stand-in for the call kit (the real one needs Agora 3, not served): a bare group call screen; subclasses build on initView().
package com.hyphenate.easeui.easecallkit.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class EaseMultipleVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
    }
}
