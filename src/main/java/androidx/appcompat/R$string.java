/*
 * Holds the integer ids of the string resources used by this package, each fixed once when the
 * class loads. Every field is a blank static final that the static initializer assigns exactly
 * once, mostly as a base value plus an offset. Only search_menu_title takes its own literal.
 */
package androidx.appcompat;

/**
 * Only static members are read, so callers use the ids as R$string.name and never create an
 * instance.
 */
public final class R$string {
    public static final int abc_action_bar_home_description;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description;
    public static final int abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint;
    public static final int abc_searchview_description_clear;
    public static final int abc_searchview_description_query;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit;
    public static final int abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description;
    public static final int search_menu_title;

    /**
     * The private constructor blocks instances, since the class carries nothing but static ids.
     */
    private R$string() {
    }

    static {
        // The abc_* ids are consecutive, starting at the first one
        int i = 2131951653;
        // The base id itself goes to the first field, and each later field adds its position in
        // the run, so for example abc_capital_off is i + 6.
        abc_action_bar_home_description = i;
        abc_action_bar_up_description = i + 1;
        abc_action_menu_overflow_description = i + 2;
        abc_action_mode_done = i + 3;
        abc_activity_chooser_view_see_all = i + 4;
        abc_activitychooserview_choose_application = i + 5;
        abc_capital_off = i + 6;
        abc_capital_on = i + 7;
        abc_menu_alt_shortcut_label = i + 8;
        abc_menu_ctrl_shortcut_label = i + 9;
        abc_menu_delete_shortcut_label = i + 10;
        abc_menu_enter_shortcut_label = i + 11;
        abc_menu_function_shortcut_label = i + 12;
        abc_menu_meta_shortcut_label = i + 13;
        abc_menu_shift_shortcut_label = i + 14;
        abc_menu_space_shortcut_label = i + 15;
        abc_menu_sym_shortcut_label = i + 16;
        // Offsets must stay unique and in step with the field order, or two names would share one
        // id.
        abc_prepend_shortcut_label = i + 17;
        abc_search_hint = i + 18;
        abc_searchview_description_clear = i + 19;
        abc_searchview_description_query = i + 20;
        abc_searchview_description_search = i + 21;
        abc_searchview_description_submit = i + 22;
        abc_searchview_description_voice = i + 23;
        abc_shareactionprovider_share_with = i + 24;
        abc_shareactionprovider_share_with_application = i + 25;
        // This is the last of the run: offsets 0 through 26 give 27 ids, from i to i + 26.
        abc_toolbar_collapse_description = i + 26;
        // This id comes from its own literal rather than from i, so changing the base leaves it
        // where it is.
        search_menu_title = 2131952496;
    }
}
