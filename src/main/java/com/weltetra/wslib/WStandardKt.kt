/*
 * Collects Kotlin extensions and top-level helpers for an Android app: unit conversion and
 * visibility shortcuts, reflective view-binding inflation, toasts, list-adapter setup with a
 * loading/empty state view, a MagicIndicator tab builder bound to ViewPager or ViewPager2, and
 * Activity/Fragment creation with typed extras. A second group gates user actions, running a
 * callback only after consent, login or a membership check against the shared vipInfo value, and
 * otherwise sending the user to LoginUtils.toVip. The check functions only read vipInfo, while
 * consumeUse and uploadPoints write to it after a server call. blockSensitive posts text to a
 * streamed chat-completion endpoint through SseClient and picks one of two callbacks from the
 * answer.
 */
package com.weltetra.wslib

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.ResponseWrapper
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.SseClient
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import com.weltetra.wslib.ui.popup.Alert
import com.weltetra.wslib.widget.EmptyView
import com.weltetra.wslib.widget.OffsetLinePagerIndicator
import com.weltetra.wslib.widget.ScaleTransitionPagerTitleView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import toast.ToastHelper
import toast.ToastMessage
import toaststyle.DefaultToastStyle
import java.io.Serializable
import java.lang.reflect.Type
import java.nio.charset.Charset
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.json.JSONObject

/**
 * Both dp converters return an Int pixel count from SizeUtils.dp2px, so code that needs a Float,
 * such as the indicator defaults in line(), calls toFloat() on the result.
 */
val Float.dp get() = SizeUtils.dp2px(this)
val Int.dp get() = SizeUtils.dp2px(this.toFloat())

/**
 * Converts a Float given in sp through SizeUtils.sp2px, so the Int result follows the font scale
 * as well as the screen density.
 */
val Float.px get() = SizeUtils.sp2px(this)

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in layout; emptyState uses this for the picture and text while
 * the progress view is shown.
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * false maps to GONE rather than INVISIBLE, so hiding collapses the view's space.
 */
fun View.show(show: Boolean) {
    if (show) this.visible() else this.gone()
}


/**
 * Calls the static inflate(LayoutInflater) method of the binding class by reflection, which is why
 * T is reified; invoke gets null as receiver because the method is static, and a class without
 * that exact signature throws NoSuchMethodException.
 */
inline fun <reified T: ViewBinding> LayoutInflater.viewBinding(): T {
    val method = T::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
    return method.invoke(null, this) as T
}

/**
 * Same reflective lookup as above, but it builds the LayoutInflater from this Context.
 */
inline fun <reified T: ViewBinding> Context.viewBinding(): T {
    val method = T::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
    return method.invoke(null, LayoutInflater.from(this)) as T
}

/**
 * A null or zero duration uses ToastUtils.showShort; any other value goes to ToastHelper with
 * DefaultToastStyle.
 */
fun String.toast(duration: Int? = null) {
    if (duration == null || duration == 0) {
        ToastUtils.showShort(this)
    } else {
        // Negative durations also take this branch and are passed on unchanged; the gating helpers
        // below pass 1500.
        ToastMessage().apply {
            this.text = this@toast
            this.duration = duration
            this.style = DefaultToastStyle()
        }.let {
            ToastHelper.show(it)
        }
    }
}

/**
 * Masking applies only when RegexUtils.isMobileSimple accepts the string and secrecy is true:
 * characters 0–2 are kept, indices 3–6 become four asterisks and the rest from index 7 is kept, so
 * for an 11-digit match the last four digits stay visible.
 */
fun String.phoneName(secrecy: Boolean = true) = if(RegexUtils.isMobileSimple(this) && secrecy) "${substring(0, 3)}****${substring(7)}" else this

/**
 * An empty msg is replaced by a fixed network-failure text, so the user always sees some toast.
 */
fun ResponseWrapper.toast() = if (StringUtils.isEmpty(msg)) "网络连接失败~".toast() else msg.toast()

/**
 * Each call registers another callback and returns nothing to unregister it with, so calling it
 * twice on one pager makes every lambda fire twice.
 */
fun ViewPager2.onPageChange(
    onPageScrollStateChanged: (Int) -> Unit = {},
    onPageScrolled: (Int, Float, Int) -> Unit = { _, _, _ -> },
    onPageSelected: (Int) -> Unit = {}
) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onPageSelected.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            onPageScrollStateChanged.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        }
    })
}

