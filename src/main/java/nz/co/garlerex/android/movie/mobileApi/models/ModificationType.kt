/*
 * Enumerates the kinds of modifier; code that switches on it must handle both constants.
 */
package nz.co.garlerex.android.movie.mobileApi.models

/**
 * How a smart modifier changes a concession item: taken out of it, or served on the side.
 */
enum class ModificationType {
    REMOVE,
    SIDE
}
