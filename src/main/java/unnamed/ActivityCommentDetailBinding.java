/*
 * Holds thirty views of a comment-detail screen as final fields, cast in field order from array
 * slots 1 to 30; slot 0 is never read, so the array needs at least 31 entries.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCommentDetailBinding extends ViewsBinding {
    /**
     * Post header: back and avatar images, user name, the ivKyc image, age, time, and the ivMenu
     * and ivMore icons.
     */
    public final ImageView ivBack;
    public final ImageView ivAvatar;
    public final TextView tvUserName;
    public final ImageView ivKyc;
    public final TextView tvAge;
    public final TextView tvTime;
    public final ImageView ivMenu;
    public final ImageView ivMore;
    public final TextView tvContent;
    /**
     * Content views: one image, an image RecyclerView, and a voice row with its play icon and time
     * text.
     */
    public final ImageView ivSingleImage;
    public final RecyclerView rvImages;
    public final LinearLayout layoutVoice;
    public final ImageView ivVoicePlay;
    public final TextView tvVoiceTime;
    public final ImageView ivLike;
    public final TextView tvLikeCount;
    public final LinearLayout layoutLikeUsers;
    /**
     * Six fixed liker avatar slots; showing more needs new fields and new slots, shifting every
     * later index.
     */
    public final ImageView ivLikeAvatar1;
    public final ImageView ivLikeAvatar2;
    public final ImageView ivLikeAvatar3;
    public final ImageView ivLikeAvatar4;
    public final ImageView ivLikeAvatar5;
    public final ImageView ivLikeAvatar6;
    public final TextView tvLikeNames;
    public final TextView tvCommentCount;
    public final RecyclerView rvComment;
    /**
     * Typed as plain View, so the cast at slot 27 accepts any view type.
     */
    public final View viewClearReply;
    public final TextView tvAt;
    public final EditText etComment;
    public final TextView tvSend;

    protected ActivityCommentDetailBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // A view of another type at any slot throws ClassCastException; inserting a view means
        // renumbering all later casts.
        ivBack = (ImageView) views[1];
        ivAvatar = (ImageView) views[2];
        tvUserName = (TextView) views[3];
        ivKyc = (ImageView) views[4];
        tvAge = (TextView) views[5];
        tvTime = (TextView) views[6];
        ivMenu = (ImageView) views[7];
        ivMore = (ImageView) views[8];
        tvContent = (TextView) views[9];
        ivSingleImage = (ImageView) views[10];
        rvImages = (RecyclerView) views[11];
        layoutVoice = (LinearLayout) views[12];
        ivVoicePlay = (ImageView) views[13];
        tvVoiceTime = (TextView) views[14];
        ivLike = (ImageView) views[15];
        tvLikeCount = (TextView) views[16];
        layoutLikeUsers = (LinearLayout) views[17];
        ivLikeAvatar1 = (ImageView) views[18];
        ivLikeAvatar2 = (ImageView) views[19];
        ivLikeAvatar3 = (ImageView) views[20];
        ivLikeAvatar4 = (ImageView) views[21];
        ivLikeAvatar5 = (ImageView) views[22];
        ivLikeAvatar6 = (ImageView) views[23];
        tvLikeNames = (TextView) views[24];
        tvCommentCount = (TextView) views[25];
        rvComment = (RecyclerView) views[26];
        viewClearReply = (View) views[27];
        tvAt = (TextView) views[28];
        etComment = (EditText) views[29];
        tvSend = (TextView) views[30];
    }
}
