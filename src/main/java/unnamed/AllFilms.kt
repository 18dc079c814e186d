@file:JvmName("AllFilmsKt")

package unnamed

/**
 * The cinema ids that ask for the films at every cinema: none.
 */
val AllFilms: List<String> = emptyList()
