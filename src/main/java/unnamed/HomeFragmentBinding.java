/*
 * Home page binding that declares its own fields instead of using an abstract base. Its views are
 * a top banner, four entry buttons, a user image list, a tab indicator and pager, a bottom banner
 * with its indicator and click area, and an SVGA gift view. The public constructor maps the
 * layout's views into a 14-slot array. The private one casts each slot to its field and then calls
 * bindRoot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrirel.balabala.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragmentBinding extends ViewsBinding {
    /**
     * Thirteen ids, in the same order the private constructor reads slots 1 to 13. Reordering one
     * without the other puts views into the wrong fields or fails a cast.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.top_banner, R.id.propButton, R.id.rankingButton, R.id.taskButton, R.id.userListButton, R.id.user_image_list, R.id.magic_indicator, R.id.viewpager, R.id.bottom_banner_layout, R.id.bottom_banner, R.id.bottom_indicator, R.id.bottomBannerClick, R.id.gift_view);

    public final Banner topBanner;
    public final ImageView propButton;
    public final ImageView rankingButton;
    public final ImageView taskButton;
    public final TextView userListButton;
    public final RecyclerView userImageList;
    public final MagicIndicator magicIndicator;
    public final ViewPager2 viewpager;
    public final FrameLayout bottomBannerLayout;
    public final Banner bottomBanner;
    public final RectangleIndicator bottomIndicator;
    public final ImageView bottomBannerClick;
    public final SVGAImageView giftView;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: slot 0 plus one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Slot 0 is not read. Every field is final, so each one is assigned exactly once here.
        topBanner = (Banner) views[1];
        propButton = (ImageView) views[2];
        rankingButton = (ImageView) views[3];
        taskButton = (ImageView) views[4];
        userListButton = (TextView) views[5];
        userImageList = (RecyclerView) views[6];
        magicIndicator = (MagicIndicator) views[7];
        viewpager = (ViewPager2) views[8];
        bottomBannerLayout = (FrameLayout) views[9];
        bottomBanner = (Banner) views[10];
        bottomIndicator = (RectangleIndicator) views[11];
        bottomBannerClick = (ImageView) views[12];
        giftView = (SVGAImageView) views[13];
        // This comes last, so every field is already assigned when it runs.
        bindRoot(root);
    }
}
