/*
 * Handles the picker result for FeedBackActivity. A batch that would bring the total above three
 * is rejected. Otherwise each picked path is appended with a false upload state, the loading
 * dialog is shown, one upload starts per path, and the grid is refreshed.
 */
package com.lorrirel.balabala.ui.my.setting;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorrirel.balabala.bean.ImageURLBean;

import java.util.ArrayList;

public class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final FeedBackActivity feedBackActivity;

    public ImageSelectCallback(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        //先判断数量
        if (FeedBackActivity.getImages(feedBackActivity).size() + result.size() > 3) {
            ToastUtils.showShort("最多只能选择三张图片");
            return;
        }
        if (result.size() != 0) {
            for (int i = 0; i < result.size(); i++) {
                ImageURLBean imageURLBean = new ImageURLBean();
                imageURLBean.setUrl(result.get(i).getRealPath());
                FeedBackActivity.getImages(feedBackActivity).add(imageURLBean);
                // Added together with its image so both lists keep the same indices.
                FeedBackActivity.getUploadStates(feedBackActivity).add(false);
            }
        }

        // Shown before the uploads start; FeedBackActivity.uploadImage dismisses it once all
        // states are true.
        feedBackActivity.showLoading("上传中...");

        for (LocalMedia localMedia : result) {
            FeedBackActivity.uploadImageFor(feedBackActivity, localMedia.getRealPath());
        }

        FeedBackActivity.getImageAdapter(feedBackActivity).notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }
}
