/*
 * Single abstract method; each implementer returns the text its tab shows.
 */
package com.weltetra.wslib

/**
 * A tab of MagicIndicator.line (IndicatorConfig.titles) that names itself.
 */
interface IndicatorTitle {
    fun title(): String
}
