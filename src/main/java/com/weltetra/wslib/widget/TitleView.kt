package com.weltetra.wslib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.weltetra.wslib.R
import com.weltetra.wslib.databinding.ViewTitleBinding

/**
 * A settings row (view_title): title on the left, sub-title and arrow icon on the right, a divider
 * line below. The layout can set them with the title / subTitle / showIcon / showLine attributes.
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        a.getString(R.styleable.TitleView_title)?.let { title(it) }
        a.getString(R.styleable.TitleView_subTitle)?.let { subTitle(it) }
        showIcon(a.getBoolean(R.styleable.TitleView_showIcon, true))
        showLine(a.getBoolean(R.styleable.TitleView_showLine, true))
        a.recycle()
    }

    fun title(title: String) {
        binding.title.text = title
    }

    fun subTitle(subTitle: String) {
        binding.sub.text = subTitle
    }

    fun showIcon(show: Boolean) {
        binding.icon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLine(show: Boolean) {
        binding.line.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