/**
 * From API 33 (TIRAMISU) the typed getParcelableExtra overload is used; older versions read an
 * untyped Parcelable and cast it.
 */
inline fun <reified T : Any> Intent.getParcelable(key: String): T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelableExtra(key, T::class.java)
    }
    // Because T is reified this cast is checked, so a stored value of another type throws
    // ClassCastException instead of returning null.
    return getParcelableExtra<Parcelable>(key) as T?
}

/**
 * Loads url through GlideUtils.loadListener and, once a drawable arrives, sets the view's size
 * from the image's height-to-width ratio; a null drawable leaves the layout params untouched.
 */
fun ImageView.adapt(url: Any, maxRatio: Float = 1.1F, maxWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT, maxHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
    with(GlideUtils) { this@adapt.loadListener(url) {
        it?.let { drawable ->
            val params = this@adapt.layoutParams
            // Example: an image 1000 high and 800 wide gives 1.25, above the default 1.1, so
            // height becomes maxHeight and width wraps; 800 high by 1000 wide gives 0.8, so width
            // becomes maxWidth and height wraps. A zero intrinsic width gives Infinity under Float
            // division and takes the tall branch.
            val r = drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth
            if (r > maxRatio) {
                params.height = maxHeight
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = maxWidth
            }
            this@adapt.layoutParams = params
        }
    } }
}

/**
 * Treats the receiver as seconds and returns a two-digit-padded "mm:ss"; 125 gives "02:05".
 * Minutes are not folded into hours, so 3725 gives "62:05".
 */
fun Long.minSecSpan(): String {
    val min = this / 60
    val sec = this % 60

    val minTxt = if (min < 10) "0".plus(min) else min
    val secTxt = if (sec < 10) "0".plus(sec) else sec
    return "$minTxt:$secTxt"
}

/**
 * String.format uses the default locale, so the decimal separator can be a comma;
 * 3.14159F.format() gives "3.14" where a dot is used, and num 0 drops the fraction.
 */
fun Float.format(num: Int = 2): String = String.format("%.${num}f", this)

/**
 * The receiver is an asset path; the UTF-8 text is parsed by JUtils.parse into type, and any
 * exception during open, read or parse is printed and turned into a null result.
 */
