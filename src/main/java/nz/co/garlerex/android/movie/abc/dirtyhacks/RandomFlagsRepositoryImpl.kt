package nz.co.garlerex.android.movie.abc.dirtyhacks

/**
 * These are random flags which are kept in memory only, not in the DB.
 */
class RandomFlagsRepositoryImpl : RandomFlagsRepository {

    /**
     * Held in memory only, so it resets to null when the process restarts.
     */
    override var deliveryOptionForFoodAndDrinkFlow: Int? = null
}
