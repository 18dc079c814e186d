package nz.co.garlerex.android.movie.abc.feature.socialsignon.storage

/**
 * Holds one flag that says whether the current login came through social sign-on.
 */
interface SocialSignOnStorage {
    /**
     * Returns whether the user is logged in through social sign-on.
     */
    var isLoggedInThroughSocialSignOn: Boolean
}
