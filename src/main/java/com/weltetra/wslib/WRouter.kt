/*
 * Keeps a registry that maps Router annotation paths to activity and fragment classes, opens or
 * builds those screens from a path, and later copies the passed values into fields of the new
 * screen. register stores a class under its path, or under path plus a tag, and must run before
 * with(path) returns a Build. The Build collects key/value params, then either starts an activity
 * with Intent extras or creates a fragment with a Bundle. inject, given the new activity or
 * fragment, may log an event and then sets the matching fields by reflection. The registry is a
 * plain ArrayMap with no locking.
 */
package com.weltetra.wslib

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.ArrayMap
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.weltetra.wslib.net.LogPost
import com.weltetra.wslib.net.Logs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import java.io.Serializable
import java.lang.reflect.Field
import org.json.JSONObject

object WRouter {

    private val TAG = WRouter::class.java.simpleName
    /**
     * Keys are the bare annotation path, or path?tag=value for tagged classes; each value holds
     * the class plus an optional map from argument name to expected type.
     */
    private val metaData = ArrayMap<String, MetaData>()

    /**
     * 事件埋点：打开启动页
     * */
    const val ROUTER_SPLASH = "router_splash"

    /**
     * 事件埋点：打开主页
     * */
    const val ROUTER_MAIN = "router_main"

    /**
     * argument lists the keys and types that routerInject reads in inject mode 0; null means no
     * registered arguments.
     */
    data class MetaData(
        val clazz: Class<*>,
        val argument: Map<String, Class<*>>?
    )

    /**
     * Describes one route request; tag and params stay null until set, and navigation or
     * getFragment each read the params as they are at call time.
     */
    class Build(val path: String) {

        private var tag: String? = null
        private var params: ArrayMap<String, Any>? = null

        /**
         * 添加tag，用于匹配路径
         * */
        fun tag(
            tag: String?
        ): Build {
            this.tag = tag
            return this
        }

        /**
         * Every key of the JSON object goes through put except those named in ignore; values that
         * are not String, Int, Boolean, Parcelable or Serializable are later dropped when extras
         * or arguments are built.
         */
        fun json(
            json: JSONObject,
            vararg ignore: String
        ): Build {
            json.keys().forEach {
                if (!ignore.contains(it)) {
                    put(it, json[it])
                }
            }
            return this
        }

        /**
         * 添加传递参数
         * */
        fun put(key: String, value: Any?): Build {
            // A null value is ignored rather than stored, and the map is created on the first
            // non-null value, so params stays null when nothing usable was put.
            value?.let {
                val map = params ?: ArrayMap<String, Any>().apply { params = this }
                map[key] = it
            }
            return this
        }

        /**
         * 返回Fragment路由
         * */
        fun getFragment(): Fragment? {
            // Returns null when the route is unknown, when the class is not a Fragment, or when
            // creation throws; each failure is only logged.
            try {
                val meta = getMetaData()
                if (meta == null) {
                    Logs.w(TAG, "$path $tag 没注册")
                } else if (Fragment::class.java.isAssignableFrom(meta.clazz)) {
                    return createFragment(meta)
                }
            } catch (e: Exception) {
                Logs.w(TAG, "getFragment error $e")
            }
            return null
        }

        /**
         * 路由跳转
         * */
        fun navigation() {
            // Only AppCompatActivity subclasses are started, so a path registered to a Fragment
            // makes this do nothing; exceptions are logged, not rethrown.
            try {
                val meta = getMetaData()
                if (meta == null) {
                    Logs.w(TAG, "$path $tag 没注册")
                } else if (AppCompatActivity::class.java.isAssignableFrom(meta.clazz)) {
                    startActivity(meta)
                }
            } catch (e: Exception) {
                Logs.w(TAG, "navigation error $e")
            }
        }

        private fun startActivity(meta: MetaData) {
            val act = ActivityUtils.getTopActivity()
            val intent = Intent(act, meta.clazz)
            // Each param is written with the first matching type in the order String, Int,
            // Boolean, Parcelable, Serializable; a value matching none, such as a JSONObject, is
            // left out.
            params?.forEach {
                when (it.value) {
                    is String -> intent.putExtra(it.key, it.value as String)
                    is Int -> intent.putExtra(it.key, it.value as Int)
                    is Boolean -> intent.putExtra(it.key, it.value as Boolean)
                    is Parcelable -> intent.putExtra(it.key, it.value as Parcelable)
                    is Serializable -> intent.putExtra(it.key, it.value as Serializable)
                }
            }
            ActivityUtils.startActivity(intent)
        }