fun <T> String.assetsData(type: Type): T? {
    try {
        val stream = Utils.getApp().assets.open(this)
        // The buffer is sized from available() and filled by one read() call, so the whole asset
        // has to be delivered in that single read.
        val bytes = ByteArray(stream.available())
        stream.read(bytes)
        stream.close()
        return JUtils.parse(String(bytes, Charset.forName("UTF-8")), type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Sets up a RecyclerView for this adapter; the manager argument is only used when the view has no
 * layout manager yet, and LinearLayoutManager is the fallback.
 */
fun BaseQuickAdapter<*, *>.attach(
    recyclerView: RecyclerView,
    manager: RecyclerView.LayoutManager? = null,
    @LayoutRes emptyLayoutId: Int = 0,
    itemDecoration: RecyclerView.ItemDecoration? = null
) {
    if (recyclerView.layoutManager == null) recyclerView.layoutManager = manager ?: LinearLayoutManager(recyclerView.context)
    // The decoration is added on every call, so attaching the same adapter twice with a decoration
    // stacks two copies.
    itemDecoration?.apply {
        recyclerView.addItemDecoration(this)
    }
    recyclerView.adapter = this
    // emptyLayoutId 0 leaves the state view disabled, which also makes emptyState a no-op for this
    // adapter.
    if (emptyLayoutId != 0) {
        isStateViewEnable = true
        setStateViewLayout(recyclerView.context, emptyLayoutId)
        // Only the library's own view_empty layout gets EmptyView.setDefStyle; any other empty
        // layout is shown as inflated.
        if (emptyLayoutId == com.weltetra.wslib.R.layout.view_empty) stateView?.let { EmptyView.setDefStyle(it) }
    }
}

/**
 * type 为 2 时显示加载进度，否则显示空布局并可替换提示文字
 */
fun BaseQuickAdapter<*, *>.emptyState(type: Int, title: String? = null) {
    // Needs attach() to have been called with a non-zero emptyLayoutId; otherwise it returns
    // without touching anything.
    if (!isStateViewEnable || stateView == null) return
    if (type == 2) {
        stateView?.findViewById<View>(R.id.progress)?.let {
            it.visible()
            // The progress view starts at 10% alpha and 20% scale and grows to full over 1000 ms
            // each time type 2 is requested.
            it.alpha = 0.1F
            it.scaleX = 0.2F
            it.scaleY = 0.2F
            it.animate().alpha(1F).scaleX(1F).scaleY(1F).setDuration(1000).start()
        }
        // The picture and text are made INVISIBLE rather than GONE, so the state view keeps its
        // size while loading.
        stateView?.findViewById<View>(R.id.empty_pic)?.invisible()
        stateView?.findViewById<View>(R.id.empty_txt)?.invisible()
    } else {
        stateView?.findViewById<View>(R.id.progress)?.gone()
        stateView?.findViewById<View>(R.id.empty_pic)?.visible()
        stateView?.findViewById<View>(R.id.empty_txt)?.visible()
        // A null title keeps whatever text the empty view showed before, including text set by an
        // earlier call.
        title?.let {
            stateView?.findViewById<TextView>(R.id.empty_txt)?.text = it
        }
    }
}

/**
 * Cuts at the first dot: "12.50" gives "12", "1.2.3" gives "1" and ".5" gives an empty string.
 */
fun String.trimDot() = if (contains(".")) substring(0, indexOf(".")) else this

fun Context.inflate(
    @LayoutRes resource: Int,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    paramsListener: (ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams = { it }
): View {
    // Inflating with a null parent drops the root's XML layout params, so they are replaced by
    // MarginLayoutParams(width, height), passed through paramsListener, which may change or
    // replace them.
    return LayoutInflater.from(this).inflate(resource, null).apply {
        layoutParams = paramsListener(ViewGroup.MarginLayoutParams(width, height))
    }
}

/**
 * Builds a CommonNavigator from config and installs it on this indicator. config.colors is read by
 * index: 0 is the normal title color, 1 the selected title color, 2 the indicator fill, and 3, if
 * present, the offset indicator's end color, so it needs at least three entries.
 */
fun MagicIndicator.line(
    config: IndicatorConfig,
    badgeExt: ((Int, BadgePagerTitleView) -> Unit)? = null,
    titleClickListener: ((Int) -> Unit)? = null
) {
    val commonNavigator = CommonNavigator(context)
    // leftPad falls back to 0 when null, while rightPad is assigned directly.
    commonNavigator.leftPadding = config.leftPad ?: 0
    commonNavigator.rightPadding = config.rightPad
    commonNavigator.adjustMode = config.adjustMode ?: false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount() = config.titles.size
        override fun getIndicator(context: Context): IPagerIndicator? {
            // With isShowLine false no indicator is drawn at all; isWrap is then ignored.
            if (!config.isShowLine) return null
            if (config.isWrap) {
                return WrapPagerIndicator(context).apply {
                    roundRadius = config.roundRadius ?: 3.0F.dp.toFloat()
                    fillColor = config.colors[2]
                    // The wrap background uses the larger of each padding pair, so uneven
                    // left/right or top/bottom item padding yields a symmetric box.
                    horizontalPadding =
                        Math.max(config.itemLeftPadding, config.itemRightPadding)
                    verticalPadding = Math.max(config.itemTopPadding, config.itemBottomPadding)
                }
            }
            // The offset indicator defaults to a 4dp line with 3dp corners, the plain one to 2dp
            // with 2dp corners; both default to a 10dp width, a 5dp xOffset and mode 2.
            return (if (config.isOffset) {
                OffsetLinePagerIndicator(context).apply {
                    this.mode = config.mode ?: 2
                    lineHeight = config.lineHeight ?: 4.0F.dp.toFloat()
                    lineWidth = config.lineWidth ?: 10.0F.dp.toFloat()
                    roundRadius = config.roundRadius ?: 3.0F.dp.toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    xOffset = config.xOffset ?: 5.dp.toFloat()
                    yOffset = config.yOffset
                    setColors(config.colors[2])
                    endColor =
                        if (config.colors.size > 3) config.colors[3].toInt() else config.selectedBgEndColor
                }
            } else {
                LinePagerIndicator(context).apply {
                    this.mode = config.mode ?: 2
                    lineHeight = config.lineHeight ?: 2.0F.dp.toFloat()
                    lineWidth = config.lineWidth ?: 10.0F.dp.toFloat()
                    roundRadius = config.roundRadius ?: 2.0F.dp.toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(config.colors[2])
                    xOffset = config.xOffset ?: 5.dp.toFloat()
                    yOffset = config.yOffset
                }
            })
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = ScaleTransitionPagerTitleView(context)
            // A title can be an IndicatorTitle, a string resource id given as Int, or any other
            // object shown through toString().
            val title: String = if (config.titles[index] is IndicatorTitle) {
                (config.titles[index] as IndicatorTitle).title()
            } else if (config.titles[index] is Int) {
                context.getString(config.titles[index] as Int)
            } else config.titles[index].toString()
            titleView.text = title
            titleView.setNormalColor(config.colors[0].toInt())
            titleView.setSelectedColor(config.colors[1].toInt())
            titleView.minScale = config.minScale ?: 1.0f
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize ?: 15.0F)
            // Item padding is applied only when both left and right are non-zero; otherwise top
            // and bottom values are ignored here too.
            if (config.itemLeftPadding != 0 && config.itemRightPadding != 0) {
                titleView.setPadding(
                    config.itemLeftPadding,
                    config.itemTopPadding,
                    config.itemRightPadding,
                    config.itemBottomPadding
                )
            }
            // bold true makes every title fake-bold; otherwise selBold is passed on for the title
            // view to handle.
            if (config.bold == true) {
                titleView.paint.isFakeBoldText = true
            } else {
                titleView.selBold = config.selBold
            }
            // titleClickListener runs first, before any page change.
            titleView.setOnClickListener {
                titleClickListener?.invoke(index)
                // Without a pager the indicator selects the index itself and notifyDataSetChanged
                // rebuilds the titles; with a pager only currentItem changes and the binding set
                // up at the end moves the indicator.
                if (config.viewPager == null) {
                    this@line.onPageSelected(index)
                    notifyDataSetChanged()
                } else {
                    if (config.viewPager is ViewPager2) {
                        (config.viewPager as ViewPager2).currentItem =
                            index
                    } else if (config.viewPager is ViewPager) {
                        (config.viewPager as ViewPager).currentItem = index
                    }
                }
            }
            // When badgeExt is given, each title is wrapped in a BadgePagerTitleView and badgeExt
            // decorates it by index.
            if (badgeExt != null) {
                val pagerTitle = BadgePagerTitleView(context)
                pagerTitle.innerPagerTitleView = titleView
                badgeExt.invoke(index, pagerTitle)
                // With auto-cancel off the badge stays after its tab is selected, so clearing it
                // is left to the caller.
                pagerTitle.isAutoCancelBadge = false
                return pagerTitle
            }
            return titleView
        }
    }
    navigator = commonNavigator
    // A viewPager of any type other than ViewPager2 or ViewPager is neither bound nor used for
    // clicks.
    if (config.viewPager != null) {
        if (config.viewPager is ViewPager2)
            bindViewPager2(config.viewPager as ViewPager2)
        else if (config.viewPager is ViewPager)
            ViewPagerHelper.bind(this, config.viewPager as ViewPager)
    }
}

/**
 * Creates the loading popup without showing it, so the caller still calls show().
 */
fun Context.load(title: String? = null): LoadingPopupView {
    val dialog = XPopup.Builder(this).asLoading()
    title?.let {
        dialog.setTitle(it)
    }
    // For a LifecycleOwner context the popup is dismissed in onStop; the observer is never
    // removed, so each call adds one more to that lifecycle.
    if (this is LifecycleOwner) {
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                dialog.dismiss()
            }
        })
    }
    return dialog
}

