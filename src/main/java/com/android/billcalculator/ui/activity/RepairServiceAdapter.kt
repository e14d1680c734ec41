/*
 * Lists repair-service texts, one per row, turning each into styled text: the first line is bold,
 * and web links and labelled phone numbers become tappable spans. Each tappable span wraps a
 * UriIntentAction built with the matched text and a mode of 0 for a link or 1 for a phone number.
 */
package com.android.billcalculator.ui.activity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.billcalculator.R

class RepairServiceAdapter(
    @JvmField val activity: BaoXiuFuWuActivity,
    private val items: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val linkPattern = "https?://[^\\s]+".toRegex()
        /**
         * A label word must come first, then an ASCII or full-width colon; group 1 keeps only the
         * number, which starts with a digit and may go on with digits, plus and minus signs.
         */
        val phonePattern = "(?:热线|电话|号码)\\s*[:：]\\s*([0-9][0-9+\\-]*)".toRegex()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Bolds the first line and makes links and phone numbers clickable.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentHolder = holder as ContentViewHolder
        val textView = contentHolder.contentTv
        val text = items[position]
        val span = SpannableString(text)

        // indexOf gives -1 with no newline and 0 for a leading one; both fall back to the full
        // length, so all the text is bold. For "A\nB" it gives 1 and only "A" is bold.
        val firstLine = text.indexOf('\n').takeIf { it > 0 } ?: text.length
        span.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            firstLine,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        linkPattern.findAll(text).forEach { match ->
            val url = match.value
            val clickableSpan = AgreementSpan(UriIntentAction(this, url, 0), 2)
            span.setSpan(
                clickableSpan,
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        phonePattern.findAll(text).forEach { match ->
            val phone = match.groupValues[1]
            val clickableSpan = AgreementSpan(UriIntentAction(this, phone, 1), 2)
            span.setSpan(
                clickableSpan,
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = span
        // Without LinkMovementMethod, taps on clickable spans are not delivered; highlight color 0
        // is transparent, so a press shows no highlight box.
        contentHolder.contentTv.movementMethod = LinkMovementMethod.getInstance()
        contentHolder.contentTv.setHighlightColor(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_baoxiu, parent, false)
        return ContentViewHolder(view)
    }
}
