/*
 * Shows a grid of videos headed by a fixed camera tile, and returns the chosen or newly recorded
 * video's path or uri, with its duration, to the host activity before finishing it. onCreate
 * builds the adapter and a MediaPickerHelper with an image cache for thumbnails. onCreateView
 * wires the grid, pauses loading while dragging and sizes items once the width is known.
 * onViewCreated subscribes to the ImageViewModel video list, whose result reaches the adapter
 * through handleResult and VideoListCallback. Adapter positions are one ahead of data indexes
 * because the camera tile sits at position 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.model.VideoEntity;
import com.hyphenate.easeui.utils.EaseCompat;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.util.TextFormater;
import com.lorrirel.balabala.mychat.common.widget.RecyclingImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * select video fragment.
 */
public class VideoPickerFragment extends BaseFragment2 implements OnItemClickListener {

    /**
     * Thumbnail size and spacing in pixels, read from dimensions and used to work out the column
     * count.
     */
    public int thumbnailSize;
    public int thumbnailSpacing;
    public VideoAdapter adapter;
    public MediaPickerHelper mediaHelper;
    /**
     * Set when the camera is launched, then read back in onActivityResult.
     */
    public File takenVideoFile;

    public final void initViewModel(){
        ImageViewModel imageViewModel = new ViewModelProvider(activity).get(ImageViewModel.class);
        // The observer is bound to the view lifecycle; loading is started after observe, so a
        // subscriber is in place when the result arrives.
        imageViewModel.getVideoListLiveData().observe(getViewLifecycleOwner(), resultData -> VideoPickerFragment.this.onVideosLoaded(resultData));
        imageViewModel.loadVideoList(activity);
    }

