/*
 * Holds a nullable delivery-option flag for the food and drink flow.
 */
package nz.co.garlerex.android.movie.abc.dirtyhacks

interface RandomFlagsRepository {

    var deliveryOptionForFoodAndDrinkFlow: Int?
}
