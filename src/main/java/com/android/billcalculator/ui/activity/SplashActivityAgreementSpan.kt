/*
 * Styles a link in SplashActivity's agreement text and opens WebActivity2 when it is tapped. type
 * chooses which title extra is passed.
 */
package com.android.billcalculator.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SplashActivityAgreementSpan(private val activity: SplashActivity, private val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // type 0 picks the first title, and any other value, not only 1, picks the second.
        if (type == 0) {
            val intent = Intent(activity, WebActivity2::class.java)
            // The title is the only extra passed, so WebActivity2 receives nothing else to tell
            // the two links apart.
            intent.putExtra("TitleWeb", "《用户协议》")
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, WebActivity2::class.java)
            intent.putExtra("TitleWeb", "《隐私政策》")
            activity.startActivity(intent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#356DF9")
        // super is not called, so the default ClickableSpan styling is replaced. The link is drawn
        // in a fixed color with no underline.
        ds.isUnderlineText = false
    }
}
