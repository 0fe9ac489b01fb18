/*
 * Holds the typed views of an invite screen: an account input, share, rule and copy-link buttons,
 * commission and withdrawal texts, tabs, a toolbar and a pager. Unlike the ViewsBinding types, it
 * extends ViewDataBinding directly and takes each view as its own constructor argument rather than
 * reading an array.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorrirel.balabala.ui.widght.AutoHeightViewPager;

public abstract class InviteBinding extends ViewDataBinding {
    public final EditText accountInput;
    public final ImageView closeButton;
    public final ImageView momentsButton;
    public final ImageView wechatButton;
    public final ImageView ruleButton;
    public final ImageView copyLinkButton;
    public final LinearLayout withdrawalsLayout;
    public final TabLayout tabLayout;
    public final RelativeLayout toolbar;
    public final TextView bindButton;
    public final TextView nowCommissionView;
    public final TextView superCommissionView;
    public final TextView withdrawalsText;
    public final AutoHeightViewPager viewPager;

    /**
     * A subclass passes every view already found. The order of the arguments decides which field
     * gets which view, so swapping two views of the same type still compiles but shows data in the
     * wrong place.
     */
    protected InviteBinding(Object bindingComponent, View root, int localFieldCount, EditText accountInput, ImageView closeButton, ImageView momentsButton, ImageView wechatButton, ImageView ruleButton, ImageView copyLinkButton, LinearLayout withdrawalsLayout, TabLayout tabLayout, RelativeLayout toolbar, TextView bindButton, TextView nowCommissionView, TextView superCommissionView, TextView withdrawalsText, AutoHeightViewPager viewPager) {
        // localFieldCount tells ViewDataBinding how many observable local fields this binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.accountInput = accountInput;
        this.closeButton = closeButton;
        this.momentsButton = momentsButton;
        this.wechatButton = wechatButton;
        this.ruleButton = ruleButton;
        this.copyLinkButton = copyLinkButton;
        this.withdrawalsLayout = withdrawalsLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.bindButton = bindButton;
        this.nowCommissionView = nowCommissionView;
        this.superCommissionView = superCommissionView;
        this.withdrawalsText = withdrawalsText;
        this.viewPager = viewPager;
    }
}
