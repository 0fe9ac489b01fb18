/*
 * Receives the gallery picker's result for the moment screen and appends each picked image's real
 * path to the activity's shared `imageList`, then refreshes its adapter. A batch that would push
 * the list past nine entries is rejected whole with a toast.
 */
package com.lorrirel.balabala.ui.square.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorrirel.balabala.bean.ImageURLBean;

import java.util.ArrayList;

public class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
    private final ReleaseMomentActivity activity;

    public MediaResultListener(ReleaseMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // All-or-nothing check: 7 existing plus 3 picked gives 10 > 9, so none of the three are
        // added and the adapter is not refreshed.
        if (activity.imageList.size() + result.size() > 9) {
            ToastUtils.showShort("最多只能选择九张图片");
        } else {
            if (result.size() != 0)
                for (int i = 0; i < result.size(); i++) {
                    ImageURLBean imageURLBean = new ImageURLBean();
                    imageURLBean.setUrl(result.get(i).getRealPath());
                    activity.imageList.add(imageURLBean);
                }
            // This refresh also runs when the result is empty, so the grid is redrawn after every
            // accepted callback.
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {

    }
}
