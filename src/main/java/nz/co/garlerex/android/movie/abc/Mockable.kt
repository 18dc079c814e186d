/*
 * Declares a marker annotation kept at runtime, so reflection can detect it.
 */
package nz.co.garlerex.android.movie.abc

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class Mockable