    private void onVideosLoaded(ResultData resultData){
        handleResult(resultData,new VideoListCallback(VideoPickerFragment.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            // 100 matches the request code passed to EaseCompat.takeVideo in onItemClick.
            if(requestCode == 100){
                if(takenVideoFile != null && takenVideoFile.exists()){
                    // Duration stays 0 if the player cannot read the file; release in finally
                    // frees the player on both paths.
                    int duration = 0;
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(takenVideoFile.getPath());
                        player.prepare();
                        duration = player.getDuration();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        player.release();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("path", takenVideoFile.getAbsolutePath());
                    intent.putExtra("dur", duration);
                    activity.setResult(Activity.RESULT_OK,intent);
                }
                // Finishes even when the recorded file is missing, and in that case no result is
                // set here.
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbnailSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        thumbnailSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        adapter = new VideoAdapter();
        MediaPickerConfig.Builder mediaConfigBuilder = new MediaPickerConfig.Builder();
        // The builder is configured only here and then handed to addImageCache.
        mediaConfigBuilder.setMemCacheSizePercent(0.25f);
        // thumbnailSize is the starting image size; setItemHeight later replaces it through
        // setImageSize.
        mediaHelper = new MediaPickerHelper(getActivity(), thumbnailSize);
        mediaHelper.setLoadingImage(R.drawable.em_empty_photo);
        mediaHelper.addImageCache(getActivity().getSupportFragmentManager(), mediaConfigBuilder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ease_fragment_pick_video, container, false);
        EaseTitleBar titleBar = view.findViewById(com.lorronor.api_utils.R.id.title_bar);
        titleBar.setOnBackPressListener(new EaseTitleBar.OnBackPressListener() {
            @Override
            public void onBackPress(View view) {
                activity.onBackPressed();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(activity,R.drawable.ease_ui_d_t_white,false));
        adapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging pauses thumbnail loading unless ScrollUtils.shouldSkipPause says not
                // to; idle and settling states resume it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!ScrollUtils.shouldSkipPause()) {
                        getMediaHelper(VideoPickerFragment.this).setPauseWork(true);
                    }
                } else {
                    getMediaHelper(VideoPickerFragment.this).setPauseWork(false);
                }
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("TAG", "current Thread  = " + Thread.currentThread().getName());
                // Every operand is an int, so the division already truncates: width 1080 with size
                // 200 and spacing 10 gives 5 columns and items of 1080/5-10 = 206.
                int columns = (int) Math.floor(recyclerView.getWidth() / (getThumbnailSize(VideoPickerFragment.this) + getThumbnailSpacing(VideoPickerFragment.this)));
                // The width is 0 before layout, giving 0 columns; the listener stays until a real
                // width arrives, then removes itself so sizing happens once.
                if (columns > 0) {
                    int itemSize = recyclerView.getWidth() / columns - getThumbnailSpacing(VideoPickerFragment.this);
                    getAdapter(VideoPickerFragment.this).setItemHeight(itemSize);
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Loading is paused on any tap, for both the camera tile and a video pick.
        mediaHelper.setPauseWork(true);

        if (position == 0) {
            takenVideoFile = EaseCompat.takeVideo(this, 100);
        } else {
            // Subtracts one because of the camera tile; positions above 0 exist only when the list
            // is non-empty.
            VideoEntity vid = adapter.getData().get(position - 1);
            // A uri wins over filePath when both are set, and the result reuses the activity's own
            // launch intent with extras added.
            if (vid != null && (!TextUtils.isEmpty(vid.filePath) || vid.uri != null)) {
                Intent intent = null;
                if (vid.uri != null) {
                    intent = getActivity().getIntent().putExtra("uri", vid.uri.toString()).putExtra("dur", vid.duration);
                } else {
                    intent = getActivity().getIntent().putExtra("path", vid.filePath).putExtra("dur", vid.duration);
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                showToast(R.string.not_found_resources);
            }
        }
    }

    @Override
    public void onPause() {
        // The cache is cleared and closed only when the activity is finishing, not on an ordinary
        // pause.
        if (activity.isFinishing()) {
            mediaHelper.clearCache();
            mediaHelper.closeCache();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mediaHelper.setExitTasksEarly(false);
        // Rebinds every row, so thumbnails are requested again after resume.
        adapter.notifyDataSetChanged();
    }

    /**
     * Static accessors used by the anonymous listeners, the inner adapter and VideoListCallback.
     */
    public static int getThumbnailSize(VideoPickerFragment fragment) {
        return fragment.thumbnailSize;
    }

    public static int getThumbnailSpacing(VideoPickerFragment fragment) {
        return fragment.thumbnailSpacing;
    }

    public static MediaPickerHelper getMediaHelper(VideoPickerFragment fragment) {
        return fragment.mediaHelper;
    }

    public static VideoAdapter getAdapter(VideoPickerFragment fragment) {
        return fragment.adapter;
    }

    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        public List<VideoEntity> videos;
        /**
         * Fills the parent until setItemHeight replaces these params with ones of a fixed height.
         */
        public ViewGroup.LayoutParams itemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        public int currentHeight;
        public OnItemClickListener itemClickListener;

        public static OnItemClickListener getItemClickListener(VideoAdapter adapter) {
            return adapter.itemClickListener;
        }

        public static ViewGroup.LayoutParams getItemLayoutParams(VideoAdapter adapter) {
            return adapter.itemLayoutParams;
        }

        public void setData(List<VideoEntity> vids) {
            videos = vids;
            notifyDataSetChanged();
        }

        public List<VideoEntity> getData() {
            return videos;
        }

        public void setItemHeight(int height) {
            // No change means no rebuild, so layout passes that repeat the same height skip the
            // full rebind.
            if (height == currentHeight) {
                return;
            }

            currentHeight = height;
            // A new params object replaces the shared one; each holder picks it up on its next
            // bind, when its height differs.
            itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentHeight);
            getMediaHelper(VideoPickerFragment.this).setImageSize(height);

            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(activity).inflate(R.layout.ease_demo_video_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final VideoViewHolder holder, final int position) {
            // The click passes the position captured at bind time to the fragment's onItemClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getItemClickListener(VideoAdapter.this) != null) {
                        getItemClickListener(VideoAdapter.this).onItemClick(v, position);
                    }
                }
            });
            if (holder.itemView.getLayoutParams().height != currentHeight) {
                holder.itemView.setLayoutParams(itemLayoutParams);
            }
            // The camera tile clears any image, shows the camera background and hides the play
            // icon, the duration and the right layout.
            if (position == 0) {
                holder.playIcon.setVisibility(View.GONE);
                holder.durationText.setVisibility(View.GONE);
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.thumbnailView.setImageDrawable(null);
                holder.thumbnailView.setBackground(ContextCompat.getDrawable(activity, R.drawable.ease_monochrome_camera_default));
                holder.rightLayout.setVisibility(View.GONE);
            } else {
                VideoEntity item = videos.get(position - 1);
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.leftLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setText(EaseDateUtils.toTime(item.duration));
                holder.sizeText.setText(TextFormater.getDataSize(item.size));
                // The previous row's background and image are cleared and replaced by the
                // placeholder before loadImage is called.
                holder.thumbnailView.setBackground(null);
                holder.thumbnailView.setImageResource(R.drawable.em_empty_photo);
                getMediaHelper(VideoPickerFragment.this).loadImage(item.filePath, holder.thumbnailView);
            }
        }

        @Override
        public int getItemCount() {
            // At least one item always exists, the camera tile, even when videos is null or empty.
            if (videos == null || videos.isEmpty()) {
                return 1;
            }
            return videos.size() + 1;
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public RecyclingImageView thumbnailView;
            public TextView durationText;
            public TextView sizeText;
            public ImageView playIcon;
            public LinearLayout leftLayout;
            public LinearLayout rightLayout;

            public VideoViewHolder(View itemView) {
                super(itemView);
                // A new holder takes the shared params in force when it is created.
                itemView.setLayoutParams(getItemLayoutParams(VideoAdapter.this));
                thumbnailView = (RecyclingImageView) itemView.findViewById(R.id.thumbnail_view);
                playIcon = itemView.findViewById(R.id.play_icon);
                leftLayout = itemView.findViewById(R.id.left_layout);
                rightLayout = itemView.findViewById(R.id.right_layout);
                durationText = itemView.findViewById(R.id.video_duration_text_view);
                sizeText = itemView.findViewById(R.id.video_size_text_view);
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

        }
    }
}
