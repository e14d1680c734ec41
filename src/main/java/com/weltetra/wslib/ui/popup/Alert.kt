/*
 * Shows centered confirmation dialogs built on XPopup, plus a first-launch agreement dialog.
 * create makes a 300dp-wide builder, lets the caller adjust it and attaches a new Alert, and show
 * then displays it. When the popup is created, onCreate fills the title and message and wires
 * cancel and confirm to dismiss and report 0 or 1. It then applies the shared style hook and the
 * per-call listener, in that order. showPrivacy checks a stored flag and either shows an agreement
 * popup that cannot be dismissed or reports agreement at once.
 */
package com.weltetra.wslib.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.weltetra.wslib.R
import com.weltetra.wslib.WSUtils
import com.weltetra.wslib.databinding.DialogAlertBinding
import com.weltetra.wslib.databinding.DialogFirstXiyiBinding
import com.weltetra.wslib.show
import com.weltetra.wslib.task.TaskManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class Alert(
  context: Context,
  private val title: String? = null,
  private val message: String,
  private val actionListener: (Int) -> Unit,
  private val _popupListener: ((Alert, DialogAlertBinding) -> Unit)? = null
) : CenterPopupView(context) {

  /**
   * Inflated lazily from the popup's context; addInnerContent and onCreate both work on this one
   * binding instance.
   */
  private val viewBind by lazy { DialogAlertBinding.inflate(LayoutInflater.from(context)) }

  override fun addInnerContent() {
    contentView = viewBind.root
    // Keeps the root's existing FrameLayout params when it has some, else uses full width and
    // wrap-content height; in both cases the content is centered.
    val layoutParams = (contentView.layoutParams as FrameLayout.LayoutParams?)
      ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutParams.gravity = Gravity.CENTER
    centerPopupContainer.addView(contentView, layoutParams)
  }

  override fun onCreate() {
    super.onCreate()
    // The title view is visible only for a non-empty title, and a null title is set as empty text.
    viewBind.title.show(!StringUtils.isEmpty(title))
    viewBind.title.text = (title ?: "")
    viewBind.message.text = (message)
    viewBind.cancel.setOnClickListener {
      dismiss()
      actionListener(0)
    }
    viewBind.confirm.setOnClickListener {
      dismiss()
      actionListener(1)
    }
    // The global style runs before the per-call listener, so where both change the same view the
    // listener's change wins.
    style?.invoke(viewBind)
    _popupListener?.invoke(this, viewBind)
  }

  /**
   * style is process-wide state read in each Alert's onCreate, so setting it affects every Alert
   * created after that point.
   */
  companion object {
    //提供修改样式的回调
    var style: ((DialogAlertBinding) -> Unit)? = null

    fun show(
      context: Context,
      title: String? = null,
      message: String,
      builderListener: ((XPopup.Builder) -> Unit)? = null,
      popupListener: ((Alert, DialogAlertBinding) -> Unit)? = null,
      actionListener: ((Int) -> Unit)
    ) {
      create(context, title, message, builderListener, popupListener, actionListener).show()
    }


    /**
     *显示无标题的对话框
     */
    fun show(context: Context, message: String, actionListener: ((Int) -> Unit)) {
      show(context, null, message, null, null, actionListener)
    }

    /**
     * The 300dp width is set before builderListener runs, so the listener can replace it; the
     * returned alert is configured but not yet shown.
     */
    fun create(
      context: Context,
      title: String? = null,
      message: String,
      builderListener: ((XPopup.Builder) -> Unit)? = null,
      popupListener: ((Alert, DialogAlertBinding) -> Unit)? = null,
      actionListener: ((Int) -> Unit)
    ): Alert {
      val builder = XPopup.Builder(context)
      builder.popupWidth(SizeUtils.dp2px(300f))
      builderListener?.invoke(builder)
      val alert = Alert(context, title, message, actionListener, popupListener)
      builder.asCustom(alert)
      return alert
    }

    fun showDef(
      context: Context,
      message: String,
      title: String? = null,
      cancel: () -> Unit = { },
      confirm: () -> Unit = { }
    ) {
      // Any result other than 1, which from the buttons can only be 0, calls cancel.
      show(context, title, message, null, null) {
        if (it == 1) {
          confirm()
        } else {
          cancel()
        }
      }
    }

    fun showPrivacyDef(
      context: Context,
      message: ((TextView) -> Unit)? = null,
      popupListener: ((CenterPopup, DialogFirstXiyiBinding) -> Unit)? = null,
      action: (isAgree: Boolean) -> Unit
    ) {
      // Passes no custom view, so the default agreement layout is used and can safely be rebound
      // as DialogFirstXiyiBinding for the caller.
      showPrivacy(context, null, message, null, { centerPopup, view ->
        if (popupListener != null) {
          popupListener(centerPopup, DialogFirstXiyiBinding.bind(view))
        }
      }, action)
    }

    /**
     * 用户确认协议的弹窗
     */
    fun showPrivacy(
      context: Context,
      view: View? = null,
      message: ((TextView) -> Unit)? = null,
      builderListener: ((XPopup.Builder) -> Unit)? = null,
      popupListener: ((CenterPopup, View) -> Unit)? = null,
      action: (isAgree: Boolean) -> Unit
    ) {
      // The flag stays false until accept stores true, so the popup reappears on each launch until
      // the user accepts; rejecting never sets it.
      val firstXy = SPStaticUtils.getBoolean("first_splash_xy", false)
      //如果第一次进入软件且未同意协议，则显示协议弹窗
      if (!firstXy) {
        // A caller-supplied view must contain views with ids cancel, confirm and message, since
        // the lookups below assume all three exist.
        CenterPopup.show(context, view ?: DialogFirstXiyiBinding.inflate(LayoutInflater.from(context)).root, {
          // Outside touches and back presses are disabled so only the two buttons close it;
          // builderListener runs last and may change these settings and the 260dp width.
          it.dismissOnTouchOutside(false)
          it.dismissOnBackPressed(false)
          it.popupWidth(SizeUtils.dp2px(260f))
          builderListener?.invoke(it)
        }, { centerPopup, view ->
          fun onRejectClick(view: View) {
            centerPopup.dismiss()
            action(false)
            // Rejecting reports false to the caller first, then exits the app.
            AppUtils.exitApp()
          }

          fun onAcceptClick(view: View) {
            // 标记第一次已经进入过
            SPStaticUtils.put("first_splash_xy", true)
            centerPopup.dismiss()
            val taskManager = TaskManager.newInstance()
            taskManager.preTaskEnable(true)
            // The action is posted on the clicked button 500 ms after dismissal, so the callback
            // runs later than the flag write and the dismiss.
            view.postDelayed({ action(true) }, 500)
          }
          //点击事件
          view.findViewById<View>(R.id.cancel).setOnClickListener { v ->
            onRejectClick(
              v
            )
          }
          view.findViewById<View>(R.id.confirm).setOnClickListener { v -> onAcceptClick(v) }

          view.findViewById<TextView>(R.id.message).let {
            message?.invoke(it)
          }

          // Default text is built only when no message callback was given; its two click spans
          // call WSUtils.toWeb with 1 for the user agreement and 0 for the privacy policy.
          if (message == null) {
            SpanUtils.with(view.findViewById(R.id.message))
              .append("感谢您信任并使用${AppUtils.getAppName()}!\n")
              .append("我们将持续采取互联网行业通行的技术措施和数据安全保护措施，保护您的隐私和个人信息安全")
              .append("您可通过阅读完整的").append("《用户协议》")
              .setClickSpan(context.getColor(R.color.colorAccent), false, View.OnClickListener { v ->
                WSUtils.toWeb(1)
              }).append("和").append("《隐私政策》").setClickSpan(context.getColor(R.color.colorAccent), false, View.OnClickListener { v ->
                WSUtils.toWeb(
                  0
                )
              }).append("了解详情。\n")
              .append("在上述协议中，我们将向您说明我们如何为您提供服务并保障您的用户权益，如何收集、使用、保存、共享和保护您的相关信息，以及为您提供的访问、修改、删除和您相关的信息的方式。我们会严格按照您的授权，在上述协议约定的范围内收集、存储和使用您注册信息、设备信息、日志信息、图片信息、剪切板信息、IP信息或其他经您授权的信息。使用本产品需要接入数据网络或WLAN网络。可能产生流量费用，具体详情需请您咨询当地运营商。如您已经充分阅读、理解并接受以上两份协议的内容，请您点击“同意并继续”开始接受我们的服务。")
              .create()
          }

          // Runs after the buttons and message are set up, so the caller can override either.
          popupListener?.invoke(centerPopup, view)
          Unit
        })
      } else {
        //已经同意
        action(true)
      }
    }
  }
}
