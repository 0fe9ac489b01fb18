/*
 * Holds the views of a user space's info fragment. It extends ViewDataBinding directly and takes
 * each view as its own constructor argument instead of reading a views array. A subclass passes
 * the gift-wall layout, the three images, four lists and six text views in the declared order, and
 * localFieldCount goes to the superclass unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSpaceUserInfoBinding extends ViewDataBinding {
    public final ConstraintLayout layoutGiftWall;
    public final ImageView ivMedal;
    public final ImageView layoutMedalWall;
    public final ImageView ivGuardArrow;
    public final RecyclerView rvAlbums;
    public final RecyclerView rvGift;
    public final RecyclerView rvGuard;
    public final RecyclerView rvTaste;
    public final TextView tvHeight;
    public final TextView tvMedalTotal;
    public final TextView tvRegion;
    public final TextView tvStarSign;
    public final TextView tvViceId;
    public final TextView tvWeight;

    /**
     * Arguments are stored as given; many share a type, so swapping two of the same type, such as
     * two RecyclerViews, still compiles but binds the wrong view.
     */
    protected FragmentSpaceUserInfoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutGiftWall, ImageView ivMedal, ImageView layoutMedalWall, ImageView ivGuardArrow, RecyclerView rvAlbums, RecyclerView rvGift, RecyclerView rvGuard, RecyclerView rvTaste, TextView tvHeight, TextView tvMedalTotal, TextView tvRegion, TextView tvStarSign, TextView tvViceId, TextView tvWeight) {
        super(bindingComponent, root, localFieldCount);
        this.layoutGiftWall = layoutGiftWall;
        this.ivMedal = ivMedal;
        this.layoutMedalWall = layoutMedalWall;
        this.ivGuardArrow = ivGuardArrow;
        this.rvAlbums = rvAlbums;
        this.rvGift = rvGift;
        this.rvGuard = rvGuard;
        this.rvTaste = rvTaste;
        this.tvHeight = tvHeight;
        this.tvMedalTotal = tvMedalTotal;
        this.tvRegion = tvRegion;
        this.tvStarSign = tvStarSign;
        this.tvViceId = tvViceId;
        this.tvWeight = tvWeight;
    }
}
