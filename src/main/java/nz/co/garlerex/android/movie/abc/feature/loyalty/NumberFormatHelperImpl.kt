/*
 * Formats points and money with the device locale's number and currency formats. The number of
 * decimals for points comes from LoyaltySettings, and the currency comes from a cinema when it has
 * a known code.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty

import com.google.inject.Inject
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Cinema

class NumberFormatHelperImpl @Inject constructor(
    private val loyaltySettings: LoyaltySettings,
    private val stringResources: StringResources
) : NumberFormatHelper {

    override fun formatPointsValue(value: Double): String =
        NumberFormat.getNumberInstance().apply {
            // A negative setting becomes 0. With 2, 1200.5 gives "1,200.50" in an English locale.
            val digits = loyaltySettings.loyaltyDisplayPoints.coerceAtLeast(0)
            minimumFractionDigits = digits
            maximumFractionDigits = digits
        }.format(value)

    /**
     * Example: 500 points at rate 0.01 is 5.0, shown in the local currency; a rate of 0 or less
     * gives null.
     */
    override fun convertCurrencyValue(value: Double, pointRate: Double): String? =
        if (pointRate <= 0.0) null else currencyFormat(null).format(value * pointRate)

    /**
     * Example: a price of 1250 becomes 12.50 before it is formatted.
     */
    override fun formatPriceLabel(cinema: Cinema?, isLoyaltyOn: Boolean, useNowText: Boolean, price: BigDecimal): CharSequence? {
        // The loyalty flag does not change the text: member prices arrive already in the price.
        val money = currencyFormat(cinema?.currencyCode).format(price.movePointLeft(2))
        return if (useNowText) stringResources.getString(R.string.price_label_now, money) else money
    }

    private fun currencyFormat(currencyCode: String?): NumberFormat =
        NumberFormat.getCurrencyInstance().apply {
            // A code that Currency does not know is ignored, which leaves the locale's currency.
            currencyCode?.let { code -> runCatching { Currency.getInstance(code) }.getOrNull()?.let { currency = it } }
        }
}
