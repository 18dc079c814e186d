/*
 * A plain exception type with no message, fields or added behaviour.
 */
package nz.co.garlerex.android.movie.abc.service

class LogoutNeedForceLoginException : Exception()
