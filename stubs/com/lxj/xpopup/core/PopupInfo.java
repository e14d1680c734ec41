// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, not served on Maven Central):
// the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public int popupWidth;
    public View atView;
}