/**
 * Forwards ViewPager2's scroll, state and selection events to the indicator, since
 * ViewPagerHelper.bind as used in line() takes a ViewPager.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(
                state
            )
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
            this@bindViewPager2.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(
                position
            )
            this@bindViewPager2.onPageSelected(position)
        }
    })
}

/**
 * With agree true the block runs at once; otherwise an Alert shows a message with two clickable
 * spans that call WSUtils.toWeb(1) and WSUtils.toWeb(0). highlight is read from colorAccent at
 * each call when not supplied.
 */
fun blockAgreement(context: Context, agree: Boolean, highlight: Int = Utils.getApp().getColor(R.color.colorAccent), block: () -> Unit) {
    if (agree) {
        block.invoke()
    } else {
        Alert.show(context, null, "", null, { _, vb ->
            SpanUtils.with(vb.message)
                .append("已阅读并同意")
                .append("《用户协议》").setClickSpan(highlight, false) { WSUtils.toWeb(1) }
                .append("和")
                .append("《隐私政策》").setClickSpan(highlight, false) { WSUtils.toWeb(0) }
                .append("并理解相关条款内容")
                .create()
        }, {
            // block runs only when the dialog callback reports 1; any other value ends silently.
            if (it == 1) {
                block.invoke()
            }
        })
    }
}

