/*
 * Pairs a string key with an integer number; the class is open for subclassing.
 */
package com.weltetra.wslib

open class UseLevel(val key: String, val number: Int)
