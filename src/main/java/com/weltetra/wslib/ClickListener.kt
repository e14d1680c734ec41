package com.weltetra.wslib

import android.view.View

/**
 * Ids are resolved under the root at bind time. The views in clickView() are bound directly.
 */
interface ClickListener {
	// 需要绑定点击的 View id
	fun clickIds(): IntArray
	// 需要绑定点击的 View
	fun clickView(): Array<View>
}
