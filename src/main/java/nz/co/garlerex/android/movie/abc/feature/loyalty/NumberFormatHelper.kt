package nz.co.garlerex.android.movie.abc.feature.loyalty

import java.math.BigDecimal
import nz.co.garlerex.android.movie.abc.models.Cinema

/**
 * Formats loyalty points and prices for display.
 */
interface NumberFormatHelper {
    /** Points with the number of decimals the loyalty settings show, grouped, e.g. "1,200". */
    fun formatPointsValue(value: Double): String

    /** What the points are worth at the given redemption rate, as money; null for no rate. */
    fun convertCurrencyValue(value: Double, pointRate: Double): String?

    /**
     * A price in cents as money in the cinema's currency, with "Now" in front when useNowText is
     * set (a reduced price).
     */
    fun formatPriceLabel(cinema: Cinema?, isLoyaltyOn: Boolean, useNowText: Boolean, price: BigDecimal): CharSequence?
}
