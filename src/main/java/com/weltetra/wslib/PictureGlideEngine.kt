/*
 * Gives the picture selector an ImageEngine backed by Glide. The plain, album-cover and grid loads
 * call load on the ImageView inside GlideUtils' scope and ignore the context. The sized load calls
 * Glide directly and resizes to maxWidth by maxHeight. Every load method returns quietly when the
 * view is null, and pause and resume do nothing.
 */
package com.weltetra.wslib

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

class PictureGlideEngine : ImageEngine {
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        imageView?.let {
            with(GlideUtils) { it.load(url) }
        }
    }

    /**
     * Unlike the other loads, this one needs a non-null context to pass to Glide.with.
     */
    override fun loadImage(
        context: Context,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (imageView==null) return
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        imageView?.let {
            with(GlideUtils) { it.load(url) }
        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        imageView?.let {
            with(GlideUtils) { it.load(url) }
        }
    }

    override fun pauseRequests(context: Context?) {
    }

    override fun resumeRequests(context: Context?) {
    }

    companion object {
        /**
         * Creates a new engine on every call; no instance is shared.
         */
        fun createGlideEngine(): ImageEngine {
            return PictureGlideEngine()
        }
    }
}
