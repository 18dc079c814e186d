/*
 * Kotlin enum; valueOf accepts only the exact names Experience and Food.
 */
package unnamed

/**
 * What a visit rating is about: the whole cinema experience or the food and drink.
 */
enum class ExperienceRatingType {
    Experience,
    Food
}
