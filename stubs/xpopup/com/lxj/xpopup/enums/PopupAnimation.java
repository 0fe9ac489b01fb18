// Stand-in for XPopup (not served by any registry): the popup animations callers name.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
