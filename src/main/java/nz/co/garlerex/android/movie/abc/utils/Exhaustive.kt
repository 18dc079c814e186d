/*
 * Returns the receiver unchanged; only type checking gains.
 */
package nz.co.garlerex.android.movie.abc.utils

/** Makes a `when` an expression, so the compiler checks that every branch is covered. */
val <T> T.exhaustive: T
    get() = this

/**
 * Renamed on the JVM, where the property's getter already takes the name getExhaustive.
 */
@JvmName("exhaustiveOf")
fun <T> T.getExhaustive(): T = this
