/*
 * Bottom sheet of extra in-call actions whose layout depends on which constructor built it. With
 * the three-argument constructor there is no ActionListener, so both action rows are hidden and
 * reporting opens with report type 1. With a listener, the rows forward taps to
 * onFirstAction/onSecondAction and reporting uses type 2. The camera label follows cameraOn as it
 * stood at creation, and every tap dismisses the sheet before acting.
 */
package com.lorrirel.balabala.mychat.section.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorrirel.balabala.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.CallMoreBinding;

public class CallMorePopup extends BottomPopupView {

    /**
     * Read only in onCreate to pick the label text, so changing it later does not update what is
     * shown.
     */
    public boolean cameraOn;
    public CallMoreBinding binding;
    public ActionListener listener;
    public String targetId;
    public Context context;
    public String channelId;

    public CallMorePopup(Context context, String targetId, String channelId) {
        super(context);
        this.context = context;
        this.targetId = targetId;
        this.channelId = channelId;
    }

    public CallMorePopup(Context context, String targetId, String channelId, boolean cameraOn, ActionListener listener) {
        super(context);
        this.context = context;
        this.targetId = targetId;
        this.channelId = channelId;
        this.cameraOn = cameraOn;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_call_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (this.listener == null) {
            binding.secondActionView.setVisibility(View.GONE);
            binding.firstActionView.setVisibility(View.GONE);
        }
        if (cameraOn) {
            // The label reads "turn camera off" while the camera is on and "turn camera on"
            // otherwise.
            binding.cameraText.setText("关闭摄像头");
        } else {
            binding.cameraText.setText("开启摄像头");
        }
        binding.firstActionView.setOnClickListener(this::onFirstActionClick);
        binding.secondActionView.setOnClickListener(this::onSecondActionClick);
        binding.reportView.setOnClickListener(this::onReportClick);
    }

    private void onFirstActionClick(View view) {
        dismiss();
        if (this.listener != null) {
            listener.onFirstAction();
        }
    }

    private void onSecondActionClick(View view) {
        dismiss();
        if (this.listener != null) {
            listener.onSecondAction();
        }
    }

    private void onReportClick(View view) {
        dismiss();
        // With no target there is nothing to report, so the sheet just closes.
        if (TextUtils.isEmpty(this.targetId)) {
            return;
        }
        // The report type follows the constructor used: 1 for the sheet without a listener, 2 when
        // actions were supplied.
        if (this.listener == null) {
            new XPopup.Builder(context)
                    .asCustom(new ChatCallReportDialog(context, targetId, channelId, 1))
                    .show();
        } else {
            new XPopup.Builder(context)
                    .asCustom(new ChatCallReportDialog(context, targetId, channelId, 2))
                    .show();
        }
    }


    public interface ActionListener {
        void onFirstAction();

        void onSecondAction();
    }

}
