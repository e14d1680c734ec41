/*
 * Lifecycle callback that applies navigation bar padding through WSUtils when either of the two
 * picture-selector activities is created.
 */
package com.weltetra.wslib

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity

class WSMainTaskCallbacks : Utils.ActivityLifecycleCallbacks() {
	override fun onActivityCreated(activity: Activity) {
		super.onActivityCreated(activity)
		if (activity is PictureSelectorSupporterActivity || activity is PictureSelectorTransparentActivity) {//pictureSelector布局
			WSUtils.applyNavigationBarPadding(activity)
		}
	}
}