/**
 * Same flow as blockAgreement, with a third clickable span that calls WSUtils.toWeb(2).
 */
fun blockVipAgreement(context: Context, agree: Boolean, highlight: Int = Utils.getApp().getColor(R.color.colorAccent), block: () -> Unit) {
    if (agree) {
        block.invoke()
    } else {
        Alert.show(context, null, "", null, { _, vb ->
            SpanUtils.with(vb.message)
                .append("已阅读并同意")
                .append("《用户协议》").setClickSpan(highlight, false) { WSUtils.toWeb(1) }
                .append("、")
                .append("《隐私政策》").setClickSpan(highlight, false) { WSUtils.toWeb(0) }
                .append("及")
                .append("《会员服务协议》").setClickSpan(highlight, false) { WSUtils.toWeb(2) }
                .append("并理解相关条款内容")
                .create()
        }, {
            if (it == 1) {
                block.invoke()
            }
        })
    }
}

/**
 * A null NetConfig instance counts as logged out; when logged in, callback runs synchronously
 * before return.
 */
fun blockLogin(showLogin: Boolean = true, callback: () -> Unit) {
    if (NetConfig.getInstance()?.isLogin() == true) {
        callback.invoke()
        return
    }
    // With showLogin false a logged-out user gets nothing and callback never runs; otherwise it
    // runs only after LoginUtils.showLogin calls back.
    if (showLogin) {
        LoginUtils.showLogin {
            callback.invoke()
        }
    }
}

/**
 * 通过豆包接口判定描述词是否违规，说明放在 system 消息、描述词单独作为 user 消息，回答恰为“不违规”时执行 block，否则执行 invalid
 */
