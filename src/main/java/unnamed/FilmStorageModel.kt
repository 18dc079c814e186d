/*
 * Holds one film's stored details as mostly nullable fields, with id and title fixed at
 * construction and the rest mutable. Several values are kept as raw strings whose names end in
 * Json, so they are compared and hashed as plain text. equals, hashCode and toString cover all 26
 * fields in the same order, so a field added to the constructor must be added to all three to keep
 * equal objects hashing alike.
 */
package unnamed

/**
 * Every field but id and title is a var defaulting to null, so an instance can be built from id
 * and title alone and filled in later; changing a field while the instance is a key in a
 * hash-based set or map changes its hash code, and it can then no longer be found there.
 */
class FilmStorageModel(
  val id: String,
  val title: String,
  var hoCode: String? = null,
  var hopk: String? = null,
  var rating: String? = null,
  var ratingDescription: String? = null,
  var websiteUrl: String? = null,
  var runTime: Int? = null,
  var displaySequence: Int? = null,
  var openingDate: Long? = null,
  var advanceBookingDate: Long? = null,
  var genreName: String? = null,
  var customerRatingJson: String? = null,
  var directorsJson: String? = null,
  var actorsJson: String? = null,
  var cinemaIdsJson: String? = null,
  var twitterTag: String? = null,
  var synopsis: String? = null,
  var trailerUrl: String? = null,
  var customerTrailerRatingJson: String? = null,
  var cinemaAttributeLinksJson: String? = null,
  var averageRating: String? = null,
  var landscapePosterUrl: String? = null,
  var landscapeFallbackUrl: String? = null,
  var censorRatingCdnUrlJson: String? = null,
  var regionCode: String? = null
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The is check accepts only FilmStorageModel, since the class is final; each field is then
    // compared with ==, which handles nulls on either side.
    if (other !is FilmStorageModel) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (hoCode != other.hoCode) return false
    if (hopk != other.hopk) return false
    if (rating != other.rating) return false
    if (ratingDescription != other.ratingDescription) return false
    if (websiteUrl != other.websiteUrl) return false
    if (runTime != other.runTime) return false
    if (displaySequence != other.displaySequence) return false
    if (openingDate != other.openingDate) return false
    if (advanceBookingDate != other.advanceBookingDate) return false
    if (genreName != other.genreName) return false
    // Json fields compare as text, so two strings with the same JSON meaning but different key
    // order or spacing count as unequal.
    if (customerRatingJson != other.customerRatingJson) return false
    if (directorsJson != other.directorsJson) return false
    if (actorsJson != other.actorsJson) return false
    if (cinemaIdsJson != other.cinemaIdsJson) return false
    if (twitterTag != other.twitterTag) return false
    if (synopsis != other.synopsis) return false
    if (trailerUrl != other.trailerUrl) return false
    if (customerTrailerRatingJson != other.customerTrailerRatingJson) return false
    if (cinemaAttributeLinksJson != other.cinemaAttributeLinksJson) return false
    if (averageRating != other.averageRating) return false
    if (landscapePosterUrl != other.landscapePosterUrl) return false
    if (landscapeFallbackUrl != other.landscapeFallbackUrl) return false
    if (censorRatingCdnUrlJson != other.censorRatingCdnUrlJson) return false
    if (regionCode != other.regionCode) return false

    return true
  }

  /**
   * Starts from id's hash and, for each further field, multiplies by 31 and adds that field's
   * hash, nulls counting 0; as regionCode is added last, models differing only in regionCode null
   * versus "A" have hashes exactly 65 apart.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (hoCode?.hashCode() ?: 0)
    result = 31 * result + (hopk?.hashCode() ?: 0)
    result = 31 * result + (rating?.hashCode() ?: 0)
    result = 31 * result + (ratingDescription?.hashCode() ?: 0)
    result = 31 * result + (websiteUrl?.hashCode() ?: 0)
    result = 31 * result + (runTime?.hashCode() ?: 0)
    result = 31 * result + (displaySequence?.hashCode() ?: 0)
    result = 31 * result + (openingDate?.hashCode() ?: 0)
    result = 31 * result + (advanceBookingDate?.hashCode() ?: 0)
    result = 31 * result + (genreName?.hashCode() ?: 0)
    result = 31 * result + (customerRatingJson?.hashCode() ?: 0)
    result = 31 * result + (directorsJson?.hashCode() ?: 0)
    result = 31 * result + (actorsJson?.hashCode() ?: 0)
    result = 31 * result + (cinemaIdsJson?.hashCode() ?: 0)
    result = 31 * result + (twitterTag?.hashCode() ?: 0)
    result = 31 * result + (synopsis?.hashCode() ?: 0)
    result = 31 * result + (trailerUrl?.hashCode() ?: 0)
    result = 31 * result + (customerTrailerRatingJson?.hashCode() ?: 0)
    result = 31 * result + (cinemaAttributeLinksJson?.hashCode() ?: 0)
    result = 31 * result + (averageRating?.hashCode() ?: 0)
    result = 31 * result + (landscapePosterUrl?.hashCode() ?: 0)
    result = 31 * result + (landscapeFallbackUrl?.hashCode() ?: 0)
    result = 31 * result + (censorRatingCdnUrlJson?.hashCode() ?: 0)
    result = 31 * result + (regionCode?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field by name, with null fields shown as null.
   */
  override fun toString(): String {
    return "FilmStorageModel(id=$id, title=$title, " +
      "hoCode=$hoCode, hopk=$hopk, rating=$rating, " +
      "ratingDescription=$ratingDescription, websiteUrl=$websiteUrl, " +
      "runTime=$runTime, displaySequence=$displaySequence, " +
      "openingDate=$openingDate, advanceBookingDate=$advanceBookingDate, " +
      "genreName=$genreName, customerRatingJson=$customerRatingJson, " +
      "directorsJson=$directorsJson, actorsJson=$actorsJson, " +
      "cinemaIdsJson=$cinemaIdsJson, twitterTag=$twitterTag, " +
      "synopsis=$synopsis, trailerUrl=$trailerUrl, " +
      "customerTrailerRatingJson=$customerTrailerRatingJson, " +
      "cinemaAttributeLinksJson=$cinemaAttributeLinksJson, " +
      "averageRating=$averageRating, landscapePosterUrl=$landscapePosterUrl, " +
      "landscapeFallbackUrl=$landscapeFallbackUrl, " +
      "censorRatingCdnUrlJson=$censorRatingCdnUrlJson, " +
      "regionCode=$regionCode)"
  }
}
