/*
 * Shows the ad complaint notice from a string resource and colours four fixed phrases in it orange
 * before putting the styled text into the tip view.
 */
package com.android.billcalculator.ui.frag

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.android.billcalculator.R
import com.android.billcalculator.databinding.FragAdComplainBinding
import com.weltetra.wslib.Router
import com.weltetra.wslib.ui.BaseFragment

@Router(event = "广告投诉须知", path = "")
class AdComplaintFrag : BaseFragment<FragAdComplainBinding>() {

    /**
     * Colours only the first match of str. If the phrase is not in the text, the span is left
     * unchanged. For example, a 6-character phrase found at index 10 gets a span from 10 to 16,
     * end exclusive.
     */
    private fun setSpanColor(span: SpannableString, text: String, str: String, color: Int) {
        val index = text.indexOf(str)
        if (index != -1) {
            span.setSpan(
                ForegroundColorSpan(color),
                index,
                index + str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Every phrase is searched for in the same resource text, so a phrase missing from a
     * translated resource simply stays uncoloured.
     */
    private fun setTipTextColor() {
        val text = getString(R.string.ad_tip_content)
        val span = SpannableString(text)
        val color = Color.parseColor("#FF7800")

        setSpanColor(span, text, "广告商非本站来源，请谨慎充值与付费", color)
        setSpanColor(span, text, "对应广告页或支付宝/微信账单详情页商品说明里找到商家联系方式", color)
        setSpanColor(span, text, "商家要求退款", color)
        setSpanColor(span, text, "上传订单截图", color)

        // The text is assigned only after all the spans are set, so the view gets the fully styled
        // text at once.
        viewBind.textTip.text = span
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        setTipTextColor()

    }
}
