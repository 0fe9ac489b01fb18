/*
 * Receives the gallery pick for GuildRegActivity: it shows loading, previews the chosen image in
 * the cover view and starts the upload, while cancelling does nothing.
 */
package com.lorrirel.balabala.ui.my;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import unnamed.ImageLoader;

public class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {

    public final GuildRegActivity activity;

    public PhotoResultCallback(GuildRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Show the picked image, then upload it
        activity.showLoading("上传中...");
        // Only the first result is used, which in single selection mode is the picked image.
        ImageLoader.getInstance().loadImage(activity, result.get(0).getRealPath(), activity.binding.coverImage);
        activity.uploadImage(result.get(0).getRealPath());
    }

    @Override
    public void onCancel() {

    }

}
