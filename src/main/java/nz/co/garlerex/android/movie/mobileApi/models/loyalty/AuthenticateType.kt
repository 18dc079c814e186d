/*
 * Names the four sign-in kinds; each AuthenticateRequest variant fixes one of them.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * How a member signs in to loyalty.
 */
enum class AuthenticateType {
    PASSWORD,
    ANONYMOUS,
    TOKEN,
    EXTERNAL
}
