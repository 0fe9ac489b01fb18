/*
 * Bottom sheet offering a choice of camera or album. Each choice calls its listener method and
 * then closes the sheet, while Cancel only closes it.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.content.Context;
import android.view.View;

import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectPhotoDialog extends BottomPopupView {

    public PhotoSelectListener listener;

    public SelectPhotoDialog(Context context, PhotoSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCameraClick(View view) {
        // The listener runs before dismiss, so whatever it starts begins while the sheet is still
        // showing.
        listener.onCamera();
        dismiss();
    }

    private void onAlbumClick(View view) {
        // Same order as the camera row: the album callback first, then dismissal.
        listener.onAlbum();
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_camera).setOnClickListener(this::onCameraClick);
        findViewById(R.id.tvAlbum).setOnClickListener(this::onAlbumClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_photo;
    }

    public interface PhotoSelectListener {
        void onCamera();
        void onAlbum();
    }
}