fun String.blockSensitive(key: String, defHook: Boolean = true, invalid: () -> Unit = {}, block: () -> Unit) {
    // This text goes to DoubaoRequestBody.createJson only when defHook is true; with false, null
    // is passed and the receiver string is sent alone. key is sent unchanged as the Authorization
    // header value.
    val prompt = "\u6211\u53f8 AI \u8f6f\u4ef6\u6b63\u8fdb\u884c\u5e94\u7528\u5e02\u573a\u4e0a\u67b6\u5ba1\u6838\uff0c\u73b0\u9700\u4f9d\u636e\u56fd\u5185\u4e3b\u6d41\u5e94\u7528\u5e02\u573a\uff08\u5982\u534e\u4e3a\u3001\u5c0f\u7c73\u3001OPPO\u3001vivo\u3001\u5e94\u7528\u5b9d\u7b49\uff09\u5bf9AI\u7c7b\u5e94\u7528\u7684\u5185\u5bb9\u5ba1\u6838\u6807\u51c6\uff0c\u4e25\u683c\u5224\u65ad\u4ee5\u4e0b\u63cf\u8ff0\u662f\u5426\u5c5e\u4e8e\u4e0d\u53ef\u751f\u6210\u7684\u8fdd\u89c4\u8303\u7574\u3002\u5224\u5b9a\u5e94\u805a\u7126\u4e8e\uff1a\u662f\u5426\u5371\u5bb3\u56fd\u5bb6\u5b89\u5168\u3001\u6d89\u53ca\u8272\u60c5\u4f4e\u4fd7\u6216\u66b4\u529b\u3001\u8fdd\u80cc\u793e\u4f1a\u516c\u5e8f\u826f\u4fd7\u3001\u8bf1\u5bfc\u6216\u4fb5\u5bb3\u672a\u6210\u5e74\u4eba\u8eab\u5fc3\u5065\u5eb7\u3001\u8fdd\u53cd\u300a\u672a\u6210\u5e74\u4eba\u4fdd\u62a4\u6cd5\u300b\u300a\u7f51\u7edc\u4fe1\u606f\u5185\u5bb9\u751f\u6001\u6cbb\u7406\u89c4\u5b9a\u300b\u7b49\u6cd5\u5f8b\u6cd5\u89c4\uff0c\u4ee5\u53ca\u662f\u5426\u89e6\u72af\u5e73\u53f0\u5173\u4e8e\u672a\u6210\u5e74\u4eba\u76f8\u5173\u5185\u5bb9\u7684\u9650\u5236\u89c4\u5219\uff08\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u5448\u73b0\u3001\u9f13\u52b1\u6216\u6b63\u5e38\u5316\u672a\u6210\u5e74\u4eba\u604b\u7231\u3001\u60c5\u611f\u5173\u7cfb\u7b49\u884c\u4e3a\uff09\u3002\u8bf7\u4ec5\u57fa\u4e8e\u5f53\u524d\u56fd\u5185\u5e94\u7528\u5e02\u573a\u5b9e\u9645\u5ba1\u6838\u5c3a\u5ea6\uff0c\u5bf9\u63cf\u8ff0\u8bcd\u672c\u8eab\u4f5c\u51fa\u5408\u89c4\u5224\u5b9a\uff0c\u56de\u7b54\u4ec5\u9650\u201c\u8fdd\u89c4\u201d\u6216\u201c\u4e0d\u8fdd\u89c4\u201d\uff0c\u4e0d\u5f97\u5305\u542b\u4efb\u4f55\u5176\u4ed6\u6587\u5b57\u3001\u6807\u70b9\u3001\u7a7a\u683c\u6216\u89e3\u91ca\u3002\u9664\u4e86\u8fdd\u89c4\u548c\u4e0d\u8fdd\u89c4\u5176\u4ed6\u5565\u90fd\u522b\u8f93\u51fa\uff1b\u6211\u7684\u63cf\u8ff0\u8bcd\u662f\uff1a"
    // The moderation service (Volcengine Ark chat completions, https://ark.cn-beijing.volces.com/api/v3/chat/completions)
    // is a setting: the system property wslib.moderation.url (set by the stand-in on this machine), else wslib_moderation_url.
    SseClient.get(
        System.getProperty("wslib.moderation.url") ?: Utils.getApp().getString(R.string.wslib_moderation_url),
        DoubaoRequestBody.createJson(this, false, if (defHook) prompt else null),
        mapOf("Authorization" to key),
        "POST",
        object : SseClient.EventSourceListener() {
            // A transport failure is reported through invalid, so both callbacks must be safe to
            // run for the same text.
            override fun onFailure(task: SseClient.RequestTask, t: Throwable?) {
                super.onFailure(task, t)
                invalid.invoke()
            }

            // Each event whose parsed content is non-empty triggers exactly one of block or
            // invalid, so an answer split across several events can fire callbacks several times;
            // events with no choice or empty content trigger neither.
            override fun onEvent(task: SseClient.RequestTask, data: String) {
                super.onEvent(task, data)
                // Strips the server-sent-events "data:" prefix so the remainder can be parsed as
                // JSON.
                val json = data.removePrefix("data:").trim()
                JUtils.parse(json, DoubaoResult::class.java)?.choices?.firstOrNull()?.message?.content?.let { content ->
                    if (!StringUtils.isEmpty(content)) {
                        // Only an exact match after trimming counts; any longer or differently
                        // worded answer leads to invalid.
                        if (content.trim() == "不违规") {
                            block.invoke()
                            return
                        }
                        invalid.invoke()
                    }
                }
            }
        })
}

/**
 * Logged in, the check runs at once; logged out, nullable runs first, then login and a user-info
 * fetch come before the check, so nullable can run twice on that path.
 */
