/*
 * On a successful load, gives the video list to the picker's adapter, then turns pausing off in
 * its media helper so thumbnails for the new rows can load.
 */
package unnamed;

import com.hyphenate.easeui.model.VideoEntity;

import java.util.List;

public class VideoListCallback extends ObserverCallback<List<VideoEntity>> {

    private final VideoPickerFragment picker;

    public VideoListCallback(VideoPickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public void onSuccess(List<VideoEntity> videoEntities) {
        VideoPickerFragment.getAdapter(picker).setData(videoEntities);
        VideoPickerFragment.getMediaHelper(picker).setPauseWork(false);
    }
}
