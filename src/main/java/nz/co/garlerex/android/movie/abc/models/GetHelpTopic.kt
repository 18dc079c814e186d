/*
 * Maps get-help topics to fixed numbers and back.
 */
package nz.co.garlerex.android.movie.abc.models

/**
 * What a member at their seat asks help for. The four grid topics are numbered 1 to 4 in the order
 * the get-help screen shows them.
 */
enum class GetHelpTopic(val position: Int) {
    /**
     * Each position is unique, so toGetHelpTopic finds at most one match: 3 gives EXTRA_ICE, 0
     * gives UNAVAILABLE, 5 gives OTHER by its own number, and 9 gives OTHER too.
     */
    UNAVAILABLE(0),
    FOOD_PROBLEM(1),
    SEAT_PROBLEM(2),
    EXTRA_ICE(3),
    EXTRA_CONDIMENTS(4),
    OTHER(5)
}

/** The topic numbered so (1 to 4 for the grid, 0 for none); any other number is OTHER. */
fun Int.toGetHelpTopic(): GetHelpTopic = GetHelpTopic.values().firstOrNull { it.position == this } ?: GetHelpTopic.OTHER
