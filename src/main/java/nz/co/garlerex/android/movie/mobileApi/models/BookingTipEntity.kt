/*
 * Tip on a booking, holding its amount and tax amount in cents, each null when the JSON lacks that
 * key.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class BookingTipEntity(@SerializedName("amountInCents")
                            val amountInCents: Int?,
                            @SerializedName("taxAmountInCents")
                            val taxAmountInCents: Int?
)
