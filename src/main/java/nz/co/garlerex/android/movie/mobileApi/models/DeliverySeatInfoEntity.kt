/*
 * Delivery seat position whose properties are all private, so only generated equals, hashCode and
 * toString expose them.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class DeliverySeatInfoEntity(private val rowId: String?,
                                  private val seatNumber: String?,
                                  private val areaNumber: Int?,
                                  private val columnIndex: Int?,
                                  private val rowIndex: Int?)
