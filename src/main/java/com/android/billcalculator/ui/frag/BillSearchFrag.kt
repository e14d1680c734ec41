/*
 * Shows two tabs that switch between two example bill images. Each tap recolours both tabs so that
 * the selected one is filled orange with white text, and then loads the matching image from the
 * asset server into the content view.
 */
package com.android.billcalculator.ui.frag

import android.graphics.Color

import com.android.billcalculator.databinding.FragBillSearchBinding
import com.weltetra.wslib.GlideUtils
import com.weltetra.wslib.Router
import com.weltetra.wslib.ui.BaseFragment
import config.AppConfig

@Router(event = "账单查找示例", path = "")
class BillSearchFrag : BaseFragment<FragBillSearchBinding>() {

    /**
     * A percent-encoded path appended to AppConfig.assetsUrl, loaded when type 0 is selected.
     */
    var imageUrlwx = AppConfig.assetsUrl + "%E8%81%94%E7%B3%BB%E5%95%86%E5%AE%B6/%E5%BE%AE%E4%BF%A1.png"

    var imageUrlzfb = AppConfig.assetsUrl + "%E8%81%94%E7%B3%BB%E5%95%86%E5%AE%B6/%E6%94%AF%E4%BB%98%E5%AE%9D.png"

    /**
     * type 0 selects the first tab and image, and type 1 the second. Any other value leaves both
     * tabs unfilled with orange text, yet still loads imageUrlzfb.
     */
    private fun updateUI(type: Int) {

        // -1 is opaque white as an ARGB int.
        val wxTextColor = if (type == 0) -1 else 0xFFFF8421.toInt()
        viewBind.textWx.setTextColor(wxTextColor)
        viewBind.textWx.setSolid(if (type == 0) 0xFFFF8421.toInt() else Color.TRANSPARENT)

        val zfbTextColor = if (type == 1) -1 else 0xFFFF8421.toInt()
        viewBind.textZfb.setTextColor(zfbTextColor)
        viewBind.textZfb.setSolid(if (type == 1) 0xFFFF8421.toInt() else Color.TRANSPARENT)

        // The image load is posted to the view's queue, so it runs after any pending layout of
        // contentIv.
        viewBind.contentIv.post {
            val contentIv = viewBind.contentIv
            with(GlideUtils) { contentIv.load(if (type == 0) imageUrlwx else imageUrlzfb) }
        }
    }

    override fun initView() {
        super.initView()

        // The first tab is selected once the view has been laid out, so the screen opens on the
        // first image.
        viewBind.textWx.post {
            updateUI(0)
        }
        viewBind.textWx.setOnClickListener {
            updateUI(0)
        }
        viewBind.textZfb.setOnClickListener {
            updateUI(1)
        }
    }
}
