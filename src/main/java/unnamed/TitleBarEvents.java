/*
 * Static hooks for left, right and center title-bar clicks, each taking the listener and the title
 * bar; none of the bodies do anything.
 */
package unnamed;

import com.lorronor.api_utils.view.title_bar.OnTitleBarListener;
import com.lorronor.api_utils.view.title_bar.SfTitleBar;

public final class TitleBarEvents {

    public static void onLeftClick(OnTitleBarListener onTitleBarListener, SfTitleBar sfTitleBar) {

    }

    public static void onRightClick(OnTitleBarListener onTitleBarListener, SfTitleBar sfTitleBar) {

    }

    public static void onCenterClick(OnTitleBarListener onTitleBarListener, SfTitleBar sfTitleBar) {

    }

}
