/*
 * Builds the display text for a reward price by branching first on whether points are attached and
 * then on the price type. Currency amounts go through CurrencyDisplayFormatter with the caller's
 * currency code. Points go through LoyaltyPointsValueFormatter, and the pieces are placed into
 * localized format strings. With points, every type's text includes the points. Without points,
 * the result is only the amount, the discount or a free label.
 */
package nz.co.garlerex.android.movie.abc.formatting

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardPrice
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardPriceType
import kotlin.math.roundToLong

class LoyaltyRewardPriceFormatterImpl @Inject constructor(
    private val stringResources: StringResources,
    private val currencyDisplayFormatter: CurrencyDisplayFormatter,
    private val loyaltyPointsValueFormatter: LoyaltyPointsValueFormatter
) : LoyaltyRewardPriceFormatter {

    override fun toStringValue(loyaltyPointsValue: LoyaltyRewardPrice, currencyCode: String?): String? {
        val points = loyaltyPointsValue.points
        // Each when is used as the result, so it must cover every price type. A new type has to be
        // handled in both branches.
        return if (points != null) {
            when (val type = loyaltyPointsValue.priceType) {
                is LoyaltyRewardPriceType.SetPrice -> {
                    // Prices are whole currency units here and are converted to cents by
                    // rounding. For example, 12.5 becomes 1250.
                    val price = currencyDisplayFormatter.formatCurrencyForCurrencyCode(currencyCode, (type.price * 100).roundToLong())
                    // A null from the points formatter is passed on unchanged as a format
                    // argument.
                    val formattedPoints = loyaltyPointsValueFormatter.toStringValueWithUnit(points)
                    stringResources.getString(R.string.format_recognition_amount_and_point, price, formattedPoints)
                }
                is LoyaltyRewardPriceType.PercentageOff -> {
                    val formattedPoints = loyaltyPointsValueFormatter.toStringValueWithUnit(points)
                    // The percent is passed raw, so its appearance depends on the format string.
                    stringResources.getString(R.string.format_recognition_percentage_off_with_points, type.percent, formattedPoints)
                }
                is LoyaltyRewardPriceType.DollarOff -> {
                    // Dollar-off amounts are scaled to cents the same way as set prices, so 2.5
                    // off becomes 250 cents.
                    val discount = currencyDisplayFormatter.formatCurrencyForCurrencyCode(currencyCode, (type.dollarOff * 100).roundToLong())
                    val formattedPoints = loyaltyPointsValueFormatter.toStringValueWithUnit(points)
                    stringResources.getString(R.string.format_recognition_amount_off_with_points, discount, formattedPoints)
                }
                is LoyaltyRewardPriceType.NoPrice -> loyaltyPointsValueFormatter.toStringValueWithUnit(points)
            }

        } else {
            // Without points, every type still produces text, and no price shows the free label.
            when (val type = loyaltyPointsValue.priceType) {
                is LoyaltyRewardPriceType.SetPrice -> currencyDisplayFormatter.formatCurrencyForCurrencyCode(currencyCode, (type.price * 100).roundToLong())
                is LoyaltyRewardPriceType.PercentageOff -> stringResources.getString(R.string.format_recognition_percentage_off, type.percent)
                is LoyaltyRewardPriceType.DollarOff -> stringResources.getString(R.string.format_recognition_amount_off, currencyDisplayFormatter.formatCurrencyForCurrencyCode(currencyCode, (type.dollarOff * 100).roundToLong()))
                is LoyaltyRewardPriceType.NoPrice -> stringResources.getString(R.string.loyalty_recognition_free)
            }
        }
    }
}
