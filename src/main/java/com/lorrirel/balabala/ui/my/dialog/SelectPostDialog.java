/*
 * Two linked wheels for picking a post: the first lists groups from PostData, and the second lists
 * the sub posts of the selected group. The second wheel starts on the first group's sub posts and
 * is rebuilt whenever the group wheel settles on a new index. Save closes the sheet and reports
 * the sub post at the two current positions.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import unnamed.PostData;
import unnamed.PostGroupAdapter;
import unnamed.SubPostAdapter;

public class SelectPostDialog extends BottomPopupView {

    public PostData postData;
    public PostSelectListener listener;

    public SelectPostDialog(Context context, PostData postData, PostSelectListener listener) {
        super(context);
        this.postData = postData;
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(WheelView groupWheel, WheelView subWheel, View view) {
        dismiss();
        // Both lookups use the wheels' current positions, which stay in range because the sub
        // wheel is reset whenever the group changes.
        PostData.PostGroup selectedGroup = this.postData.getData().get(groupWheel.getCurrentItem());
        PostData.PostGroup.SubPost selectedSubPost = selectedGroup.getSubPostVos().get(subWheel.getCurrentItem());
        listener.onPostSelected(selectedSubPost);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));
        WheelView groupWheelView = findViewById(R.id.groupWheelView);
        groupWheelView.setCyclic(false);
        groupWheelView.setAdapter(new PostGroupAdapter(this.postData.getData()));
        groupWheelView.setTextColorCenter(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
        WheelView subWheelView = findViewById(R.id.subWheelView);
        subWheelView.setCyclic(false);
        // Starting with group 0 requires the data list to hold at least one group.
        subWheelView.setAdapter(new SubPostAdapter(this.postData.getData().get(0).getSubPostVos()));
        subWheelView.setTextColorCenter(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
        // Refill the second wheel with the sub posts of the chosen group
        groupWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                PostData.PostGroup group = postData.getData().get(index);
                List<PostData.PostGroup.SubPost> subPostVos = group.getSubPostVos();
                subWheelView.setAdapter(new SubPostAdapter(subPostVos));
                // Resetting to 0 keeps the index valid. Without it, a sub wheel sitting on item 2
                // of a group with three sub posts would point past the end after moving to a group
                // with one.
                subWheelView.setCurrentItem(0);
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(view -> onSaveClick(groupWheelView, subWheelView, view));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_post;
    }

    public interface PostSelectListener {
        void onPostSelected(PostData.PostGroup.SubPost post);
    }
}
