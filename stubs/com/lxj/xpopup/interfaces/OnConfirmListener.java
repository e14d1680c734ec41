// Stand-in for XPopup's OnConfirmListener (com.github.li-xiaojun:XPopup, not served on Maven
// Central): called when the confirm button of a confirm popup is clicked.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