        private fun createFragment(meta: MetaData): Fragment {
            val args = Bundle()
            // Needs an accessible no-argument constructor; otherwise newInstance throws, and
            // getFragment catches it and returns null.
            val fragment = meta.clazz.getDeclaredConstructor().newInstance() as Fragment
            params?.forEach {
                when (it.value) {
                    is String -> args.putString(it.key, it.value as String)
                    is Int -> args.putInt(it.key, it.value as Int)
                    is Boolean -> args.putBoolean(it.key, it.value as Boolean)
                    is Parcelable -> args.putParcelable(it.key, it.value as Parcelable)
                    is Serializable -> args.putSerializable(it.key, it.value as Serializable)
                }
            }
            fragment.arguments = args
            return fragment
        }

        private fun getMetaData(): MetaData? {
            // With no tag the bare path is the key; with tag x the exact key path?tag=x is tried
            // and then path?tag=* as a catch-all, so an untagged registration is not found once a
            // tag is given.
            return if (StringUtils.isEmpty(tag)) {
                metaData[path]
            } else {
                metaData["$path?tag=$tag"] ?: metaData["$path?tag=*"]
            }
        }
    }

    fun register(
        clazz: Class<*>,
        argument: Map<String, Class<*>>? = null
    ) {
        // Classes that are neither activities nor fragments, or that lack the Router annotation,
        // are ignored without any log.
        if (
            AppCompatActivity::class.java.isAssignableFrom(clazz) ||
            Fragment::class.java.isAssignableFrom(clazz)
        ) {
            val annotation = clazz.getAnnotation(Router::class.java)
            annotation?.let {
                // Only the bare path is checked, so once it is taken every later class with that
                // path is skipped, tagged or not.
                if (!metaData.containsKey(annotation.path)) {
                    metaData[if (StringUtils.isEmpty(annotation.tag)) {
                        annotation.path
                    } else {
                        "${annotation.path}?tag=${annotation.tag}"
                    }] = MetaData(clazz, argument)
                }
            }
        }
    }

    fun with(path: String): Build {
        return Build(path)
    }

    fun inject(obj: Any) {
        try {
            val annotation = obj::class.java.getAnnotation(Router::class.java)
            // A class without the annotation is filled only from its RouterArg fields. Otherwise a
            // non-empty event is logged first: the main route also posts device and login logs and
            // requests user info, the splash route requests app info, and any other name is logged
            // as it is.
            if (annotation == null) {
                argInject(obj)
                return
            } else if (!StringUtils.isEmpty(annotation.event)) {
                when (annotation.event) {
                    ROUTER_MAIN -> {
                        LogPost.eventLog("打开主页")
                        LogPost.postDevice()
                        LogPost.loginLog()
                        LoginUtils.getUserInfo { onUserData(it) }
                    }
                    ROUTER_SPLASH -> {
                        LogPost.eventLog("打开启动页")
                        WSUtils.getAppInfo()
                    }
                    else -> LogPost.eventLog(annotation.event)
                }
            }
            // Mode -1 stops after the event handling, so no fields are filled.
            if (annotation.injectMode == -1) {
                return
            }
            // The lookup uses the bare path only, so a class registered with a tag finds no entry
            // here and falls back to argInject.
            val meta = metaData[annotation.path]
            if (meta == null) {
                argInject(obj)
            } else {
                routerInject(obj, annotation, meta)
            }
        } catch (e: Exception) {
            Logs.w(TAG, "inject error:${e.message}")
        }
    }

    private fun onUserData(
        it: LoginUtils.UserData
    ) {
    }

    private fun argInject(obj: Any) {
        // Only fields with RouterArg take part; each is keyed by the annotation's key, or by the
        // field name when that key is empty, and its declared type becomes the expected type.
        val all = getAllFields(obj)
        val argKey = ArrayMap<String, Field>()
        all.forEach {
            val arg = it.getAnnotation(RouterArg::class.java)
            arg ?: return@forEach
            val key = if (StringUtils.isEmpty(arg.key)) it.name else arg.key
            argKey[key] = it
        }
        val argument = ArrayMap<String, Class<*>>()
        argKey.forEach {
            argument[it.key] = it.value.type
        }
        if (obj is AppCompatActivity) {
            actInject(obj, argKey, argument)
        } else if (obj is Fragment) {
            actFrag(obj, argKey, argument)
        }
    }

    private fun routerInject(obj: Any, router: Router, meta: MetaData) {
        val all = getAllFields(obj)
        val argKey = ArrayMap<String, Field>()
        // In mode 0 a field is taken only when its key is in the registered argument map; in any
        // other mode every field is taken, including fields without RouterArg, which are keyed by
        // their name.
        all.forEach {
            val arg = it.getAnnotation(RouterArg::class.java)
            val key = if (StringUtils.isEmpty(arg?.key)) it.name else arg!!.key
            if (router.injectMode == 0) {
                if (meta.argument?.containsKey(key) == true) {
                    argKey[key] = it
                }
            } else {
                argKey[key] = it
            }
        }
        // Mode 0 uses the registered types, which may differ from the field types and are
        // reconciled in setData; other modes use each field's own type.
        val argument = if (router.injectMode == 0) {
            meta.argument
        } else {
            val map = ArrayMap<String, Class<*>>()
            argKey.forEach {
                map[it.key] = it.value.type
            }
            map
        }
        argument ?: return
        if (obj is AppCompatActivity) {
            actInject(obj, argKey, argument)
        } else if (obj is Fragment) {
            actFrag(obj, argKey, argument)
        }
    }

