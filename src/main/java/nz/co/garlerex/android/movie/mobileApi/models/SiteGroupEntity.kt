/*
 * Groups cinema ids under an id and name, keeping them in a set so a duplicate id is stored only
 * once.
 */
package nz.co.garlerex.android.movie.mobileApi.models

class SiteGroupEntity (
        val id: String,
        val name: String) {

  companion object {
    val ALL_REGIONS_ID: String = ""
  }

  private val cinemaIds: HashSet<String> = HashSet()

  fun addCinemaId(id: String) {
    cinemaIds.add(id)
  }

  fun addCinemaIds(ids: Collection<String>) {
    cinemaIds.addAll(ids)
  }

  /**
   * Returns the group's own set rather than a copy, so callers that change it change this group.
   */
  fun getCinemaIds(): HashSet<String> {
    return cinemaIds
  }

  override fun toString(): String {
    return "SiteGroupEntity{" +
            "cinemaIds=" + cinemaIds +
            ", id='" + id + '\''.toString() +
            ", name='" + name + '\''.toString() +
            '}'.toString()
  }
}
