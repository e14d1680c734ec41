/*
 * Wraps a RecyclerView row view with chainable helpers that look up a child by id inside itemView,
 * apply one property to it and return the holder. Image helpers delegate loading to GlideUtils
 * extension functions on ImageView. Color, drawable and string lookups resolve through the item
 * view's context.
 */
package com.weltetra.wslib.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.weltetra.wslib.GlideUtils

open class BViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun addView(id: Int, view: View?, params: ViewGroup.LayoutParams?): BViewHolder {
        return this
    }

    fun background(id: Int, @DrawableRes res: Int): BViewHolder {
        findViewById<View>(id)?.setBackgroundResource(res)
        return this
    }

    fun background(id: Int, drawable: Drawable?): BViewHolder {
        findViewById<View>(id)?.background = drawable
        return this
    }

    fun enable(id: Int, enable: Boolean): BViewHolder {
        findViewById<View>(id)?.isEnabled = enable
        return this
    }

    /**
     * Shorthand for enable(id, true); disable below passes false.
     */
    fun enable(id: Int): BViewHolder {
        return enable(id, true)
    }

    fun disable(id: Int): BViewHolder {
        return enable(id, false)
    }

    fun image(id: Int, drawable: Drawable?): BViewHolder {
        findViewById<ImageView>(id)?.setImageDrawable(drawable)
        return this
    }

    /**
     * res is a drawable resource id; for an already loaded drawable use the Drawable overload.
     */
    fun image(id: Int, res: Int): BViewHolder {
        findViewById<ImageView>(id)?.setImageResource(res)
        return this
    }

    /**
     * Loads url with rounded corners of the given radius through GlideUtils.loadRound; a null url
     * is passed on as is.
     */
    fun image(id: Int, url: String?, radius: Int): BViewHolder {
        findViewById<ImageView>(id)?.let { with(GlideUtils) { it.loadRound(url, radius) } }
        return this
    }

    /**
     * Accepts any source that GlideUtils.load takes, such as a url string or file.
     */
    fun image(id: Int, any: Any): BViewHolder {
        findViewById<ImageView>(id)?.let { with(GlideUtils) { it.load(any) } }
        return this
    }

    fun alpha(id: Int, alpha: Float): BViewHolder {
        findViewById<View>(id)?.alpha = alpha
        return this
    }

    /**
     * Loads url cropped to a circle through GlideUtils.loadCircle.
     */
    fun avatar(id: Int, url: String?): BViewHolder {
        findViewById<ImageView>(id)?.let { with(GlideUtils) { it.loadCircle(url) } }
        return this
    }

    /**
     * Only views implementing Checkable are touched; for any other view type the safe cast yields
     * null and nothing happens.
     */
    fun checked(id: Int, checked: Boolean): BViewHolder {
        (findViewById<View>(id) as? Checkable)?.isChecked = checked
        return this
    }

    fun clicked(id: Int, listener: View.OnClickListener?): BViewHolder {
        findViewById<View>(id)?.setOnClickListener(listener)
        return this
    }

    fun context(): Context {
        return itemView.context
    }

    /**
     * The view type comes from the call site's type argument or expected type.
     */
    fun <T : View> findViewById(@IdRes id: Int): T {
        return itemView.findViewById(id)
    }

    /**
     * Passes the looked-up view to the callback, typed as the callback's parameter; findView below
     * behaves the same way.
     */
    fun <T : View> find(@IdRes id: Int, view: ((T) -> Unit)): BViewHolder {
        view.invoke(findViewById(id))
        return this
    }

    fun <T : View> findView(@IdRes id: Int, view: ((T) -> Unit)): BViewHolder {
        view.invoke(findViewById(id))
        return this
    }

    /**
     * Resolves a color resource to an ARGB int through Context.getColor, which is what textColor
     * expects.
     */
    fun getColor(@ColorRes id: Int): Int {
        return context().getColor(id)
    }

    fun getDrawable(@DrawableRes res: Int): Drawable? {
        return context().getDrawable(res)
    }

    fun getString(@StringRes resId: Int): String {
        return context().getString(resId)
    }

    fun gone(id: Int): BViewHolder {
        findViewById<View>(id)?.visibility = View.GONE
        return this
    }

    fun invisible(id: Int): BViewHolder {
        findViewById<View>(id)?.visibility = View.INVISIBLE
        return this
    }

    fun longClicked(id: Int, listener: View.OnLongClickListener?): BViewHolder {
        findViewById<View>(id)?.setOnLongClickListener(listener)
        return this
    }

    fun pressed(id: Int, pressed: Boolean): BViewHolder {
        findViewById<View>(id)?.isPressed = pressed
        return this
    }

    fun removeAllViews(id: Int): BViewHolder {
        // The id must name a ViewGroup; for any other view the call does nothing.
        if (findViewById<View>(id) is ViewGroup) {
            findViewById<ViewGroup>(id)?.removeAllViews()
        }
        return this
    }

    fun removeView(id: Int, v: View?): BViewHolder {
        if (findViewById<View>(id) is ViewGroup) {
            findViewById<ViewGroup>(id)?.removeView(v)
        }
        return this
    }

    fun selected(id: Int, selected: Boolean): BViewHolder {
        findViewById<View>(id)?.isSelected = selected
        return this
    }

    fun tag(id: Int, obj: Any?): BViewHolder {
        findViewById<View>(id)?.tag = obj
        return this
    }

    fun text(id: Int, @StringRes res: Int): BViewHolder {
        // Passing an Int selects this resource overload, so text(id, 5) looks up string resource 5
        // rather than showing "5"; convert numbers to a String first.
        findViewById<TextView>(id)?.setText(res)
        return this
    }

    fun text(id: Int, charSequence: CharSequence?): BViewHolder {
        findViewById<TextView>(id)?.text = charSequence
        return this
    }

    /**
     * color is a resolved ARGB int, not a resource id; use getColor to convert a resource first.
     */
    fun textColor(id: Int, color: Int): BViewHolder {
        findViewById<TextView>(id)?.setTextColor(color)
        return this
    }

    /**
     * TextView.setTextSize(float) treats the value as sp, so textSize(id, 14) gives 14sp.
     */
    fun textSize(id: Int, sp: Int): BViewHolder {
        findViewById<TextView>(id)?.setTextSize(sp.toFloat())
        return this
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun visibility(id: Int, visibility: Int): BViewHolder {
        findViewById<View>(id)?.visibility = visibility
        return this
    }

    fun visible(id: Int): BViewHolder {
        findViewById<View>(id)?.visibility = View.VISIBLE
        return this
    }

    /**
     * Appends the views to the ViewGroup in argument order; if there are no views, or the id is
     * not a ViewGroup, nothing changes.
     */
    fun addView(id: Int, vararg views: View): BViewHolder {
        if (findViewById<View>(id) is ViewGroup) {
            if (!views.isEmpty()) {
                findViewById<ViewGroup>(id)?.apply {
                    views.forEach {
                        addView(it)
                    }
                }
            }
        }
        return this
    }
}
