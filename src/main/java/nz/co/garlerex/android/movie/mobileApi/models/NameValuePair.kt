/*
 * Immutable pairing of a name with a string value, both non-null.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class NameValuePair(val name: String, val value: String)
