/*
 * Reason codes with no fields or behaviour; callers compare the constants or switch on them.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

/** Why a pay-with-points row can't be chosen; NONE when it can or for no particular reason. */
enum class PayWithPointsItemDisabledReason {
    NONE,
    INSUFFICIENT_BALANCE,
    MAX_QTY_REACHED
}
