/*
 * Domain territory: an id and a display name.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

data class Territory(val id: String, val name: String)
