/*
 * Bottom sheet for a video call that offers a camera toggle and a report entry, reusing the shared
 * call-more layout with the camera label forced visible. Callers set the public fields before
 * showing it, because onCreate reads cameraOn and the click handlers read cameraListener, targetId
 * and channelId.
 */
package com.lorrirel.balabala.mychat.section.dialog;

import android.view.View;
import android.widget.TextView;

import com.lorrirel.balabala.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class CallVideoMorePopup extends BottomPopupView {

    public String targetId;
    public View.OnClickListener cameraListener;
    public boolean cameraOn;
    public String channelId;

    protected CallVideoMorePopup() {
        super(null);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_call_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView cameraText = findViewById(R.id.cameraText);
        cameraText.setVisibility(View.VISIBLE);
        if (this.cameraOn) {
            cameraText.setText("关闭摄像头");
        } else {
            cameraText.setText("开启摄像头");
        }
        cameraText.setOnClickListener(this::onCameraClick);
        // report button
        findViewById(R.id.reportView).setOnClickListener(this::onReportClick);
    }

    private void onCameraClick(View view) {
        // Runs the caller's listener first and then closes, so cameraListener must be assigned
        // before any tap.
        this.cameraListener.onClick(view);
        dismiss();
    }

    private void onReportClick(View view) {
        dismiss();
        // Uses report type 2, the same value the shared sheet passes when it has action listeners.
        new XPopup.Builder(getContext())
                .asCustom(new ChatCallReportDialog(getContext(), targetId, channelId, 2))
                .show();
    }

}
