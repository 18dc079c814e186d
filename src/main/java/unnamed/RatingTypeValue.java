/*
 * The constants match RatingFeature one for one, so name() maps between the two enums.
 */
package unnamed;

/**
 * The kinds of rating the server names in its customer rating types.
 */
public enum RatingTypeValue {
    Film,
    Trailer,
    Experience,
    Food
}
