/*
 * Exposes a string resource id for an error, annotated as StringRes.
 */
package nz.co.garlerex.android.movie.abc.service

import androidx.annotation.StringRes

interface ErrorEvent {
    @get:StringRes
    val errorResource: Int
}
