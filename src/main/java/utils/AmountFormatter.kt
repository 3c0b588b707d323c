package utils

import java.util.Locale

object AmountFormatter {
    /** Rounds to two decimals. */
    fun round(value: Double): Double = Math.round(value * 100) / 100.0

    /** Groups the digits with commas and shows two decimals, in every language: 8,791.59. */
    fun format(value: Double): String = String.format(Locale.US, "%,.2f", value)
}
