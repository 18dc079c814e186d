/*
 * A one-method contract: owners call cleanup once they no longer need the implementer's
 * subscriptions or listeners.
 */
package nz.co.garlerex.android.movie.abc.utils

/** Something that holds subscriptions or listeners and lets them go when its screen ends. */
interface VistaCleanable {
    fun cleanup()
}
