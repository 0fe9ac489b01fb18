/*
 * Splash screen that shows an SVGA animation and then routes the user. initView makes the bars
 * transparent, binds activity_wel and starts parsing bg_splash.svga. initData needs the binding,
 * so it must run after initView. If is_first in the "balabala" preferences is 2, then after 1.5
 * seconds it opens MainActivity when a userId is stored, or LoginActivity otherwise, and finishes.
 * In any other case it shows AgreementDialog. Cancel finishes the activity. Confirm dismisses the
 * dialog and runs LogoutRunnable on a new thread, which stores is_first as 2 and opens login.
 */
package com.lorrirel.balabala.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorrirel.balabala.MainActivity;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.ui.login.LoginActivity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import unnamed.ActivityWelBinding;
import unnamed.AgreementDialog;
import unnamed.AppStatus;
import unnamed.CallViewModel;

public class WelActivity extends AppCompatActivity {
    public ActivityWelBinding binding;
    public CallViewModel viewModel;
    public AgreementDialog dialog;

    public void initData() {
        AppStatus.getInstance().setStatus(1);
        // "is_first" is set to 2 once the agreement dialog has been confirmed
        if (2 == SPUtils.getInstance("balabala").getInt("is_first")) {
            // Posting through the splash view runs the routing on the UI thread after the 1500 ms
            // delay.
            this.binding.splashView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(SPUtils.getInstance("balabala").getString("userId"))) {
                        WelActivity welActivity = WelActivity.this;
                        // The model is scoped to this activity, which finishes right after
                        // MainActivity is started.
                        welActivity.viewModel = new ViewModelProvider(welActivity).get(CallViewModel.class);
                        WelActivity.this.viewModel.getState();
                        MainActivity.startMain(WelActivity.this);
                    } else {
                        LoginActivity.start(WelActivity.this);
                    }
                    WelActivity.this.finish();
                }
            }, 1500);
            return;
        }
        // Kept in a field so onConfirmClicked can dismiss it. LogoutRunnable later sets it to
        // null.
        AgreementDialog agreementDialog = new AgreementDialog(this);
        this.dialog = agreementDialog;
        agreementDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WelActivity.this.onExitClicked(view);
            }
        });
        this.dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WelActivity.this.onConfirmClicked(view);
            }
        });
        this.dialog.show();
    }

    private void onExitClicked(View view) {
        finish();
    }

    private void onConfirmClicked(View view) {
        this.dialog.dismiss();
        // LogoutRunnable receives this activity so it can start login from it and finish it.
        new Thread(new LogoutRunnable(this)).start();
    }

    public void initView() {
        BarUtils.transparentStatusBar(this);
        BarUtils.transparentNavBar(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_wel);
        // If parsing fails, onError does nothing and the splash view shows no animation. The
        // trailing lambda forwards a list to onListLoaded, which ignores it.
        SVGAParser.Companion.getShared().parseFromAssets("bg_splash.svga", new SVGAParser.ParseListener() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                binding.splashView.setImageDrawable(new SVGADrawable(videoItem));
                binding.splashView.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, list -> onListLoaded(list));
    }

    public static void onListLoaded(List list) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }
}
