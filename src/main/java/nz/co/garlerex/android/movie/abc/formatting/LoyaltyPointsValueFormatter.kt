/*
 * Contract for rendering loyalty points as text, either as a bare number or with its unit.
 */
package nz.co.garlerex.android.movie.abc.formatting

import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyPointsValue

interface LoyaltyPointsValueFormatter {

    fun toStringValue(loyaltyPointsValue: LoyaltyPointsValue): String?

    fun toStringValueWithUnit(loyaltyPointsValue: LoyaltyPointsValue): String?
}
