package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Menu builder whose submenus are ItemSubMenu instances, tied both to this menu and to the item
 * that opens them.
 */
public class SubMenuCapableMenuBuilder extends MenuBuilder {

    /**
     * Instantiates a menu.
     *
     * @param context The context to use for appearance and creating menu
     *     items.
     */
    public SubMenuCapableMenuBuilder(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // Adds the item through the normal path first, so the submenu can be attached to the
        // returned item.
        MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        ItemSubMenu subMenu = new ItemSubMenu(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