    private fun getAllFields(obj: Any): List<Field> {
        // Only the object's own class and its direct superclass are scanned, so fields declared
        // higher in the hierarchy are never filled.
        val cls: Class<*> = obj::class.java
        val fields = ArrayList<Field>()
        fields.addAll(cls.declaredFields)
        fields.addAll(cls.superclass.declaredFields)
        return fields
    }

    private fun actFrag(
        obj: Any,
        argKey: ArrayMap<String, Field>,
        argument: Map<String, Class<*>>
    ) {
        val bundle = (obj as Fragment).arguments ?: return
        argument.forEach {
            val field = argKey[it.key]
            field ?: return@forEach
            if (bundle.containsKey(it.key)) {
                var data: Any? = null
                // Branch order matters: Parcelable is tested before Serializable, and String and
                // boxed types such as the Integer of a nullable Int field implement Serializable,
                // so they are read with getSerializable. Only primitive field types reach the
                // later branches; an int field, for example, matches Int::class.java and uses
                // getInt.
                when {
                    Parcelable::class.java.isAssignableFrom(it.value) -> {
                        data = bundle.getParcelable(it.key)
                    }
                    Serializable::class.java.isAssignableFrom(it.value) -> {
                        data = bundle.getSerializable(it.key)
                    }
                    it.value == String::class.java -> {
                        data = bundle.getString(it.key)
                    }
                    it.value == Int::class.java -> {
                        data = bundle.getInt(it.key)
                    }
                    it.value == Boolean::class.java -> {
                        data = bundle.getBoolean(it.key)
                    }
                    it.value == Float::class.java -> {
                        data = bundle.getFloat(it.key)
                    }
                    it.value == Double::class.java -> {
                        data = bundle.getDouble(it.key)
                    }
                    it.value == Long::class.java -> {
                        data = bundle.getLong(it.key)
                    }
                }
                // A type that matches no branch leaves data null, so the field keeps its current
                // value.
                data?.let { value ->
                    setData(obj, field, value)
                }
            }
        }
    }

    private fun actInject(
        obj: Any,
        argKey: ArrayMap<String, Field>,
        argument: Map<String, Class<*>>
    ) {
        val bundle = (obj as AppCompatActivity).intent ?: return
        argument.forEach {
            val field = argKey[it.key]
            field ?: return@forEach
            // Keys missing from the extras are skipped, so the field keeps its default; the getter
            // defaults below apply only when the stored extra has a different type.
            if (bundle.hasExtra(it.key)) {
                var data: Any? = null
                when {
                    Parcelable::class.java.isAssignableFrom(it.value) -> {
                        data = bundle.getParcelableExtra(it.key)
                    }
                    Serializable::class.java.isAssignableFrom(it.value) -> {
                        data = bundle.getSerializableExtra(it.key)
                    }
                    it.value == String::class.java -> {
                        data = bundle.getStringExtra(it.key)
                    }
                    it.value == Int::class.java -> {
                        data = bundle.getIntExtra(it.key, -1)
                    }
                    it.value == Boolean::class.java -> {
                        data = bundle.getBooleanExtra(it.key, false)
                    }
                    it.value == Float::class.java -> {
                        data = bundle.getFloatExtra(it.key, 0f)
                    }
                    it.value == Double::class.java -> {
                        data = bundle.getDoubleExtra(it.key, 0.0)
                    }
                    it.value == Long::class.java -> {
                        data = bundle.getLongExtra(it.key, 0L)
                    }
                }
                data?.let { value ->
                    setData(obj, field, value)
                }
            }
        }
    }

    /**
     * Primitive fields fail the first test, because value is boxed, and are set through the Number
     * or Boolean branch. Field.set only widens: an Int into a Long field works, but a Long into an Int field
     * throws IllegalArgumentException.
     */
    private fun setData(obj: Any, field: Field, value: Any) {
        // Example: an Integer 5 for a String field fails the first test and is stored as "5"; a
        // String for an Int field matches no branch and is only logged.
        if (
            field.type == value::class.java ||
            field.type.isAssignableFrom(value::class.java)
        ) {
            field.isAccessible = true
            field.set(obj, value)
        } else if (field.type == String::class.java) {
            field.isAccessible = true
            field.set(obj, value.toString())
        } else if (value is Number || value is Boolean) {
            field.isAccessible = true
            field.set(obj, value)
        } else {
            // A mismatch is logged rather than thrown, so injection goes on with the remaining
            // fields.
            Logs.w(
                TAG, "${field.name} ${field.type} 注册类型" +
                        "，跟实际类型${value::class.java}不一致"
            )
        }
    }
}
