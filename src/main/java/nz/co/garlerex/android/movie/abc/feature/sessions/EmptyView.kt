package nz.co.garlerex.android.movie.abc.feature.sessions

/**
 * A blank row, for a list that must show a row with nothing in it.
 */
object EmptyView
