/*
 * Holds the profile-editing screen's thirty views as final fields cast in field order from array
 * slots 1 to 30; slot 0 is never read, so the array needs at least 31 entries.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityModifyInfoBinding extends ViewsBinding {
    public final ImageView ivBack;
    /**
     * Avatar block: its container, the image, and state and reward texts.
     */
    public final ConstraintLayout clAvatar;
    public final ImageView ivAvatar;
    public final TextView tvAvatarState;
    public final TextView tvAvatarReward;
    /**
     * Album list and its reward text, then the voice block: container, play and voice icons, a
     * ProgressBar, and time, state and reward texts.
     */
    public final RecyclerView rvAlbum;
    public final TextView tvAlbumReward;
    public final ConstraintLayout clVoice;
    public final ImageView ivVoicePlay;
    public final ImageView ivVoiceIcon;
    public final ProgressBar pbVoice;
    public final TextView tvVoiceTime;
    public final TextView tvVoiceState;
    public final TextView tvVoiceReward;
    /**
     * Most profile rows pair a ConstraintLayout with its value text, e.g. clCity at slot 21 and
     * tvCity at slot 22; tvSex at slot 18 has no container of its own.
     */
    public final TextView tvInfoReward;
    public final ConstraintLayout clName;
    public final TextView tvName;
    public final TextView tvSex;
    public final ConstraintLayout clBirthday;
    public final TextView tvBirthday;
    public final ConstraintLayout clCity;
    public final TextView tvCity;
    public final ConstraintLayout clHeight;
    public final TextView tvHeight;
    public final ConstraintLayout clWeight;
    public final TextView tvWeight;
    public final ConstraintLayout clPosition;
    public final TextView tvPosition;
    public final ConstraintLayout clInterest;
    public final TextView tvTaste;

    protected ActivityModifyInfoBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // A view of another type at any slot throws ClassCastException; adding a row means
        // renumbering every later cast.
        ivBack = (ImageView) views[1];
        clAvatar = (ConstraintLayout) views[2];
        ivAvatar = (ImageView) views[3];
        tvAvatarState = (TextView) views[4];
        tvAvatarReward = (TextView) views[5];
        rvAlbum = (RecyclerView) views[6];
        tvAlbumReward = (TextView) views[7];
        clVoice = (ConstraintLayout) views[8];
        ivVoicePlay = (ImageView) views[9];
        ivVoiceIcon = (ImageView) views[10];
        pbVoice = (ProgressBar) views[11];
        tvVoiceTime = (TextView) views[12];
        tvVoiceState = (TextView) views[13];
        tvVoiceReward = (TextView) views[14];
        tvInfoReward = (TextView) views[15];
        clName = (ConstraintLayout) views[16];
        tvName = (TextView) views[17];
        tvSex = (TextView) views[18];
        clBirthday = (ConstraintLayout) views[19];
        tvBirthday = (TextView) views[20];
        clCity = (ConstraintLayout) views[21];
        tvCity = (TextView) views[22];
        clHeight = (ConstraintLayout) views[23];
        tvHeight = (TextView) views[24];
        clWeight = (ConstraintLayout) views[25];
        tvWeight = (TextView) views[26];
        clPosition = (ConstraintLayout) views[27];
        tvPosition = (TextView) views[28];
        // clInterest's value text is tvTaste; there is no tvInterest field.
        clInterest = (ConstraintLayout) views[29];
        tvTaste = (TextView) views[30];
    }
}
