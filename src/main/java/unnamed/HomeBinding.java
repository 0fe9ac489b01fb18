/*
 * Data binding for a layout whose root is a ConstraintLayout. The static table maps each view id
 * to a slot in an array of 25 views, which mapBindings fills from the inflated tree. The
 * constructor then hands those slots to the fields of ActivityMyspaceBinding. No variables or
 * observable fields are bound, so the dirty-flag methods only track whether the one rebind pass
 * requested at construction is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.R;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeBinding extends ActivityMyspaceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots 1 to 24; slot 0 is kept for the root view,
     * which is why the root has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.common_arrow_left, 2);
        sViewsWithIds.put(R.id.tvAge, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.common_iv_chat, 5);
        sViewsWithIds.put(R.id.tvPresence, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvLevel, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tvVoiceTime, 11);
        sViewsWithIds.put(R.id.ivKyc, 12);
        sViewsWithIds.put(R.id.btn_voice_call, 13);
        sViewsWithIds.put(com.lorronor.api_utils.R.id.toolbar, 14);
        sViewsWithIds.put(R.id.back_view, 15);
        sViewsWithIds.put(com.lorronor.api_utils.R.id.tv_title, 16);
        sViewsWithIds.put(R.id.magicIndicator, 17);
        sViewsWithIds.put(com.umeng.umlink.R.id.scrollView, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.tv_voice_duration, 20);
        sViewsWithIds.put(R.id.btn_chat, 21);
        sViewsWithIds.put(R.id.iv_setting, 22);
        sViewsWithIds.put(R.id.btn_modify, 23);
        sViewsWithIds.put(R.id.svgaGift, 24);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the highest slot, 24, plus one, so every mapped view and the root fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type stored at that slot. For example, slot 22 is passed second. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[22]
            , (ImageView) bindings[21]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (MagicIndicator) bindings[17]
            , (LinearLayout) bindings[20]
            , (NestedScrollView) bindings[18]
            , (SVGAImageView) bindings[24]
            , (Toolbar) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (ViewPager) bindings[19]
            );
        // The root sits in slot 0; its tag is cleared after mapping, and setRootTag then ties this
        // binding to the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
