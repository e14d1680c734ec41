/*
 * Runs the first splash screen: with no stored consent it shows a privacy popup, and once consent
 * exists it runs the loading sequence. initView reads the "privacyAgreement" flag; when it is
 * false, CustomerWebService is called before the popup appears. The popup's agree button saves the
 * flag and calls loading, while the decline button ends the process. loading sets up the progress
 * controller, initializes analytics, the GarveRa device code and the ad SDK, then waits for the
 * oaid and initData callbacks before starting the controller and the splash ad preload.
 * startHomeScreen opens MainActivity2 and finishes this page.
 */
package com.android.billcalculator.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivitySplash2Binding
import com.android.billcalculator.ui.MyApplication
import com.weltetra.wslib.Router
import com.weltetra.wslib.ui.BaseActivity
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.garvera.ZszmPropertiesUtils
import com.garvera.GarveRa
import com.garvera.GarveRaListener
import com.garvera.commonView.ZszmProgressBarController
import com.garvera.webservice.CallBack
import com.garvera.webservice.CustomerWebService
import com.milaVo.ZszmAdNativeWrapper
import config.AdFlags
import config.AppConfig
import config.ServiceManager
import kotlinx.coroutines.launch
import app.billing.data.LvJingStore
import kotlin.system.exitProcess

@Router(event = "启动", path = "")
class SplashAct : BaseActivity<ActivitySplash2Binding>() {
    /**
     * Anchor view for showAtLocation of the privacy popup; it is assigned in initView, so the
     * popup must not be shown before that.
     */
    var splashContainer: ViewGroup? = null

    /**
     * Hidden while the privacy popup is up and made visible again when the user agrees.
     */
    var progressBarContainer: LinearLayout? = null

    /**
     * Assigned only in loading(); reading it before loading has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: ZszmProgressBarController
    /**
     * 初始化配置
     */
    private fun showDeviceId() {
        // Reached only from the onDeviceInfoReady callback in loading, so the number appears after
        // the device info step ends, whether it succeeded or failed.
        viewBind.numberTv.text= ZszmPropertiesUtils.getDeviceId(applicationContext).toString()

    }
    /**
     * Android accepts requestWindowFeature only before the content view is set, so this relies on
     * initObj running before the layout is attached.
     */
    override fun initObj() {
        super.initObj()

        //隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)

    }

