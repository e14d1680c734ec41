/*
 * Shows either its own content children or an overlay from ViewEmptyBinding, which holds an icon
 * and message or a progress indicator. onFinishInflate attaches the overlay at full size, applies
 * the shared defStyle, records the other children in views and picks the starting state. addView
 * and removeView keep that list current, and state switches visibility between the recorded
 * children and the overlay parts.
 */
package com.weltetra.wslib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.weltetra.wslib.databinding.ViewEmptyBinding

open class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Content children other than the overlay root; these are the views that state hides or shows.
     */
    private val views: java.util.ArrayList<View> by lazy {
        ArrayList()
    }

    private val viewBind: ViewEmptyBinding by lazy {
        ViewEmptyBinding.inflate(LayoutInflater.from(context))
    }

    companion object {
        /**
         * Shared by every instance and applied in onFinishInflate, so it must be set before the
         * views are inflated to take effect.
         */
        var defStyle: ((ViewEmptyBinding).() -> Unit)? = null

        /**
         * Applies defStyle to a view inflated elsewhere from the same layout, by binding to it
         * rather than inflating a new one.
         */
        fun setDefStyle(view: View) {
            val binding = ViewEmptyBinding.bind(view)
            defStyle?.run {
                invoke(binding)
            }
        }

    }

    /**
     * Restricts the state parameter to these three values, checked at lint time only.
     */
    @IntDef(State.HIDE, State.EMPTY, State.LOADING)
    @Retention(AnnotationRetention.SOURCE)
    annotation class State {
        companion object {
            const val HIDE = 0
            const val EMPTY = 1
            const val LOADING = 2
        }
    }


    fun setEmptyMessage(@StringRes resId: Int) {
        viewBind.emptyTxt.setText(resId)
    }

    fun setEmptyMessage(msg: CharSequence) {
        viewBind.emptyTxt.setText(msg)
    }

    override fun addView(child: View?) {
        super.addView(child)
        // Skips the overlay root and children already recorded, so the list holds no duplicates.
        child?.takeIf { it != viewBind.root && !views.contains(it) }?.let {
            views.add(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The overlay root is attached only here, and this runs only when the view is inflated
        // from XML.
        addView(
            viewBind.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        defStyle?.invoke(viewBind)

        for (i in 0 until childCount) {
            getChildAt(i)?.takeIf { it != viewBind.root }?.run {
                views.add(this)
            }
        }
        // An EmptyView declared with no children starts in the empty state; otherwise its content
        // is shown.
        state(if (views.isEmpty()) State.EMPTY else State.HIDE)
    }

    override fun removeView(view: View?) {
        super.removeView(view)
        // Keeps state from toggling a view that is no longer a child.
        views.remove(view)
    }


    fun setEmptyIcon(@DrawableRes resId: Int) {
        viewBind.emptyPic.setImageResource(resId)
    }

    fun viewBind(): ViewEmptyBinding {
        return viewBind
    }

    fun state(@State state: Int) {
        when (state) {
            // Unlike the other two states, this does not change this view's own visibility.
            State.HIDE -> {
                views.forEach {
                    it.visibility = VISIBLE
                }
                viewBind.root.visibility = GONE
            }
            State.EMPTY -> {
                visibility = VISIBLE
                viewBind.root.visibility = VISIBLE
                viewBind.progress.visibility = GONE
                viewBind.emptyPic.visibility = VISIBLE
                viewBind.emptyTxt.visibility = VISIBLE
                views.forEach {
                    it.visibility = GONE

                }
            }
            State.LOADING -> {
                visibility = VISIBLE
                viewBind.root.visibility = VISIBLE
                viewBind.progress.visibility = VISIBLE
                // INVISIBLE keeps the icon and text holding their space in the layout, unlike
                // GONE.
                viewBind.emptyPic.visibility = INVISIBLE
                viewBind.emptyTxt.visibility = INVISIBLE
                views.forEach {
                    it.visibility = GONE
                }
            }
        }
    }
}
