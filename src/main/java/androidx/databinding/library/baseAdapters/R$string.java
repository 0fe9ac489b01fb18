/*
 * Holds int identifiers for the string resources used by the action bar, menu shortcut labels,
 * search view and share widgets, so code can fetch the localized text through Android's resource
 * lookup instead of hardcoding it. Every field is a compile-time constant, so callers inline the
 * value; editing one here without recompiling those callers leaves them with the old number.
 */
package androidx.databinding.library.baseAdapters;

public final class R$string {
    public static final int abc_action_bar_home_description = 0x7F130025;
    public static final int abc_action_bar_up_description = 0x7F130026;
    public static final int abc_action_menu_overflow_description = 0x7F130027;
    public static final int abc_action_mode_done = 0x7F130028;
    public static final int abc_activity_chooser_view_see_all = 0x7F130029;
    public static final int abc_activitychooserview_choose_application = 0x7F13002A;
    public static final int abc_capital_off = 0x7F13002B;
    public static final int abc_capital_on = 0x7F13002C;
    public static final int abc_menu_alt_shortcut_label = 0x7F13002D;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F13002E;
    public static final int abc_menu_delete_shortcut_label = 0x7F13002F;
    public static final int abc_menu_enter_shortcut_label = 0x7F130030;
    public static final int abc_menu_function_shortcut_label = 0x7F130031;
    public static final int abc_menu_meta_shortcut_label = 0x7F130032;
    public static final int abc_menu_shift_shortcut_label = 0x7F130033;
    public static final int abc_menu_space_shortcut_label = 0x7F130034;
    public static final int abc_menu_sym_shortcut_label = 0x7F130035;
    public static final int abc_prepend_shortcut_label = 0x7F130036;
    public static final int abc_search_hint = 0x7F130037;
    public static final int abc_searchview_description_clear = 0x7F130038;
    public static final int abc_searchview_description_query = 0x7F130039;
    public static final int abc_searchview_description_search = 0x7F13003A;
    public static final int abc_searchview_description_submit = 0x7F13003B;
    public static final int abc_searchview_description_voice = 0x7F13003C;
    public static final int abc_shareactionprovider_share_with = 0x7F13003D;
    public static final int abc_shareactionprovider_share_with_application = 0x7F13003E;
    public static final int abc_toolbar_collapse_description = 0x7F13003F;
    /**
     * These two values are not contiguous with the run above, so code must not treat the
     * identifiers as one sequential range.
     */
    public static final int search_menu_title = 0x7F130370;
    public static final int status_bar_notification_info_overflow = 0x7F130388;

    /**
     * The private constructor blocks instantiation, because the class exists only to hold static
     * constants.
     */
    private R$string() {
    }
}