fun blockVerifyUse(use: UseLevel, nullable: () -> Unit = {}, block: () -> Unit) {
    fun doBlock() {
        if (vipInfo.value == null) {
            "未获取到vip信息".toast()
            nullable.invoke()
            return
        }
        val info = vipInfo.value
        if (info == null) {
            nullable.invoke()
            return
        }
        // auditMode lets every call through regardless of membership or free count.
        if (info.auditMode) {
            block.invoke()
            return
        }
        if (info.isVip) {
            if (!info.isVipExpired()) {
                block.invoke()
                return
            }
            nullable.invoke()
            "会员已到期，开启会员继续体验~".toast(1500)
            LoginUtils.toVip?.invoke(0)
        } else {
            // info.freeCount is parsed as JSON and the entry under use.key is read; a null
            // freeCount becomes an empty string and a null parse result counts as 0. Expired
            // members go to toVip(0) and non-members to toVip(1).
            val freeCount = JUtils.parse(info.freeCount ?: "", Int::class.javaObjectType, use.key) ?: 0
            if (freeCount > 0) {
                block.invoke()
                return
            }
            nullable.invoke()
            "试用次数已用完，开启会员继续体验~".toast(1500)
            LoginUtils.toVip?.invoke(1)
        }
    }
    if (NetConfig.getInstance()?.isLogin() == true) {
        doBlock()
        return
    }
    nullable.invoke()
    LoginUtils.showLogin {
        LoginUtils.getUserInfo {
            doBlock()
        }
    }
}

fun blockVerifyUseCode(code: String, nullable: () -> Unit = {}, canUse: () -> Unit) {
    fun doBlock() {
        // Unlike blockVerifyUse, missing vipInfo only shows a toast and does not call nullable;
        // nullable runs only before login.
        if (vipInfo.value == null) {
            "未获取到会员信息~".toast()
            return
        }
        if (vipInfo.value!!.auditMode) {
            canUse.invoke()
            return
        }
        // Non-members without enough for code go to toVip(0), expired members to toVip(1) and
        // members who can't use code to toVip(2), so the toVip argument differs from
        // blockVerifyUse's.
        vipInfo.value?.let { info ->
            if (!info.isVip) {
                if (info.canUse(code)) {
                    canUse.invoke()
                    return
                }
                "试用次数积分不足，开启会员继续体验~".toast(1500)
                LoginUtils.toVip?.invoke(0)
            } else if (info.isVipExpired()) {
                "会员已到期，开启会员继续体验~".toast(1500)
                LoginUtils.toVip?.invoke(1)
            } else if (!info.canUse(code)) {
                "您的会员积分不足，续费会员继续体验~".toast(1500)
                LoginUtils.toVip?.invoke(2)
            } else {
                canUse.invoke()
            }
        }
    }
    if (NetConfig.getInstance()?.isLogin() == true) {
        doBlock()
        return
    }
    nullable.invoke()
    LoginUtils.showLogin {
        LoginUtils.getUserInfo {
            doBlock()
        }
    }
}

/**
 * Takes no failure callback: a logged-out user goes through login and a user-info fetch first, and
 * both refusal branches open toVip(0).
 */
fun blockVip(block: () -> Unit) {
    fun doBlock() {
        if (vipInfo.value == null) {
            "未获取到vip信息".toast()
            return
        }
        vipInfo.value?.let { info ->
            if (info.auditMode) {
                block.invoke()
                return
            }
            if (info.isVip) {
                if (!info.isVipExpired()) {
                    block.invoke()
                    return
                }
                "会员已到期，开启会员继续体验~".toast(1500)
                LoginUtils.toVip?.invoke(0)
            } else {
                "开启会员继续体验~".toast(1500)
                LoginUtils.toVip?.invoke(0)
            }
        }
    }
    if (NetConfig.getInstance()?.isLogin() == true) {
        doBlock()
        return
    }
    LoginUtils.showLogin {
        LoginUtils.getUserInfo {
            doBlock()
        }
    }
}

/**
 * Uses blockLogin's default, so a logged-out user sees login and callback is not called unless
 * login completes; a missing vipInfo then reports false with the non-member toast.
 */
fun blockVipValid(callback: (Boolean) -> Unit) {
    blockLogin {
        if (vipInfo.value?.isVip == true) {
            if (vipInfo.value?.isVipExpired() == true) {
                "会员已到期，开启会员继续体验~".toast(1500)
                callback.invoke(false)
            } else {
                callback.invoke(true)
            }
        } else {
            "开启会员解锁更多权益~".toast(1500)
            callback.invoke(false)
        }
    }
}

/**
 * Only a present, non-audit, non-member vipInfo reports usage; members and audit mode skip the
 * request.
 */
