/*
 * Shows a four-column grid of picked media with an add cell. The gallery picker replaces the
 * adapter's whole list with its result each time. Tapping an item opens the library's preview, and
 * deletes made there reach the adapter through the nested `PreviewEventListener`. `onCreate` sets
 * the status bar color and then builds everything in `initView`.
 */
package com.lorrirel.balabala.ui.square.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hyphenate.easeui.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.lorrirel.balabala.ui.square.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActivityReleaseNewsBinding;
import unnamed.ActivityViewModel;
import unnamed.PictureEngine;
import unnamed.NewsMediaAdapter;
import unnamed.SelectorStyleBuilder;

public class ReleaseNewsActivity extends AppCompatActivity {

    public ActivityReleaseNewsBinding binding;
    public NewsMediaAdapter adapter;
    public Calendar calendar = Calendar.getInstance();
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Six images plus one video, so the adapter's maximum count is 7.
     */
    public int maxSelectNum = 6;
    public int maxVideoSelectNum = 1;
    public int selectedCount = 0;
    /**
     * Handed to the adapter as its data. Later changes go through `adapter.getData()`.
     */
    public final List<LocalMedia> selectedMedia = new ArrayList<>();

    private void onBackClick(View v) {
        finish();
    }

    public final void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oneclickfeedback);
        binding.toolbar.backImage.setOnClickListener(this::onBackClick);

        ActivityViewModel activityViewModel = new ActivityViewModel();
        binding.setVariable(3, activityViewModel);
        binding.setVariable(6, this);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.newsRecycler.setLayoutManager(manager);

        RecyclerView.ItemAnimator itemAnimator = binding.newsRecycler.getItemAnimator();
        // Turning off change animations lets item changes redraw in place without the cross-fade.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        binding.newsRecycler.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        adapter = new NewsMediaAdapter(this, selectedMedia);
        adapter.setMaxCount(maxSelectNum + maxVideoSelectNum);
        binding.newsRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewsMediaAdapter.OnNewsItemClickListener() {
            @Override
            public void onAddClick() {

                // Passing the current data preselects it, so the result is the full new selection
                // rather than extra items. That is why `onResult` clears and refills the list.
                PictureSelector.create(ReleaseNewsActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureEngine.getInstance())
                        .setSelectorUIStyle(new SelectorStyleBuilder(getBaseContext()).build())
                        .setSelectedData(adapter.getData())
                        .setMaxSelectNum(maxSelectNum)
                        .isFastSlidingSelect(true)
                        .setMaxVideoSelectNum(maxVideoSelectNum)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Adapter updates and notifications are posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The remove range grows by one only when the result fills
                                        // all 7 slots. Example: 3 old items and a result of 7
                                        // remove 4 positions, clear the list, add 7 and insert 7.
                                        // A result of 5 over 3 old items removes 3 and inserts 5.
                                        boolean isEnabledLoadMore = result.size() == adapter.getMaxCount();
                                        int oldSize = adapter.getData().size();
                                        adapter.notifyItemRangeRemoved(0, isEnabledLoadMore ? oldSize + 1 : oldSize);
                                        adapter.getData().clear();
                                        adapter.getData().addAll(result);
                                        adapter.notifyItemRangeInserted(0, result.size());
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onItemClick(View view, int position) {
                // Preview starts at the tapped position over the adapter's own list. Deletions in
                // preview are reported to `PreviewEventListener`.
                PictureSelector.create(ReleaseNewsActivity.this)
                        .openPreview()
                        .setImageEngine(PictureEngine.getInstance())
                        .setSelectorUIStyle(new PictureSelectorStyle())
                        .setExternalPreviewEventListener(new PreviewEventListener(adapter))
                        .startActivityPreview(position, true, adapter.getData());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.app_color));
        initView();
    }

    /**
     * A static class holding only the adapter, so it keeps no reference to the activity.
     */
    public static class PreviewEventListener implements OnExternalPreviewEventListener {

        public final NewsMediaAdapter adapter;

        public PreviewEventListener(NewsMediaAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onPreviewDelete(int position) {
            // Removes from the adapter's data first, then notifies that single position so the
            // grid animates the removal; a full grid gets its add cell back.
            adapter.remove(position);
            adapter.notifyItemRemoved(position);
            // With a maximum of 7, deleting from a full grid leaves 6 items, which equals 7 - 1.
            // The add cell is then inserted at position 6.
            if (adapter.getData().size() == adapter.getMaxCount() - 1) adapter.notifyItemInserted(adapter.getData().size());
        }

        @Override
        public boolean onLongPressDownload(android.content.Context context, LocalMedia media) {
            return false;
        }
    }
}
