package app.math.constants

import kotlin.math.roundToInt

/**
 * Loan term in whole months, from the month count years × 12 (a term of 2.5 years gives 30).
 * The shrinker put kotlin.math's roundToInt in this package (MathConstants beside it holds the
 * rest of kotlin.math); FangDaiActivity and FangDaiClickListener call it under this name.
 */
object LoanTermCalculator {
    fun toMonthCount(months: Double): Int = months.roundToInt()
}
