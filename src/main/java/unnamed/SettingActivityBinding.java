/*
 * Binds the settings screen: mapBindings fills a 14-slot array, and SettingBinding reads slots 1
 * to 13 in the order of the thirteen ids. A new item therefore needs both the size and the id list
 * to grow.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class SettingActivityBinding extends SettingBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.account_security_item, R.id.privacy_setting_item, R.id.black_list_item, R.id.young_mode_item, R.id.grade_tips_item, R.id.feedback_item, R.id.clear_cache_item, R.id.cache_size_text, R.id.about_us_item, R.id.version_text, R.id.account_cancel_item, R.id.logout_button);

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
        bindRoot(root);
    }
}
