/*
 * Describes one customer rating type from the mobile API, with Gson mapping each JSON key onto its
 * property.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, so renaming a property leaves the JSON keys
 * unchanged.
 */
data class CustomerRatingTypeMobileApiEntity(@SerializedName("ratingType")
                                             var ratingType: String?,
                                             @SerializedName("isActive")
                                             var isActive: Boolean?,
                                             @SerializedName("allowScoreRating")
                                             var allowScoreRating: Boolean?,
                                             @SerializedName("allowComment")
                                             var allowComment: Boolean?)
