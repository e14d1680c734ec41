/*
 * Serves as both an ad-result listener and a GarveRaListener, with its behaviour picked by kind.
 * Kinds 9 to 11 ignore success and failure, and other kinds store a review flag through SPUtils on
 * success. Every kind except 12 passes show and load messages to AdFlags.log. The companion offers
 * static helpers for opening MineAct and for swapping a single child into a container.
 */
package app.logging

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import com.android.billcalculator.ui.activity.MineAct
import com.weltetra.wslib.start
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.garvera.GarveRaListener
import com.garvera.webservice.resultModel.AppReviewPrevModel
import com.milaVo.AdsResultSlotItem
import com.milaVo.OnAdResultListener
import config.AdFlags

/**
 * SDK 回调聚合类，按 [kind] 区分各回调的行为。
 */
class SdkCallbacks(@JvmField val kind: Int) : OnAdResultListener, GarveRaListener {
	override fun onSuccess(data: Any?) {
		when (kind) {
			// Boolean 回调：9/10/11 空实现
			9, 10, 11 -> return
			else -> {
				val spUtils = SPUtils.getInstance()
				// Any kind other than 9, 10 or 11 expects an AppReviewPrevModel, so null or any
				// other data throws here.
				val result = data as AppReviewPrevModel
				// This stores true only when reviewStatus is exactly 1, so a missing status counts
				// as false.
				spUtils.put("reviewAppStatus", result.reviewStatus != null && result.reviewStatus == 1)
			}
		}
	}

	/**
	 * onFail does nothing for any kind: kinds 9 to 11 return, and the rest match no branch.
	 */
	override fun onFail(
		code: String?,
		message: String?,
	) {
		when (kind) {
			9, 10, 11 -> return
		}
	}

	/**
	 * Kind 12 logs nothing. For other kinds, isEmpty on the non-empty literal 首页 is false, so the
	 * 首页-prefixed message is the one passed to AdFlags.log.
	 */
	override fun onAdShow() {
		when (kind) {
			12 -> {}
			else -> AdFlags.log(
				if (StringUtils.isEmpty("首页")) "插屏广告展示成功" else "首页插屏广告展示成功",
			)
		}
	}

	/**
	 * Like adsRewards and onError, this when has no branches, so it does nothing for any kind.
	 */
	override fun onAdClose() {
		when (kind) {
		}
	}

	/**
	 * Follows the same rule as onAdShow, with the load message instead.
	 */
	override fun onAdLoadFinish(slotItem: AdsResultSlotItem?) {
		when (kind) {
			12 -> {}
			else -> AdFlags.log(
				if (StringUtils.isEmpty("首页")) "插屏广告加载成功" else "首页插屏广告加载成功",
			)
		}
	}

	override fun adsRewards() {
		when (kind) {
		}
	}

	override fun onError(
		errorCode: Int,
		message: String?,
	) {
		when (kind) {
		}
	}

	// 未使用的空方法
	private fun onResumeHook() {
	}

	private fun onPauseHook() {
	}

	private fun onReleaseHook() {
	}

	private fun onInitHook() {
	}

	private fun onAdLoadedHook(it: AdsResultSlotItem?) {
	}

	private fun onRetryHook() {
	}

	private fun onErrorHook(
		status: Int,
		message: String,
	) {
	}

	private fun onWarnHook(
		status: Int,
		message: String,
	) {
	}

	private fun onInfoHook(
		url: String,
		message: String,
	) {
	}

	private fun onDebugHook(
		url: String,
		message: String,
	) {
	}

	private fun onTraceHook(
		url: String,
		message: String,
	) {
	}

	companion object {
		@JvmStatic
		fun startMine(type: Int) {
			// The type travels in the map under the key "type", passed together with MineAct's
			// class to the start extension.
			val bundle = ArrayMap<String, Any>()
			bundle["type"] = type
			MineAct::class.java.start(bundle)
		}

		/**
		 * Leaves childLayout as the parent's only child. For example, a parent holding A and B,
		 * given C without params, ends with only C, wrap-content and centred. Given A while A is
		 * already its sole child, nothing changes.
		 */
		@JvmStatic
		fun replaceView(
			parentLayout: ViewGroup,
			childLayout: View?,
			isUseParentParams: Boolean,
		) {
			// A null child empties the parent.
			if (childLayout == null) {
				parentLayout.removeAllViews()
				return
			}

			// 避免多次添加同一个 view
			if (parentLayout.childCount == 1 && parentLayout.getChildAt(0) == childLayout) {
				return
			}
			// Android refuses to add a view that still has a parent, so the child is detached
			// first.
			if (childLayout.parent is ViewGroup) {
				(childLayout.parent as ViewGroup).removeView(childLayout)
			}
			if (childLayout.layoutParams == null) {
				// A child without its own params wraps its content and is centred.
				childLayout.layoutParams =
					FrameLayout.LayoutParams(-2, -2).apply {
						gravity = Gravity.CENTER
					}
			}
			if (isUseParentParams) {
				// The child's width and height are copied onto the parent. Reassigning the params
				// makes the parent lay out again, and the parent must already have layout params.
				parentLayout.layoutParams =
					parentLayout.layoutParams.also {
						it.height = childLayout.layoutParams.height
						it.width = childLayout.layoutParams.width
					}
			}

			parentLayout.removeAllViews()
			parentLayout.addView(childLayout)
		}
	}
}
