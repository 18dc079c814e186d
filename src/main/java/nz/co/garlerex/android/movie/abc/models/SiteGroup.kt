package nz.co.garlerex.android.movie.abc.models

/** A named group of cinemas (a region or chain) with its cinemas. */
data class SiteGroup(
    val id: String,
    val name: String,
    val cinemas: List<Cinema>
)
