/*
 * A Throwable subclass with no message or cause, thrown for connection failures.
 */
package nz.co.garlerex.android.movie.mobileApi.models

class GeneralConnectionError(): Throwable()
