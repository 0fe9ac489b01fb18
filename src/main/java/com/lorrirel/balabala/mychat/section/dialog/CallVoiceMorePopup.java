/*
 * Bottom sheet for a voice call that reuses the shared call-more layout but wires only the report
 * entry. That entry closes the sheet and opens a report dialog with type 1 for the targetId and
 * channelId the caller assigned before showing it.
 */
package com.lorrirel.balabala.mychat.section.dialog;

import android.view.View;

import com.lorrirel.balabala.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class CallVoiceMorePopup extends BottomPopupView {

    public String targetId;
    public String channelId;

    protected CallVoiceMorePopup() {
        super(null);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_call_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // report button
        findViewById(R.id.reportView).setOnClickListener(this::onReportClick);
    }

    private void onReportClick(View view) {
        dismiss();
        new XPopup.Builder(getContext())
                .asCustom(new ChatCallReportDialog(getContext(), targetId, channelId, 1))
                .show();
    }

}
