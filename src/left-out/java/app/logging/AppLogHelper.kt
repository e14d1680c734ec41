package app.logging

import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import cn.ralvitec.http.interceptor.LoggingInterceptor.LogLevel
import com.android.billcalculator.ui.activity.MineAct
import com.weltetra.wslib.start
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.config.IToastInterceptor
import com.varbto.internal.Callback
import com.garvera.GarveRaListener
import com.garvera.webservice.resultModel.AppReviewPrevModel
import com.milaVo.AdsResultSlotItem
import com.milaVo.OnAdResultListener
import common.AdFlags
import common.AppConfig2
import httplog.LogConfig
import httplog.LogConstants
import java.io.IOException
import java.lang.reflect.Modifier
import java.util.logging.Level
import logproxy.LogProxyHolder
import okhttp3.HttpUrl
import okhttp3.Request
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Logger
import org.greenrobot.eventbus.MainThreadSupport
import org.greenrobot.eventbus.f
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import toast.DebugCheck
import toast.ToastMessage

/**
 * SDK 回调聚合类，按 [kind] 区分各回调的行为。
 */
class AppLogHelper(@JvmField val kind: Int) : OnAdResultListener, Callback, GarveRaListener, IToastInterceptor, Logger, MainThreadSupport {
	/**
	 * This constructor always builds an instance with kind 13.
	 */
	constructor(config: AppConfig2) : this(13)


	override fun createPoster(eventBus: EventBus): f = f(eventBus, Looper.getMainLooper())
	/**
	 * Returns true only on the thread that owns the main looper.
	 */
	override fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()
	override fun log(
		level: Level,
		msg: String,
		e: Throwable,
	) {
		println("[$level] $msg")
		e.printStackTrace(System.out)
	}

	override fun log(
		level: Level,
		msg: String,
	) {
		println("[$level] $msg")
	}

	override fun e(message: ToastMessage) {
		val msg = message.text
		val isDebug = DebugCheck.isDebug()
		// When DebugCheck reports false, nothing is logged.
		if (!isDebug) return
		val interfaceName = IToastInterceptor::class.java
		val debuggableName = DebugCheck::class.java
		// A fresh stack trace lists this method first, so the loop walks outward until it reaches
		// the code that raised the toast.
		val elements = Throwable().stackTrace
		for (e in elements) {
			val lineNumber = e.lineNumber
			// Frames without a line number, such as native ones, are skipped.
			if (lineNumber <= 0) continue
			try {
				val className = e.className
				val elementClass = Class.forName(className)
				// 跳过拦截器、Toast 工具类、接口和抽象类，定位真正的调用处
				if (interfaceName.isAssignableFrom(elementClass) || debuggableName == elementClass || elementClass.isInterface ||
					Modifier.isAbstract(elementClass.modifiers)
				) {
					continue
				}
				Log.i("Toaster", "(${e.fileName}:$lineNumber) " + msg.toString())
				return
			} catch (ex: ClassNotFoundException) {
				ex.printStackTrace()
			}
		}
	}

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

	override fun onFail(
		roleId: String?,
		roleName: String?,
	) {
		when (kind) {
			9, 10, 11 -> return
		}
	}

	override fun onAdShow() {
		when (kind) {
			12 -> {}
			else -> AdFlags.log(
				if (StringUtils.isEmpty("首页")) "插屏广告展示成功" else "首页插屏广告展示成功",
			)
		}
	}