    override fun initView() {
        super.initView()
        LvJingStore.loadList(this)
        splashContainer = findViewById(R.id.fl_content)
        progressBarContainer=findViewById<LinearLayout>(R.id.progressBarContainer)
        // lifecycleScope runs this on the main thread and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch {
            // The default false means a fresh install takes the popup branch; only the agree
            // button in showPrivacyPopup writes true.
            if (SPUtils.getInstance().getBoolean("privacyAgreement", false)) {
                loading()
            } else {
                //未同意隐私协议
                progressBarContainer?.visibility= View.GONE
                ServiceManager.getInstance()
                CustomerWebService.getCustomerService(object : CallBack<String>() {
                    // The customer URL is kept; the privacy URL is fetched next, then the popup shows.
                    override fun onCallBack(data: String?) = AdRequestSuccessHandler(this@SplashAct, 0).onRequestSuccess(data)

                    // Without the server the popup still shows, with the URLs stored before.
                    override fun onFailure(code: Int, message: String?) = showPrivacyPopup()
                })
            }
        }
    }

    /**
     * 隐私协议弹窗
     */
    @SuppressLint("InflateParams")
    fun showPrivacyPopup() {

        //初始化View
        val contentView: View =
            LayoutInflater.from(this).inflate(R.layout.popupwindow_item_splash2, null)
        //声明一个弹出框并赋值
        val popupWindow = PopupWindow(contentView, -1, -2, true)
        //点击外部不消失
        popupWindow.isOutsideTouchable = false
        //不获取焦点
        popupWindow.isFocusable = false
        val hintTv: TextView =
            contentView.findViewById(R.id.hintTv)
        // The greeting is built from the app_name string resource.
        hintTv.text = "感谢您信任" + getString(R.string.app_name) + "APP!"

        val noTv: TextView =
            contentView.findViewById(R.id.noTv)
        val okRl: RelativeLayout =
            contentView.findViewById(R.id.okRl)

        val contentTv = contentView
        .findViewById<TextView>(R.id.contentTv)

        // Both link titles must appear in this text exactly as written, because indexOf below
        // finds the span ranges by them.
        val contentStr = "当您使用本APP前，请您务必仔细阅读、充分理解“服务条款”和“隐私政策”各条款，" +
                "包括但不限于:为您提供服务并保障您的相关信息，以及为您提供的访问、修改、删除和您先关的信息的方式。" +
                "\n如您同意《用户协议》和《隐私政策》，请点击“同意”开始使用我们的产品和服务。"

        var span = SpannableString(contentStr)
        //用户协议跳转
        var index = contentStr.indexOf("《用户协议》")
        // The span covers 6 characters because "《用户协议》" is four characters plus its two brackets;
        // the second argument is 0 here and 1 for the privacy link.
        span.setSpan(AgreementSpan(this, 0), index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //隐私政策表跳转
        index = contentStr.indexOf("《隐私政策》")
        span.setSpan(AgreementSpan(this, 1), index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentTv.text = span
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        contentTv.movementMethod = LinkMovementMethod.getInstance()

        // Declining stores nothing, so the next launch shows the popup again.
        noTv.setOnClickListener {
            //关闭弹窗
            popupWindow.dismiss()
            //退出应用
            exitAPP()
        }
        okRl.setOnClickListener {
            // The flag is saved before dismiss and loading, so a crash during loading still skips
            // the popup next time.
            lifecycleScope.launch {
                // These two flags are set on the agree path only, not on later launches that
                // already have consent.
                AppConfig.isFirst = true
                AppConfig.isCityFirst=true

                //交由控制器控制
                progressBarContainer?.visibility= View.VISIBLE
                //用公共存储的对象记录隐私协议状态
                SPUtils.getInstance().put("privacyAgreement", true)
                //关闭弹窗
                popupWindow.dismiss()
                //开始加载页面事件
                loading()
            }
        }
        //show the popup window
        popupWindow.showAtLocation(
            splashContainer, Gravity.CENTER, 0, 0
        ) //把界面背景变暗
        // Dims the whole activity window to half opacity while the popup is up.
        setWindowBackgroundDim(this, 0.5f) // 设置popupWindow关闭监听，当popupWindow关闭，改变背景别为正常状态
        // Fires on every dismissal, both buttons included, restoring full opacity.
        popupWindow.setOnDismissListener { setWindowBackgroundDim(this, 1.0f) }
    }

    private fun setWindowBackgroundDim(
        activity: Activity,
        bgAlpha: Float
    ) {
        // The attributes object must be assigned back to the window for the new alpha to take
        // effect.
        val params = activity.window.attributes
        params.alpha = bgAlpha
        activity.window.attributes = params
    }

    /**
     * 开始加载页面
     */
     fun loading() {
        //初始化控制器
        controller = ZszmProgressBarController(findViewById(R.id.progressBarLoading))
        //设置步长
        controller.step = 10
        //设置延时
        controller.interval = 100

        //设置进度事件
        controller.setOnProgressChangedListener(SplashProgressListener(this))

        //初始化SDK
        val app = MyApplication.instance
        //预加载广告并启动进度条
        val onDeviceInfoReady: (Map<*, *>?) -> Unit = { _ ->
            //预加载开屏广告
            ZszmAdNativeWrapper.getInstance().preLoadingAdUnion(this, true, false, true)
            //启动控制器
            controller.start()
            //初始化配置
            showDeviceId()
        }
        // preInit runs before init, which is the order UMConfigure expects.
        UMConfigure.preInit(
            app.applicationContext,
            AppConfig.umengAPPKEY,
            ZszmPropertiesUtils.getAppMetaValue(app.applicationContext, "APP_PLATFORM")
        )
        UMConfigure.init(app.applicationContext, UMConfigure.DEVICE_TYPE_PHONE, "")


        // The device code is set before initAdsSDK and initData, both of which come after it.
        GarveRa.getInstance().initDeviceCode(
            ZszmPropertiesUtils.getDeviceId(app.applicationContext)
        )

        // "firstLog" defaults to false, so the activation event is reported once, and every later
        // launch skips it after the flag is stored.
        if (!SPUtils.getInstance().getBoolean("firstLog", false)) {
            AdFlags.reportEvent("用户激活")

            SPUtils.getInstance().put("firstLog", true)
        }

        GarveRa.getInstance().initAdsSDK(AdFlags)

        // onDeviceInfoReady is handed over here. controller.start(), the splash ad preload and
        // showDeviceId are reached only through it.
        UMConfigure.getOaid(app.applicationContext) { oaid ->
            // The oaid is stored under "oaidStr" and sent only when it is not empty.
            val deviceInfo = HashMap<String, Any>()
            if (ObjectUtils.isNotEmpty(oaid)) {
                SPUtils.getInstance().put("oaidStr", oaid)
                deviceInfo["oaid"] = oaid
            }
            // Success and failure both call onDeviceInfoReady, so the progress bar starts even
            // when initData fails.
            GarveRa.getInstance().initData(deviceInfo, object : GarveRaListener {
                override fun onSuccess(data: Any?) = onDeviceInfoReady(data as Map<*, *>?)
                override fun onFail(code: String?, message: String?) = onDeviceInfoReady(null)
            })
        }

    }

    /**
     * 启动首页
     */
    fun startHomeScreen() {
        val intent = Intent(this, MainActivity2::class.java)
        startActivity(intent)
        // finish removes the splash from the back stack, so Back from the home screen does not
        // return here.
        finish()
    }

    override fun onResume() {
        super.onResume()
        //禁止截屏
        if (AppConfig.secureScreen) {
            // FLAG_SECURE blocks screenshots and screen capture; it is set again on every resume
            // and is not cleared here.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    private fun exitAPP() {
        // finishAffinity closes this task's activities before exitProcess(0) ends the process.
        finishAffinity()
        //退出应用
        exitProcess(0)
    }

}
