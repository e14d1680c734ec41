/*
 * Feedback form whose submit button validates the content and phone fields, hides the keyboard,
 * shows a loading popup and sends the feedback. commit joins phone, content and device code into
 * one labelled string and pushes it through CustomerWebService. Its callback dismisses the popup
 * on success or failure, so the popup does not stay up once the service answers.
 */
package com.android.billcalculator.ui.frag

import android.view.View
import com.android.billcalculator.R
import com.android.billcalculator.databinding.FragOpinionBinding
import com.weltetra.wslib.OnClick
import com.weltetra.wslib.Router
import com.weltetra.wslib.load
import com.weltetra.wslib.ui.BaseFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.garvera.GarveRa
import com.garvera.webservice.CallBack
import com.garvera.webservice.CustomerWebService

@Router(event = "意见反馈", path = "")
class OpinionFrag : BaseFragment<FragOpinionBinding>() {
    /**
     * Created on the first submit and reused for later submits.
     */
    val load: LoadingPopupView by lazy { mContext.load("提交中...") }

    override fun initView() {
        super.initView()
    }

    override fun clickIds(): IntArray {
        return intArrayOf(R.id.submit)
    }

    @OnClick
    private fun onClick(v: View) {
        val mobile = viewBind.phone.text.toString()
        val content = viewBind.input.text.toString()
        // Content is checked before phone, so with both empty the user only sees the content
        // prompt.
        if (viewBind.input.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入反馈内容~")
            return
        }
        if (viewBind.phone.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入联系方式~")
            return
        }
        KeyboardUtils.hideSoftInput(activity)
        load.show()
        commit(mobile , content)
    }

    fun commit(connectMobile : String , connectContent : String) {
        val deviceCode: String = GarveRa.getInstance().getAppProfile().getdDeviceCode()
        val advisePhoneView = "vip:否, 联系方式:"
        val adviseContentView = ", 反馈内容:"
        val advisePhoneAndContentViewCenter = ", 设备号:"
        val advisePhoneAndContentViewEnd = " ,用户ID:"
        // Example: mobile "123", content "hi", device "D" gives "vip:否, 联系方式:123, 反馈内容:hi, 设备号:D
        // ,用户ID:", ending with the user-ID label and nothing after it.
        val advisePhoneAndContent: String =
            advisePhoneView + connectMobile + adviseContentView + connectContent + advisePhoneAndContentViewCenter + deviceCode + advisePhoneAndContentViewEnd
        // Both callbacks only dismiss the popup; the returned Int and the error code and message
        // are not used, and no result toast is shown.
        CustomerWebService.customerAdvisePush("", advisePhoneAndContent, object : CallBack<Int>() {
            override fun onCallBack(data: Int) = load.dismiss()
            override fun onFailure(code: Int, message: String) = load.dismiss()
        })
    }
}
