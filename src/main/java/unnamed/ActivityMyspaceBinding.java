/*
 * Holds twenty-four views of a personal-space screen as final fields. Unlike the array-based
 * bindings here, it extends ViewDataBinding directly and takes each view as its own constructor
 * argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyspaceBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final ImageView ivReal;
    public final ImageView btnChat;
    public final ImageView commonArrowLeft;
    public final ImageView commonIvChat;
    public final ImageView ivPlay;
    public final ImageView ivAvatar;
    public final LinearLayout llBottom;
    public final MagicIndicator magicIndicator;
    public final LinearLayout llVoice;
    public final NestedScrollView scrollView;
    public final SVGAImageView svgaGift;
    public final Toolbar titleBar;
    public final TextView btnModify;
    public final TextView btnVoiceCall;
    /**
     * ivKyc is a TextView here, though ActivityCommentDetailBinding declares an ImageView of that
     * name.
     */
    public final TextView ivKyc;
    public final TextView tvUserName;
    public final TextView tvAge;
    public final TextView tvFollow;
    public final TextView tvLevel;
    public final TextView tvTitle;
    public final TextView tvPresence;
    public final TextView tvVoiceTime;
    public final ViewPager viewPager;

    /**
     * Ten TextView and six ImageView parameters sit side by side, so swapped arguments still
     * compile and just bind the wrong view; the caller must pass views in exactly this order.
     */
    protected ActivityMyspaceBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinator, ImageView ivReal, ImageView btnChat, ImageView commonArrowLeft, ImageView commonIvChat, ImageView ivPlay, ImageView ivAvatar, LinearLayout llBottom, MagicIndicator magicIndicator, LinearLayout llVoice, NestedScrollView scrollView, SVGAImageView svgaGift, Toolbar titleBar, TextView btnModify, TextView btnVoiceCall, TextView ivKyc, TextView tvUserName, TextView tvAge, TextView tvFollow, TextView tvLevel, TextView tvTitle, TextView tvPresence, TextView tvVoiceTime, ViewPager viewPager) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields it can track.
        super(bindingComponent, root, localFieldCount);
        // Each field is a plain copy of its argument with no null check, so a view passed as null
        // stays null.
        this.coordinator = coordinator;
        this.ivReal = ivReal;
        this.btnChat = btnChat;
        this.commonArrowLeft = commonArrowLeft;
        this.commonIvChat = commonIvChat;
        this.ivPlay = ivPlay;
        this.ivAvatar = ivAvatar;
        this.llBottom = llBottom;
        this.magicIndicator = magicIndicator;
        this.llVoice = llVoice;
        this.scrollView = scrollView;
        this.svgaGift = svgaGift;
        this.titleBar = titleBar;
        this.btnModify = btnModify;
        this.btnVoiceCall = btnVoiceCall;
        this.ivKyc = ivKyc;
        this.tvUserName = tvUserName;
        this.tvAge = tvAge;
        this.tvFollow = tvFollow;
        this.tvLevel = tvLevel;
        this.tvTitle = tvTitle;
        this.tvPresence = tvPresence;
        this.tvVoiceTime = tvVoiceTime;
        this.viewPager = viewPager;
    }
}
