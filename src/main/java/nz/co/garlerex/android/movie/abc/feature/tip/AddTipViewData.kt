/*
 * Holds the formatted strings shown on the tip screen, plus helpers to read an option label and
 * the bare tip amount.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

data class AddTipViewData(
    val tipOptions: List<String> = listOf(),
    val selectedTipOptionIndex: Int? = null,
    val foodAndDrinkTotal: String = "",
    val tipTotal: String = "",
    val tipCustomPercent: String = "",
    val orderTotalWithTip: String = "",
    val currencySymbol: String = ""
) {
    /**
     * Returns null for an out-of-range index.
     */
    fun getTipDisplayOption(index: Int): String? = tipOptions.getOrNull(index)

    /**
     * Strips a leading symbol and every comma, e.g. "$1,234.50" with symbol "$" gives "1234.50".
     */
    val tipTotalNoCurrencySymbol: String
        get() = if (tipTotal.startsWith(currencySymbol)) {
            tipTotal.substring(currencySymbol.length)
        } else {
            tipTotal
        }.replace(",", "")
}
