package com.weltetra.wslib

/**
 * Marks an Activity or Fragment for [WRouter]: [path] (+ [tag]) is its registration key, [event] the
 * visit event WRouter.inject posts, [injectMode] how fields are filled (-1 none, 0 only registered
 * arguments, otherwise every field whose key is found).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Router(val path: String = "", val event: String = "", val tag: String = "", val injectMode: Int = 0)

/** A field WRouter.inject fills from the intent extras or fragment arguments; [key] defaults to the field name. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class RouterArg(val key: String = "")

/** The method ClickBind binds to the clickIds/clickView of a [ClickListener]; it takes the clicked View. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class OnClick