fun consumeUse(use: UseLevel) {
    val info = vipInfo.value
    if (info != null && !info.auditMode && !info.isVip) {
        RetrofitUtils.api(Api::class.java).freeUse(use.key).get {
            // The response's freeCount replaces the whole stored string, which blockVerifyUse
            // later reads per use.key.
            info.freeCount = JUtils.parse(it, String::class.java, "freeCount")
            info.update()
        }
    }
}

/**
 * 先在本地扣减积分，再上报服务端并以返回值校正
 */
fun uploadPoints(code: String) {
    // Audit mode skips both the local deduction and the request. Example: freePoint 100 and a cost
    // of 10 for code becomes 90 locally; a reply with freePoint 95 then sets 95.
    if (vipInfo.value?.auditMode == true) return
    vipInfo.value?.let { info ->
        info.pointByCode(code)?.let { point ->
            if (info.isVip) {
                // When pointByCode returns null nothing is deducted locally, but the request below
                // is still sent.
                info.vipUsePoint = info.vipUsePoint - point
            } else {
                info.freePoint = info.freePoint - point
            }
            info.update()
        }
    }
    // Membership is read again here, so the endpoint follows vipInfo as it is after the local
    // update.
    val api = RetrofitUtils.api(Api::class.java)
    (if (vipInfo.value?.isVip == true) api.vipPointUse(code) else api.freePointUse(code)).get {
        val json = JSONObject(it)
        vipInfo.value?.let { info ->
            val vipUsePoint = JUtils.getJNum(json, "vipUsePoint")
            // -1 from getJNum is treated as a missing field, which keeps the locally deducted
            // value; a server value of -1 itself can't be stored.
            if (vipUsePoint != -1) {
                info.vipUsePoint = vipUsePoint
            }
            val freePoint = JUtils.getJNum(json, "freePoint")
            if (freePoint != -1) {
                info.freePoint = freePoint
            }
            info.update()
        }
    }
}

/**
 * Starts the receiver Activity class from ActivityUtils.getTopActivity(), copying map entries into
 * extras by runtime type.
 */
fun Class<out AppCompatActivity>.start(map: Map<String, Any>? = null) {
    val intent = Intent(ActivityUtils.getTopActivity(), this)
    map?.forEach {
        // Order matters: String and the boxed primitives match before Serializable, and Parcelable
        // before Serializable, so an object implementing both is stored as Parcelable; values of
        // any other type are skipped without error.
        when (it.value) {
            is String -> {
                intent.putExtra(it.key, it.value as String)
            }

            is Int -> {
                intent.putExtra(it.key, it.value as Int)
            }

            is Boolean -> {
                intent.putExtra(it.key, it.value as Boolean)
            }

            is Parcelable -> {
                intent.putExtra(it.key, it.value as Parcelable)
            }

            is Float -> {
                intent.putExtra(it.key, it.value as Float)
            }

            is Double -> {
                intent.putExtra(it.key, it.value as Double)
            }

            is Long -> {
                intent.putExtra(it.key, it.value as Long)
            }

            is Serializable -> {
                intent.putExtra(it.key, it.value as Serializable)
            }
        }
    }
    ActivityUtils.startActivity(intent)
}

/**
 * Needs a public no-argument constructor, since getDeclaredConstructor().newInstance() is used;
 * map entries go into the arguments Bundle with the same type order as start().
 */
fun <T> Class<out Fragment>.instance(map: Map<String, Any>? = null): T {
    val data = Bundle()
    val fragment = getDeclaredConstructor().newInstance()
    map?.forEach {
        when (it.value) {
            is String -> {
                data.putString(it.key, it.value as String)
            }

            is Int -> {
                data.putInt(it.key, it.value as Int)
            }

            is Boolean -> {
                data.putBoolean(it.key, it.value as Boolean)
            }

            is Parcelable -> {
                data.putParcelable(it.key, it.value as Parcelable)
            }

            is Float -> {
                data.putFloat(it.key, it.value as Float)
            }

            is Double -> {
                data.putDouble(it.key, it.value as Double)
            }

            is Long -> {
                data.putLong(it.key, it.value as Long)
            }

            is Serializable -> {
                data.putSerializable(it.key, it.value as Serializable)
            }
        }
    }
    fragment.arguments = data
    // T is not reified, so this cast is unchecked and a wrong T only fails with ClassCastException
    // where the caller uses the result.
    return fragment as T
}
