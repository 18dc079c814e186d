package nz.co.garlerex.android.movie.abc.feature.sessions.models

data class BusinessDateComponent(
        /** Business date year [YYYY] */
        val year: Int,
        /** Business date month [MM] */
        val month: Int,
        /** Business date day [DD] */
        val day: Int
) : Comparable<BusinessDateComponent> {
    /**
     * Orders by year, then month, then day, so the latest date sorts last; no calendar validation
     * is done.
     */
    override fun compareTo(other: BusinessDateComponent): Int {
        return when {
            year > other.year -> 1
            year < other.year -> -1
            month > other.month -> 1
            month < other.month -> -1
            day > other.day -> 1
            day < other.day -> -1
            else -> 0
        }
    }
}
