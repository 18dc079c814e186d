/*
 * Same four constants as RatingTypeValue, but a separate type.
 */
package unnamed;

/** The things that members can rate, each switched on or off in the rating settings. */
public enum RatingFeature {
    Film,
    Trailer,
    Experience,
    Food
}
