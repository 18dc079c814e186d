/*
 * Formats loyalty points with a fresh DecimalFormat on each call, fixed to the value's
 * fractionDigits. The unit form appends a localized points label.
 */
package nz.co.garlerex.android.movie.abc.formatting

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyPointsValue
import java.text.DecimalFormat

class LoyaltyPointsValueFormatterImpl @Inject constructor(
    private val stringResources: StringResources
) : LoyaltyPointsValueFormatter {

    override fun toStringValue(loyaltyPointsValue: LoyaltyPointsValue): String? {
        // A new instance per call means no DecimalFormat state is shared between calls.
        val numberFormatter = DecimalFormat()
        with(numberFormatter) {
            // Equal minimum and maximum pin the decimals. With fractionDigits 0, the value 1234.56
            // prints as 1,235 under an English locale.
            maximumFractionDigits = loyaltyPointsValue.fractionDigits
            minimumFractionDigits = loyaltyPointsValue.fractionDigits
            minimumIntegerDigits = 1
            isDecimalSeparatorAlwaysShown = false
            groupingSize = 3
        }

        return numberFormatter.format(loyaltyPointsValue.value)
    }

    override fun toStringValueWithUnit(loyaltyPointsValue: LoyaltyPointsValue): String? {
        // The inner return exits the whole method, giving the value, a space and the label. A null
        // value skips the block and returns null.
        return toStringValue(loyaltyPointsValue)?.let { value ->
            return "$value ${stringResources.getString(R.string.loyalty_login_points)}"
        }
    }
}
