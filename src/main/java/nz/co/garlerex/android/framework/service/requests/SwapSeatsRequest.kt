/*
 * Groups a list of seat swaps to send together in one request.
 */
package nz.co.garlerex.android.framework.service.requests

data class SwapSeatsRequest (
    val swaps: List<SwapSeatsNewSeatData>
)
