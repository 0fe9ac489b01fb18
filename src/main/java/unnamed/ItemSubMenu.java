package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Submenu of SubMenuCapableMenuBuilder, tied to its parent menu and to the item that opens it.
 */
public class ItemSubMenu extends SubMenuBuilder {

    public ItemSubMenu(Context context, MenuBuilder parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
    }
}
