/*
 * Gathers app-wide helpers in one singleton: screen adaptation, cached app info, agreement links,
 * sharing and opening files, size formatting, a countdown and navigation-bar padding. getAppInfo
 * is the hub. checkVersion and the four URL getters all go through it, so they read the cached
 * appInfo string when one exists, and otherwise start a request that refreshes both caches and
 * pushes keys into NetConfig. Callbacks can therefore run at once from the cache or later from the
 * network. The file helpers build content URIs with the package name plus ".fileprovider", which
 * must match a FileProvider authority declared for the app, or getUriForFile throws.
 */
package com.weltetra.wslib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.MMKVUtils
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.StringCache
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import com.weltetra.wslib.ui.AgentwebAct
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.external.ExternalAdaptInfo
import org.json.JSONObject
import toast.ToastHelper
import java.io.File
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 工具类
 */
object WSUtils {
    var crashIntent: (() -> Intent)? = null

    /**
     * @param isBaseOnWidth  是否以宽度为基准 false就是以高度为基准
     * @param sizeInDp  需要进行适配的宽高
     */
    fun adapt(_class: Class<*>, isBaseOnWidth: Boolean = true, sizeInDp: Float = 0f) {
        // Registers the class with AutoSize's external adapt manager, so that class is scaled by
        // the given base dimension and design size instead of the global setting.
        AutoSizeConfig.getInstance().externalAdaptManager
            .addExternalAdaptInfoOfActivity(_class, ExternalAdaptInfo(isBaseOnWidth, sizeInDp))
    }

    /**
     * APP升级相关
     *
     * @param isUpdateCheck true：有新版本，false：暂无升级
     * @param versionName 版本号名称
     * @param isForceUpdate true：强制升级，false：非强制升级
     */
    fun checkVersion(versionListener: (isUpdateCheck: Boolean, versionName: String?, isForceUpdate: Boolean) -> Unit) {
        // An update is reported whenever the server version string differs from the installed
        // version name. For example, server "2.1" against installed "2.0" gives true. When no
        // appInfo JSON is available, versionListener is never called.
        getAppInfo { jsonObject ->
            jsonObject?.let {
                // 应用版本号
                val appVersion = JUtils.getJStr(jsonObject, "appVersion")
                // 应用版本号升级策略  1-强制更新 0-非强制更新
                val isForceUpdate = JUtils.getJNum(jsonObject, "updatePolicy") == 1
                // 提示升级
                versionListener(appVersion != AppUtils.getAppVersionName(), appVersion, isForceUpdate)
            }
        }
    }

    /**
     * 用户协议
     */
    fun getUserUrl(userUrl: (url: String?) -> Unit) {
        // The callback gets null when getAppInfo has no JSON to give; otherwise it gets whatever
        // JUtils reads from the userUrl field.
        getAppInfo { jsonObject: JSONObject? ->
            if (jsonObject != null) {
                userUrl(JUtils.getJStr(jsonObject, "userUrl"))
            } else {
                userUrl(null)
            }
        }
    }

    /**
     * 隐私协议
     */
    fun getPrivacyUrl(privacyUrl: (url: String?) -> Unit) {
        // Same pattern as getUserUrl, reading the privacyUrl field.
        getAppInfo { jsonObject: JSONObject? ->
            if (jsonObject != null) {
                privacyUrl(JUtils.getJStr(jsonObject, "privacyUrl"))
            } else {
                privacyUrl(null)
            }
        }
    }

    /**
     * 会员服务协议
     */
    fun getMemberServiceUrl(memberServiceUrl: (url: String?) -> Unit) {
        // Same pattern, reading the memberServiceUrl field.
        getAppInfo { jsonObject: JSONObject? ->
            if (jsonObject != null) {
                memberServiceUrl(JUtils.getJStr(jsonObject, "memberServiceUrl"))
            } else {
                memberServiceUrl(null)
            }
        }
    }

