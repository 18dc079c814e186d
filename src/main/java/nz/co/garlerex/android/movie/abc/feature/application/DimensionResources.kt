package nz.co.garlerex.android.movie.abc.feature.application

/**
 * Dimension lookup kept behind an interface so callers need no Resources object.
 */
interface DimensionResources {

    /**
     * Retrieve a dimension for a particular resource ID.
     *
     * @see .getDimensionPixelOffset
     * @see .getDimensionPixelSize
     */
    fun getDimension(resId: Int): Float

    /**
     * Retrieve a dimension for a particular resource ID for use
     * as an offset in raw pixels.
     *
     * @see .getDimension
     * @see .getDimensionPixelSize
     */
    fun getDimensionPixelOffset(resId: Int): Int

    /**
     * Retrieve a dimension for a particular resource ID for use
     * as a size in raw pixels.
     *
     * @see .getDimension
     * @see .getDimensionPixelOffset
     */
    fun getDimensionPixelSize(resId: Int): Int
}
