/*
 * Binds the comment detail screen's layout. The ids of its header, content, image, voice, like,
 * comment list and reply-input views are listed once. The constructor maps the root's view tree
 * into an array, which ActivityCommentDetailBinding receives.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class CommentDetailActivityBinding extends ActivityCommentDetailBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.ivAvatar, R.id.tvUserName, R.id.iv_kyc, R.id.tv_age, R.id.tv_time, R.id.ivMenu, R.id.iv_more, R.id.tv_content, R.id.ivSingleImage, R.id.rv_images, R.id.layoutVoice, R.id.iv_voice_play, R.id.tv_voice_time, R.id.ivLike, R.id.tv_like_count, R.id.layout_like_users, R.id.iv_like_avatar1, R.id.iv_like_avatar2, R.id.iv_like_avatar3, R.id.iv_like_avatar4, R.id.iv_like_avatar5, R.id.iv_like_avatar6, R.id.tv_like_names, R.id.tv_comment_count, R.id.rv_comment, R.id.viewClearReply, R.id.tvAt, R.id.et_comment, R.id.tvSend);

    public CommentDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 31 slots, one more than the 30 ids listed.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
        bindRoot(root);
    }
}
