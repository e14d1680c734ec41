package com.weltetra.wslib

/**
 * What the library asks of the app's Application: its start-up defaults.
 */
interface BaseApp {

    /** Defaults of the library's pull-to-refresh lists; the Application calls it once. */
    fun initSmart() {
    }
}