    /**
     * 第三方sdk
     */
    fun getSdkUrl(sdkUrl: (url: String?) -> Unit) {
        // Same pattern, reading the sdkUrl field.
        getAppInfo { jsonObject: JSONObject? ->
            if (jsonObject != null) {
                sdkUrl(JUtils.getJStr(jsonObject, "sdkUrl"))
            } else {
                sdkUrl(null)
            }
        }
    }

    /**
     *根据privacyUrl、userUrl、memberServiceUrl、sdkUrl跳转至对应链接
     * type：0-隐私协议 1-用户协议 2-会员服务协议 其他-第三方SDK列表
     */
    fun toWeb(type: Int) {
        // Only 0, 1 and 2 are matched explicitly, so any other value, including negatives, opens
        // the third-party SDK list.
        when (type) {
            0 -> getPrivacyUrl { url ->
                if (url != null) {
                    AgentwebAct.start("隐私协议", url)
                } else {
                    ToastHelper.show("隐私协议未获取到~")
                }
            }
            1 -> getUserUrl { url ->
                if (url != null) {
                    AgentwebAct.start("用户协议", url)
                } else {
                    ToastHelper.show("用户协议未获取到~")
                }
            }
            2 -> getMemberServiceUrl { url ->
                if (url != null) {
                    AgentwebAct.start("会员服务协议", url)
                } else {
                    ToastHelper.show("会员服务协议未获取到~")
                }
            }
            else -> getSdkUrl { url ->
                if (url != null) {
                    AgentwebAct.start("第三方SDK收集个人信息列表", url)
                } else {
                    ToastHelper.show("链接未获取到~")
                }
            }
        }
    }

    /**
     * The store's market: scheme is tried first, then a web details page. If neither resolves, the
     * method returns without any message.
     */
    fun openMarket() {
        val pkgName = Utils.getApp().packageName
        var uri: Uri?
        var intent: Intent?
        uri = Uri.parse("market://details?id=$pkgName")
        intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
            ActivityUtils.startActivity(intent)
            return
        }
        //也可以使用应用宝
        uri = Uri.parse("https://android.myapp.com/myapp/detail.htm?apkName=$pkgName")
        // The same Intent is reused, so only the data changes and the action stays ACTION_VIEW.
        intent.data = uri
        if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 获取APP基础信息和各个协议
     */
    fun getAppInfo(isLoad: Boolean = false, infoListener: (jsonObject: JSONObject?) -> Unit = {}) {
        // A non-null cached string means the network is skipped unless isLoad is true.
        val read = StringCache.get("appInfo", String::class.java)
        if (isLoad || read == null) {
            val flowable = RetrofitUtils.api(Api::class.java).appInfo()
            // On a failed request the listener still gets the stale cached copy if one exists,
            // else null.
            flowable.get(onError = {
                infoListener(if (read != null) JSONObject(read) else null)
            }) { appInfo ->
                // 将当前请求到的appInfo保存起来
                StringCache.put("appInfo", appInfo)
                // The raw JSON string is kept in both StringCache and MMKV under the same key.
                MMKVUtils.put("appInfo", appInfo)
                // 对Net进行init
                NetConfig.getInstance()?.apply {
                    setWxAppId(
                        JUtils.parse(appInfo, String::class.java, "wxAppId")
                            .orEmpty())
                    setOnKeyId(
                        JUtils.parse(appInfo, String::class.java, "txAppId")
                            .orEmpty())
                    setUmengKey(
                        JUtils.parse(appInfo, String::class.java, "umengKey")
                            .orEmpty(),
                        JUtils.parse(appInfo, String::class.java, "umengSecretKey")
                            .orEmpty()
                    )
                }
                // 将回调抛出数据
                infoListener(JSONObject(appInfo))
            }
        } else {
            // A cached string that is not valid JSON turns into a null callback instead of an
            // exception.
            try {
                infoListener(JSONObject(read))
            } catch (e: Exception) {
                infoListener(null)
            }
        }
    }

