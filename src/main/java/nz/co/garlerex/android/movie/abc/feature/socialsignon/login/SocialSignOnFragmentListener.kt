/*
 * Lets a host learn when the user starts an external sign-in.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login

interface SocialSignOnFragmentListener {
    fun onExternalAuthStarted()
}
