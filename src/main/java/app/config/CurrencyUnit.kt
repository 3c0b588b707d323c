/*
 * Pairs a currency id and Currency with a name and icon.
 */
package app.config

data class CurrencyUnit(
    val currencyId: Int,
    val unit: Currency,
    val name: String,
    val icon: Int,
)
