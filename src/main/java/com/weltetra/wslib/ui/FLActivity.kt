/*
 * Activity without a binding whose content is a full-size FrameLayout with id R.id.frameLayout, so
 * subclasses can add fragments into it by that id.
 */
package com.weltetra.wslib.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.weltetra.wslib.R

open class FLActivity : BaseActivity<NoneViewBinding>() {

    override fun isBind(): Boolean = false

    override fun statusBarLightMode(): Boolean = true

    /**
     * Created lazily on first access, so contentView and getContentView always return the same
     * instance.
     */
    private val _contentView by lazy {
        FrameLayout(this).apply {
            id = R.id.frameLayout
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun contentView(): View = getContentView()

    fun getContentView(): FrameLayout = _contentView
}
