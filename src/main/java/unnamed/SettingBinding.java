/*
 * Exposes the settings screen's views, from the back button through the account, privacy,
 * blacklist, young-mode, grade, feedback, cache, about, version and cancel items to the logout
 * button. The constructor takes them from slots 1 to 13 of the array a subclass builds and casts
 * each one to its widget type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SettingBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView accountSecurityItem;
    public final TextView privacySettingItem;
    public final TextView blackListItem;
    public final TextView youngModeItem;
    public final TextView gradeTipsItem;
    public final TextView feedbackItem;
    public final LinearLayout clearCacheItem;
    public final TextView cacheSizeText;
    public final TextView aboutUsItem;
    public final TextView versionText;
    public final TextView accountCancelItem;
    public final TextView logoutButton;

    protected SettingBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        accountSecurityItem = (TextView) views[2];
        privacySettingItem = (TextView) views[3];
        blackListItem = (TextView) views[4];
        youngModeItem = (TextView) views[5];
        gradeTipsItem = (TextView) views[6];
        feedbackItem = (TextView) views[7];
        // Unlike its neighbours, this slot is cast to LinearLayout, so the layout's view at this
        // position must be one, or the cast throws ClassCastException.
        clearCacheItem = (LinearLayout) views[8];
        cacheSizeText = (TextView) views[9];
        aboutUsItem = (TextView) views[10];
        versionText = (TextView) views[11];
        accountCancelItem = (TextView) views[12];
        logoutButton = (TextView) views[13];
    }
}
