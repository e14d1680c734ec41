/*
 * Routes a click on either button of ZszmCustomDialog to that dialog's cancel or confirm handling.
 * The choice comes from the code fixed when the listener is built.
 */
package com.garvera.commonView;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int $page;
    public final ZszmCustomDialog dialog;

    public DialogClickListener(ZszmCustomDialog dialog, int page) {
        this.$page = page;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 means cancel. Every other value, including the 1 that ZszmCustomDialog uses, is
        // treated as confirm.
        switch ($page) {
            case 0:
                ZszmCustomDialog.onCancelClick(dialog, v);
                return;
            default:
                ZszmCustomDialog.onConfirmClick(dialog, v);
        }
    }
}
