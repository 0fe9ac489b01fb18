package com.lorrirel.balabala;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorrirel.balabala.ui.NavigationBar;

import unnamed.MainActivityBinding;

/**
 * 主界面：首页、广场、消息、我的 四个标签
 */
public class MainActivity extends AppCompatActivity implements NavigationBar.OnTabSelectedListener {
    public MainActivityBinding binding;
    public final Fragment[] fragments = new Fragment[4];
    public int currentTab = -1;

    public static void startMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MainActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.navigationBar.setNavigationClickListener(this);
        onTabSelected(0);
    }

    /**
     * 标签的页面；尚未接入的标签返回 null
     */
    public Fragment createTab(int position) {
        return null;
    }

    @Override
    public void onTabSelected(int position) {
        binding.navigationBar.setCurrentPosition(position);
        if (position == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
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
        transaction.commitAllowingStateLoss();
        currentTab = position;
    }
}
