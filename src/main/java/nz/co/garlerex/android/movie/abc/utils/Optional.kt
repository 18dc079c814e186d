/*
 * Lets Rx streams carry absence as a value through Optional. Also supplies null-coalescing helpers
 * that substitute a fixed default for each boolean and numeric type.
 */
package nz.co.garlerex.android.movie.abc.utils

import java.math.BigDecimal

/** A value that may be absent, for streams that cannot carry null. */
sealed class Optional<out T> {
    data class Some<out T>(val value: T) : Optional<T>()
    object None : Optional<Nothing>()
}

/** The value, or null for [Optional.None]. */
fun <T> Optional<T>.get(): T? = (this as? Optional.Some<T>)?.value

/**
 * Null becomes None and anything else becomes Some, and get() reverses this, so
 * null.asOptional().get() is null again.
 */
fun <T> T?.asOptional(): Optional<T> = if (this == null) Optional.None else Optional.Some(this)

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun Int?.orZero(): Int = this ?: 0

/** A missing limit means no limit. */
fun Int?.orMax(): Int = this ?: Int.MAX_VALUE

/**
 * Java callers reach this overload as orZeroLong; the other overloads follow the same pattern.
 */
@JvmName("orZeroLong")
fun Long?.orZero(): Long = this ?: 0L

@JvmName("orZeroDouble")
fun Double?.orZero(): Double = this ?: 0.0

@JvmName("orZeroFloat")
fun Float?.orZero(): Float = this ?: 0f

@JvmName("orZeroBigDecimal")
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO
