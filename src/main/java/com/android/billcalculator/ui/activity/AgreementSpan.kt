/*
 * A clickable text span whose click action and look depend on type: types 0 and 1 open WebActivity
 * from the splash activity with a page key, and any other type runs target as a callback. target
 * must match the type, because onClick casts it without a check and a mismatch throws
 * ClassCastException.
 */
package com.android.billcalculator.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class AgreementSpan(
    val target: Any,
    val type: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (type) {
            0 -> {
                // Type 0 passes "customerService" and type 1 passes "privacyService" under the
                // same TitleWeb extra.
                val ctx: Context = target as SplashAct
                ctx.startActivity(
                    Intent(ctx, WebActivity::class.java)
                        .putExtra("TitleWeb", "customerService")
                )
            }
            1 -> {
                val ctx: Context = target as SplashAct
                ctx.startActivity(
                    Intent(ctx, WebActivity::class.java)
                        .putExtra("TitleWeb", "privacyService")
                )
            }
            else -> {
                val action = target as Function0<*>
                action.invoke()
            }
        }
    }

    /**
     * Both branches keep the default span styling from super and then override colour and
     * underline: the two web-link types get a fixed hex colour, and every other type gets white.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (type) {
            0, 1 -> {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#356DF9")
                ds.isUnderlineText = true
            }
            else -> {
                super.updateDrawState(ds)
                ds.color = Color.WHITE
                ds.isUnderlineText = true
            }
        }
    }
}
