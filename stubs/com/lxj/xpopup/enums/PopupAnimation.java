/* Stand-in for XPopup's PopupAnimation (see com.lxj.xpopup.XPopup). */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** Grows and fades in from the popup's top right corner. */
    ScaleAlphaFromRightTop
}
