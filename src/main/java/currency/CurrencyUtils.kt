/*
 * Supplies the currency list for spinners and each currency's symbol.
 */
package currency

import app.config.Currency

object CurrencyUtils {
    /** Every currency, in index order. */
    fun getUnits(): ArrayList<Currency> = arrayListOf(*Currency.values())

    /**
     * The when has no else branch, so adding a Currency constant fails to compile until it gets a
     * symbol here.
     */
    fun getSymbol(unit: Currency): String = when (unit) {
        Currency.GBP -> "£"
        Currency.EUR -> "€"
        Currency.AUD -> "A$"
        Currency.USD -> "$"
        Currency.CNY -> "¥"
        Currency.INR -> "₹"
        Currency.VND -> "₫"
        Currency.THB -> "฿"
    }
}
