/*
 * Subclass of BaseConfig whose overrides read resources from the given Context on every call, so
 * no value is cached. The class is open, so an app can override single values and keep the rest.
 */
package com.weltetra.wslib.net

import android.content.Context
import com.weltetra.wslib.BaseConfig
import com.weltetra.wslib.R

/**
 * The NetConfig the app uses: every value is a setting of res/values/wslib_config.xml. The server
 * address is the system property [URL_PROPERTY] when set (the stand-in server on this machine sets
 * it to where it listens), else the wslib_url setting.
 */
open class AppNetConfig(private val context: Context) : BaseConfig() {
    companion object {
        const val URL_PROPERTY = "wslib.url"
    }

    /**
     * Only an unset property, for which getProperty returns null, falls back to the resource.
     */
    override fun url(): String = System.getProperty(URL_PROPERTY) ?: context.getString(R.string.wslib_url)

    override fun headerPrefix(): String = context.getString(R.string.wslib_header_prefix)

    override fun aesKey(): String = context.getString(R.string.wslib_aes_key)

    override fun aesIv(): String = context.getString(R.string.wslib_aes_iv)

    override fun platformId(): String = context.getString(R.string.wslib_platform_id)

    override fun appId(): Int = context.resources.getInteger(R.integer.wslib_app_id)

    override fun channelId(): String = context.getString(R.string.wslib_channel_id)
}
