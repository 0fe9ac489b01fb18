/*
 * Hosts a VideoPickerFragment in the fl_fragment container of activity_file_picker, adding it in
 * initData.
 */
package com.lorrirel.balabala.mychat.section.chat.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.lorronor.api_utils.R;
import com.lorrirel.balabala.mychat.section.base.BaseInitActivity;

import unnamed.VideoPickerFragment;

public class ImageGridActivity extends BaseInitActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_picker;
    }

    @Override
    public void initData() {
        super.initData();
        // The tag lookup keeps a fragment that was restored after the activity is recreated from
        // being added a second time.
        if (getSupportFragmentManager().findFragmentByTag("ImageGridActivity") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_fragment, new VideoPickerFragment(), "ImageGridActivity");
            transaction.commit();
        }
    }

    @Override
    public void bindView(View view) {
    }
}
