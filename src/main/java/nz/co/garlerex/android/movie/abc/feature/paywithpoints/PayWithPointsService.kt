package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection

/**
 * Answers which selected concessions can be paid with points and whether the order as a whole
 * qualifies.
 */
interface PayWithPointsService {

    /**
     * Get a list of eligible selected concessions, that can be paid with points.
     */
    val eligibleSelectedConcessions: List<Selection>

    /**
     * @return True if the current order is eligible to be paid with points.
     */
    val orderIsEligibleForPayWithPoints: Boolean
}
