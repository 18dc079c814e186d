package nz.co.garlerex.android.movie.abc.feature.socialsignon.repository

/**
 * The external issuer accepted the sign-in, but no loyalty member is linked to that account yet.
 */
class SocialSignOnLoyaltyNotFoundException : Exception("No loyalty member is linked to this account")