	override fun onAdClose() {
		when (kind) {
		}
	}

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
			val bundle = ArrayMap<String, Any>()
			bundle["type"] = type
			start(MineAct::class.java, bundle)
		}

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

		@JvmStatic
		fun formatHeaders(
			headers: String,
			withLineSize: Boolean,
		): String {
			// Trailing empty pieces are dropped, so a header block that ends in a separator adds
			// no blank line.
			val lines = headers.split(LogConstants.LINE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
			val builder = StringBuilder()

			// Empty or separator-only input returns a single separator.
			if (lines.isEmpty()) {
				builder.append(LogConstants.LINE_SEPARATOR)
			} else {
				for (line in lines) {
					if (withLineSize) {
						builder.append(" - ").append(line).append("\n")
					} else {
						builder.append("║ - ").append(line).append("\n")
					}
				}
			}
			return builder.toString()
		}

		@JvmStatic
		fun separator(withLineSize: Boolean): String =
			if (withLineSize) {
				// Puts one border cell, either "║ " or two spaces, on its own line between
				// separators.
				LogConstants.LINE_SEPARATOR + "  " + LogConstants.LINE_SEPARATOR
			} else {
				LogConstants.LINE_SEPARATOR + "║ " + LogConstants.LINE_SEPARATOR
			}

		@JvmStatic
		fun prettyJson(json: String): String =
			try {
				when {
					json.startsWith("{") -> {
						// Indents by three spaces. org.json escapes slashes as "\/", and the
						// replace undoes that.
						JSONObject(json).toString(3)
					}
					json.startsWith("[") -> {
						JSONArray(json).toString(3)
					}
					else -> {
						json
					}
				}.replace("\\/", "/")
			} catch (e: JSONException) {
				// Text that starts like JSON but does not parse is returned unchanged.
				json
			}

		@JvmStatic
		fun formatRequest(
			request: Request,
			withLineSize: Boolean,
			enableThreadName: Boolean,
			urlLimitLength: Int,
		): String =
			if (withLineSize) {
				// A URL longer than urlLimitLength is split over two lines at that index. For
				// example, a limit of 20 and a 50-character URL give 20 characters, then 30.
				if (request.url.toString().length > urlLimitLength) {
					" URL: " +
						request.url.toString().take(urlLimitLength) +
						LogConstants.LINE_SEPARATOR +
						" " +
						request.url.toString().substring(
							urlLimitLength,
							request.url.toString().length,
						) +
						separator(withLineSize) +
						" Method: @" +
						request.method +
						separator(withLineSize) +
						if (enableThreadName) {
							" Thread: " +
								Thread.currentThread().name +
								separator(
									withLineSize,
								)
						} else {
							""
						}
				} else {
					" URL: " +
						request.url +
						separator(withLineSize) +
						" Method: @" +
						request.method +
						separator(withLineSize) +
						if (enableThreadName) {
							" Thread: " +
								Thread.currentThread().name +
								separator(
									withLineSize,
								)
						} else {
							""
						}
				}
			} else {
				if (request.url.toString().length > urlLimitLength) {
					"║ URL: " +
						request.url.toString().take(urlLimitLength) +
						LogConstants.LINE_SEPARATOR +
						"║ " +
						request.url.toString().substring(
							urlLimitLength,
							request.url.toString().length,
						) +
						separator(false) +
						"║ Method: @" +
						request.method +
						separator(false) +
						if (enableThreadName) {
							"║ Thread: " +
								Thread.currentThread().name +
								separator(
									false,
								)
						} else {
							""
						}
				} else {
					"║ URL: " +
						request.url +
						separator(false) +
						"║ Method: @" +
						request.method +
						separator(false) +
						if (enableThreadName) {
							"║ Thread: " +
								Thread.currentThread().name +
								separator(
									false,
								)
						} else {
							""
						}
				}
			}

		@JvmStatic
		fun formatResponse(
			request: String,
			tookMs: Long,
			networkCode: Int,
			isSuccess: Boolean,
			url: HttpUrl,
			withLineSize: Boolean,
			enableThreadName: Boolean,
			urlLimitLength: Int,
		): String =
			if (withLineSize) {
				if (url.toString().length > urlLimitLength) {
					" URL: " +
						url.toString().take(urlLimitLength) +
						LogConstants.LINE_SEPARATOR +
						" " +
						url.toString().substring(
							urlLimitLength,
							url.toString().length,
						) + separator(withLineSize) +
						" is success : " +
						isSuccess +
						" - Received in: " +
						tookMs +
						"ms" +
						separator(
							withLineSize,
						) +
						" Status Code: " +
						networkCode +
						separator(
							withLineSize,
						) +
						if (enableThreadName) {
							" Thread: " +
								Thread.currentThread().name +
								separator(
									withLineSize,
								)
						} else {
							""
						} +
						if (isBlank(request)) {
							" "
						} else {
							" Headers:" + LogConstants.LINE_SEPARATOR + formatHeaders(
								request,
								withLineSize,
							)
						}
				} else {
					" URL: " +
						url +
						separator(withLineSize) +
						" is success : " +
						isSuccess +
						" - Received in: " +
						tookMs +
						"ms" +
						separator(
							withLineSize,
						) +
						" Status Code: " +
						networkCode +
						separator(
							withLineSize,
						) +
						if (enableThreadName) {
							" Thread: " +
								Thread.currentThread().name +
								separator(
									withLineSize,
								)
						} else {
							""
						} +
						if (isBlank(request)) {
							" "
						} else {
							" Headers:" + LogConstants.LINE_SEPARATOR + formatHeaders(
								request,
								withLineSize,
							)
						}
				}
			} else {
				if (url.toString().length > urlLimitLength) {
					"║ URL: " +
						url.toString().take(urlLimitLength) + LogConstants.LINE_SEPARATOR +
						"║ " +
						url.toString().substring(
							urlLimitLength,
							url.toString().length,
						) + separator(false) +
						"║ is success : " +
						isSuccess +
						" - Received in: " +
						tookMs +
						"ms" +
						separator(
							false,
						) +
						"║ Status Code: " +
						networkCode +
						separator(
							false,
						) +
						if (enableThreadName) {
							"║ Thread: " +
								Thread.currentThread().name +
								separator(
									false,
								)
						} else {
							""
						} +
						if (isBlank(request)) {
							"║ "
						} else {
							"║ Headers:" + LogConstants.LINE_SEPARATOR + formatHeaders(
								request,
								false,
							)
						}
				} else {
					"║ URL: " +
						url +
						separator(false) +
						"║ is success : " +
						isSuccess +
						" - Received in: " +
						tookMs +
						"ms" +
						separator(
							false,
						) +
						"║ Status Code: " +
						networkCode +
						separator(
							false,
						) +
						if (enableThreadName) {
							"║ Thread: " +
								Thread.currentThread().name +
								separator(
									false,
								)
						} else {
							""
						} +
						if (isBlank(request)) {
							"║ "
						} else {
							"║ Headers:" + LogConstants.LINE_SEPARATOR + formatHeaders(
								request,
								false,
							)
						}
				}
			}

		// 按 countInLine 个字符切分每一行
		@JvmStatic
		fun chunkLines(
			rawLines: Array<String>,
			countInLine: Int,
			withLineSize: Boolean,
		): String {
			val res = StringBuilder()
			for (element in rawLines) {
				// countInLine must be positive. For example, length 10 with countInLine 4 gives
				// the chunks 0-4, 4-8 and 8-10, while length 8 gives 0-4, 4-8 and one empty chunk.
				val stringRequests = element.length / countInLine
				var n = 0
				while (n <= stringRequests) {
					val start = n * countInLine
					val end = if ((n + 1) * countInLine > element.length) {
						element.length
					} else {
						(n + 1) * countInLine
					}
					if (withLineSize) {
						res.append("${element.substring(start, end)} ").append(LogConstants.LINE_SEPARATOR)
					} else {
						res.append("${element.substring(start, end)}║ ").append(LogConstants.LINE_SEPARATOR)
					}
					n++
				}
			}
			return res.toString()
		}

		@JvmStatic
		fun logAt(
			tag: String,
			message: String,
			level: LogLevel,
		) {
			// Levels other than these four, and a missing proxy, log nothing.
			when (level) {
				LogLevel.ERROR -> {
					LogProxyHolder.proxy?.e(tag, message)
				}
				LogLevel.WARN -> {
					LogProxyHolder.proxy?.w(tag, message)
				}
				LogLevel.INFO -> {
					LogProxyHolder.proxy?.i(tag, message)
				}
				LogLevel.DEBUG -> {
					LogProxyHolder.proxy?.d(tag, message)
				}
				else -> {}
			}
		}

		@JvmStatic
		fun logRequest(
			logConfig: LogConfig,
			request: Request,
		) {
			val tag = logConfig.buildTag(true)
			// This flag feeds every withLineSize parameter, and when it is true the "║" border is
			// left out.
			val hideVerticalLineFlag = logConfig.hideVerticalLineFlag
			val loggable = logConfig.logLevel
			val urlLimitLength = logConfig.urlLength
			val logStringLength = logConfig.lineLength
			val headers = request.headers.toString()
			val requestBody = request.body
			val message = StringBuilder("  ")
			message.append(LogConstants.LINE_SEPARATOR)
			message.append(LogConstants.HEADER_LINE)
			message.append(LogConstants.LINE_SEPARATOR)
			message.append(formatRequest(request, hideVerticalLineFlag, logConfig.enableThreadName, urlLimitLength))
			if (!isBlank(headers)) {
				if (hideVerticalLineFlag) {
					message.append(" Headers:" + LogConstants.LINE_SEPARATOR + formatHeaders(headers, hideVerticalLineFlag))
				} else {
					message.append("║ Headers:" + LogConstants.LINE_SEPARATOR + formatHeaders(headers, false))
				}
			}

			if (requestBody != null) {
				val bodyCLS = if (hideVerticalLineFlag) {
					" " + LogConstants.LINE_SEPARATOR + " Body:" + LogConstants.LINE_SEPARATOR
				} else {
					"║ " + LogConstants.LINE_SEPARATOR + "║ Body:" + LogConstants.LINE_SEPARATOR
				}
				var stringRequest: String
				stringRequest =
					try {
						// The body is written from a rebuilt request. An IOException while writing
						// becomes a short JSON error text in the log.
						val copy = request.newBuilder().build()
						val buffer = Buffer()
						if (copy.body == null) {
							""
						} else {
							copy.body?.writeTo(buffer)
							prettyJson(buffer.readUtf8())
						}
					} catch (e: IOException) {
						"{\"err\": \"" + e.message + "\"}"
					}
				val requestsLines =
					stringRequest.split(LogConstants.LINE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
				message.append(
					chunkLines(
						requestsLines,
						logStringLength,
						hideVerticalLineFlag,
					) + bodyCLS,
				)
			}
			message.append(LogConstants.FOOTER_LINE)

			// The whole request is logged as one message at the configured level.
			logAt(tag, message.toString(), loggable)
		}

		@JvmStatic
		fun isBlank(headers: String): Boolean =
			headers.isEmpty() ||
				headers ==
				"\n" ||
				headers ==
				"\t" ||
				headers.trim { it <= ' ' }.isEmpty()
	}
}
