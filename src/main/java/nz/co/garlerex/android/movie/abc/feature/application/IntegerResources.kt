package nz.co.garlerex.android.movie.abc.feature.application

import androidx.annotation.IntegerRes

/**
 * Integer lookup kept behind an interface so callers need no Resources object.
 */
interface IntegerResources {

    /**
     * Retrieve an integer associated with a particular resource ID.
     *
     * @param id The desired resource identifier.
     * @return Returns an integer associated with the resource.
     */
    fun getInteger(@IntegerRes id: Int): Int
}
