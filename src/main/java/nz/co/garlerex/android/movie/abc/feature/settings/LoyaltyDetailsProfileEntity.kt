/*
 * Gson-mapped loyalty details profile: the JSON key highlightFirstOption fills highlightedOption,
 * and either field is null when absent.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.annotations.SerializedName
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsOption

data class LoyaltyDetailsProfileEntity(
    @SerializedName("highlightFirstOption")
    val highlightedOption: Boolean?,
    @SerializedName("options")
    val options: List<LoyaltyDetailsOption>?
)
