package com.weltetra.wslib.ui.popup

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog that notifies a listener before it is dismissed.
 */
private class SheetDialog : BottomSheetDialog {
    interface SheetDialogPreDismissListener {
        fun sheetDialogPreDismiss()
    }

    var sheetDialogPreDismissListener: SheetDialogPreDismissListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    override fun dismiss() {
        // The listener runs first on every dismiss call, so it fires even when the dialog is
        // already closed or closing fails.
        sheetDialogPreDismissListener?.sheetDialogPreDismiss()
        // Failures while dismissing are ignored
        try {
            super.dismiss()
        } catch (_: Exception) {
        }
    }
}
