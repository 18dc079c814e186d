/*
 * Exposes an Android Resources object as a single read-only property.
 */
package nz.co.garlerex.android.movie.abc.feature.application

import android.content.res.Resources

interface RawResource {
    val resource: Resources
}
