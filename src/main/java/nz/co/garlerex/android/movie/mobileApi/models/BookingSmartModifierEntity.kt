/*
 * Holds one booking smart modifier that Gson maps from JSON, and every field is nullable, so a
 * missing key leaves its field null.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key smartModifierItemId is read into itemId, and only the annotated string has to match
 * the payload.
 */
data class BookingSmartModifierEntity(@SerializedName("smartModifierItemId")
                                      val itemId: String?,
                                      @SerializedName("description")
                                      val description: String?,
                                      @SerializedName("descriptionAlt")
                                      val descriptionAlt: String?,
                                      @SerializedName("modification")
                                      val modification: ModificationType?)
