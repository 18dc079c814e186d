/*
 * Pairs a smart modifier id with an integer modification value.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderSmartModifierV2Entity(
    val smartModifierId : String,
    val modification : Int
)
