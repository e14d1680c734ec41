/*
 * Activity that hosts a single fragment in FLActivity's frame, chosen by the type field marked
 * @RouterArg. start packs the type and any extra entries into one map and launches the activity.
 * initView maps the built-in types 0 to -7 to fragments and passes any other type to
 * commonListener. When no fragment results, the activity finishes.
 */
package com.weltetra.wslib.ui

import android.content.Intent
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import com.weltetra.wslib.R
import com.weltetra.wslib.RouterArg
import com.weltetra.wslib.instance
import com.weltetra.wslib.start
import com.weltetra.wslib.ui.frag.AboutFrag
import com.weltetra.wslib.ui.frag.CollectDetailsFrag
import com.weltetra.wslib.ui.frag.InfoCollectFrag
import com.weltetra.wslib.ui.frag.LogoffFrag
import com.weltetra.wslib.ui.frag.OpinionFrag
import com.weltetra.wslib.ui.frag.PrivacyCenterFrag
import com.weltetra.wslib.ui.frag.ReportFrag
import com.weltetra.wslib.ui.frag.ReportTitleFrag
import com.blankj.utilcode.util.FragmentUtils
import java.util.LinkedHashMap

class CommonAct : FLActivity() {
    @RouterArg
    private var type: Int = TYPE_OPINION

    companion object {

        const val TYPE_OPINION = 0

        const val TYPE_REPORT_TITLE = -1

        const val TYPE_REPORT = -2

        const val TYPE_PRIVACY_CENTER = -3

        const val TYPE_COLLECT = -4

        const val TYPE_COLLECT_DETAILS = -5

        const val TYPE_ABOUT = -6

        const val TYPE_LOGOFF = -7

        /**
         * Handles types outside the built-in set; if it is unset or returns null, the activity
         * finishes.
         */
        var commonListener: ((type: Int, intent: Intent) -> Fragment?)? = null


        /**
         * The map is merged after type, so a "type" key in it wins: start(TYPE_ABOUT, mapOf("type"
         * to 5)) launches with type 5.
         */
        fun start(type: Int, map: Map<String, Any?>? = null) {
            val data = ArrayMap<String, Any?>()
            data["type"] = type
            if (map != null) {
                data.putAll(map)
            }
            // The cast only changes the declared value type; null values in the map still pass
            // through.
            @Suppress("UNCHECKED_CAST")
            CommonAct::class.java.start(data as Map<String, Any>)
        }

    }

    override fun initView() {
        super.initView()
        val fragment = when (type) {
            TYPE_OPINION -> {
                OpinionFrag::class.java.instance()
            }

            TYPE_REPORT_TITLE -> {
                ReportTitleFrag()
            }

            TYPE_REPORT -> {
                val map = LinkedHashMap<String, Any>()
                // The title is forwarded only when the extra exists; a null value becomes an empty
                // string.
                if (intent.hasExtra("title")) {
                    map["title"] = intent.getStringExtra("title") ?: ""
                }
                ReportFrag::class.java.instance(map)
            }

            TYPE_PRIVACY_CENTER -> {
                PrivacyCenterFrag::class.java.instance()
            }

            TYPE_COLLECT -> {
                InfoCollectFrag()
            }

            TYPE_COLLECT_DETAILS -> {
                val map = LinkedHashMap<String, Any>()
                // collectType defaults to 0 when the extra is missing.
                map["collectType"] = intent.getIntExtra("collectType", 0)
                CollectDetailsFrag::class.java.instance(map)
            }

            TYPE_ABOUT -> {
                AboutFrag()
            }

            TYPE_LOGOFF -> {
                LogoffFrag()
            }

            else -> {
                // A type such as 1 or -8 reaches this branch.
                commonListener?.invoke(type, intent)
            }
        }
        if (fragment == null) {
            finish()
            return
        }
        FragmentUtils.add(supportFragmentManager, fragment, R.id.frameLayout, false)
    }
}
