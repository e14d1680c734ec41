/*
 * Wraps Glide image loading in ImageView extension functions, plus app-wide cache and download
 * helpers. Each view loader first checks that the view's activity is alive. It then clears the
 * view when the source is null, and otherwise starts a Glide request bound to the view. loadCircle
 * and loadRound express their shape as RequestOptions and route through load, while loadListener
 * and download attach a RequestListener that hands the result to a callback.
 */
package com.weltetra.wslib

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

object GlideUtils {
    /**
     * Empties Glide's in-memory cache for the whole application; the disk cache is left as is.
     */
    fun clear() = Glide.get(Utils.getApp()).clearMemory()

    fun clear(view: View) = Glide.with(view.context).clear(view)

    private fun circleOptions() = RequestOptions.circleCropTransform()

    /**
     * Loaders return early when this is false, because Glide refuses to start a load for a
     * destroyed activity.
     */
    private fun isAlive(view: View) = ActivityUtils.isActivityAlive(view.context)

    fun download(url: String, downloadListener: (File?) -> Unit) {
        // Fetches the source into Glide's disk cache without any view; preload starts the request,
        // and the callback receives the cached File, or null on failure.
        Glide.with(Utils.getApp()).downloadOnly().load(url).listener(object : RequestListener<File> {
            override fun onResourceReady(
                resource: File,
                model: Any,
                target: Target<File>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                downloadListener.invoke(resource)
                // Returning true marks the result as handled, so the preload target is not
                // notified.
                return true
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>,
                isFirstResource: Boolean
            ): Boolean {
                downloadListener.invoke(null)
                return true
            }

        }).preload()
    }

    /**
     * The suppression covers the ignored return value of builder.apply below.
     */
    @SuppressLint("CheckResult")
    fun ImageView.load(any: Any?, options: (() -> RequestOptions)? = null) {
        if (!isAlive(this)) {
            return
        }
        if (any == null) {
            clear(this)
            return
        }
        // The options lambda is invoked only when one is supplied, so a plain call loads with
        // Glide's defaults.
        Glide.with(this).load(any).also { builder ->
            options?.apply { builder.apply(options.invoke()) }
        }.into(this)
    }

    fun ImageView.loadCircle(any: Any?) {
        if (!isAlive(this)) {
            return
        }
        if (any == null) {
            clear(this)
            return
        }
        // Delegates to load, which repeats the alive and null checks before applying the circle
        // crop.
        load(any) { circleOptions() }
    }

    fun ImageView.loadListener(
        any: Any?, listener: (Drawable?) -> Unit
    ) {
        if (!isAlive(this)) {
            return
        }
        if (any == null) {
            clear(this)
            return
        }
        Glide.with(this).load(any).addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                listener.invoke(resource)
                if (resource != null) {
                    // onResourceReady returns true, which tells Glide that the target will not
                    // receive the drawable, so the drawable is set on the view here after the
                    // callback runs.
                    this@loadListener.setImageDrawable(resource)
                }
                return true
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                listener.invoke(null)
                return true
            }
        }).into(this)
    }

    /**
     * The radius is in pixels; the default converts 10dp, so on a density-3 screen it becomes
     * 30px.
     */
    fun ImageView.loadRound(any: Any?, radius: Int = SizeUtils.dp2px(10f)) {
        if (!isAlive(this)) {
            return
        }
        if (any == null) {
            clear(this)
            return
        }
        load(any) {
            RequestOptions.bitmapTransform(RoundedCorners(radius))
        }
    }
}