    /**
     * 获取文件对应的Uri
     * @param context Context
     * @param file File
     * @return Uri
     */
    fun getFileUri(context: Context, file: File): Uri {
        // For example, package "com.example.app" gives authority "com.example.app.fileprovider".
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    /**
     * 分享文件
     * @param context Context
     * @param file File 文件
     * @param packageName String? 需要指定的目标分享包名
     */
    fun share(context: Context, file: File, packageName: String? = null) {
        val uri = getFileUri(context, file)
        val intent = Intent("android.intent.action.SEND")
        intent.putExtra("android.intent.extra.STREAM", uri)
        val fileName = FileUtils.getFileName(file)
        intent.type = getMimeType(fileName)
        intent.flags = 0x10000000
        intent.addCategory("android.intent.category.DEFAULT")
        // A non-null packageName restricts the share to that one app. If it is not installed,
        // nothing resolves and the failure toast is shown.
        if (packageName != null) {
            intent.setPackage(packageName)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("分享失败")
        }
    }

    /**
     * 分享文本
     * @param context Context
     * @param packageName String? 需要指定的目标分享包名
     */
    fun share(context: Context, title: String, desc: String, packageName: String? = null) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, desc)
        intent.flags = 0x10000000
        intent.addCategory("android.intent.category.DEFAULT")
        if (packageName != null) {
            intent.setPackage(packageName)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("分享失败")
        }
    }

    /**
     * 获取Mime类型
     * @param fileName String
     */
    private fun getMimeType(fileName: String): String {
        return when {
            fileName.endsWith(".pdf") -> "application/pdf"
            fileName.endsWith(".ppt") || fileName.endsWith(".pptx") -> "application/vnd.ms-powerpoint"
            fileName.endsWith(".doc") || fileName.endsWith(".docx") -> "application/msword"
            fileName.endsWith(".xls") || fileName.endsWith(".xlsx") -> "application/vnd.ms-excel"
            fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") -> "image/jpeg"
            fileName.endsWith(".png") -> "image/png"
            else -> "*/*"
        }
    }

    /**
     * 选择文件
     */
    fun openFolder(absolutePath: String) {
        // The primary storage prefix is cut off and every slash is encoded, so
        // "/storage/emulated/0/Download" becomes "%2fDownload". Any other path is encoded whole,
        // leading slash included.
        val p = if (absolutePath.startsWith("/storage/emulated/0")) {
            absolutePath.substring("/storage/emulated/0".length).replace("/", "%2f")
        } else {
            absolutePath.replace("/", "%2f")
        }
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:$p")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
        ActivityUtils.startActivity(intent)
    }

    /**
     * 打开文件
     */
    fun openFile(path: String) {
        try {
            val file = File(path)
            if (!file.exists()) {
                ToastHelper.show("文件不存在~")
                return
            }
            // If AppUtils returns no info, the authority becomes "null.fileprovider",
            // getUriForFile throws, and the catch below opens the Downloads folder.
            val provider = AppUtils.getAppInfo()?.packageName + ".fileprovider"
            val uri: Uri = FileProvider.getUriForFile(Utils.getApp(), provider, file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = 0x10000000
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The MIME type is taken from the provider's own getType for the built URI rather than
            // from the file name.
            intent.setDataAndType(uri, Utils.getApp().contentResolver.getType(uri))
            val info = intent.resolveActivityInfo(Utils.getApp().packageManager, 0)
            if (info != null) {
                ActivityUtils.startActivity(intent)
            } else {
                // When no app can view the file, the public Downloads folder is offered instead.
                openFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
            }
        } catch (e: Exception) {
            openFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
        }
    }

    /**
     * 处理数字显示大小
     *
     * @param size 接受的文件大小
     * @return 返回 Byte  KB  MB  GB  TB
     */
    fun getFormatSize(size: Double): String? {
        // Each step divides by 1024 and stops at the first unit whose value is below 1 of the
        // next. For example, 1536.0 gives kiloByte 1.5, then "1.50KB".
        val kb = 1024.0
        val kiloByte = size / kb
        if (kiloByte < 1) {
            // Values under 1024 keep the raw double text, so 512.0 gives "512.0Byte".
            return size.toString() + "Byte"
        }
        val megaByte = kiloByte / kb
        if (megaByte < 1) {
            // Building the BigDecimal from toString rounds the printed decimal rather than the
            // exact binary value.
            val bigDecimal = BigDecimal(kiloByte.toString())
            return bigDecimal.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "KB"
        }
        val gigaByte = megaByte / kb
        if (gigaByte < 1) {
            val bigDecimal = BigDecimal(megaByte.toString())
            return bigDecimal.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "MB"
        }
        val teraByte = gigaByte / kb
        if (teraByte < 1) {
            val bigDecimal = BigDecimal(gigaByte.toString())
            return bigDecimal.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "GB"
        }
        // Unlike the branches above, this takes the double directly, so rounding works on its
        // exact binary value.
        val bigDecimal = BigDecimal(teraByte)
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }

    /**
     * 倒计时，每秒回调一次剩余秒数，结束时回调 (true, 0)
     */
    fun interval(count: Long, codeListener: (isFinish: Boolean, code: Long) -> Unit): Disposable {
        // Ticks start immediately and take emits count + 1 of them, numbered 0 to count. For count
        // 3 the callbacks are (false,3), (false,2), (false,1), (false,0) and then (true,0).
        return Observable.interval(0L, 1L, TimeUnit.SECONDS).take(1L + count)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                codeListener(false, count - it)
                // The final tick calls codeListener twice, once with 0 and once as finished.
                // Disposing early means the finished call never comes.
                if (it >= count) {
                    codeListener(true, 0L)
                }
            }
    }

    // 创建微信api
    fun createWXApi(context: Context): IWXAPI {
        // The app id comes from NetConfig, which getAppInfo fills, so before a successful fetch it
        // may be empty or null.
        val api = WXAPIFactory.createWXAPI(
            context,
            NetConfig.getInstance()?.weChatId(),
            true
        )
        api.registerApp(NetConfig.getInstance()?.weChatId())
        // The api is returned even when the app is missing; only a toast warns the user.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("未检测到微信应用，请安装微信后再试~")
        }
        return api
    }

    /**
     * 设置全面屏手机，底部导航按钮占位不遮挡setContentView
     */
    fun applyNavigationBarPadding(activity: Activity) {
        // From API 35 the inset is added on top of the content view's existing padding. Older
        // versions use the framework listener below.
        if (Build.VERSION.SDK_INT >= 35) {
            activity.window.decorView.findViewById<View?>(android.R.id.content)?.let { applyNavigationBarInsets(it) }
        } else {
            // This path replaces all padding with just the bottom inset and consumes the insets,
            // so children of the content view do not receive them.
            activity.window.decorView.findViewById<View?>(android.R.id.content)
                ?.setOnApplyWindowInsetsListener { v, insets ->
                    v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
                    insets.consumeSystemWindowInsets()
                }
        }
    }

    /**
     * baseBottom is captured once, so repeated inset dispatches do not stack. With base 16 and a
     * 48 bar, the bottom padding is 64 every time, not 112.
     */
    fun applyNavigationBarInsets(view: View) {
        // 保存原始paddingBottom值
        val baseBottom = view.paddingBottom
        // 设置WindowInsets监听
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // 获取系统栏Insets
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 在原始paddingBottom基础上加上系统栏底部高度
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, baseBottom + systemInsets.bottom)
            // The insets are returned unconsumed, so child views can still apply them.
            insets
        }
    }
}
