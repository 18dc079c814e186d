/*
 * Keeps the social sign-on flag in a private SharedPreferences file taken from the application
 * context, so it survives restarts; a read returns false until a value has been saved.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.storage

import android.content.Context

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider

private const val PREFERENCES_FILE_NAME = "nz.co.garlerex.android.movie.abc.feature.socialsignon.storage.SocialSignOnStorage"
private const val KEY_LOGGED_IN_THROUGH_SSO = "loggedInThroughSSO"

class SocialSignOnStorageImpl @Inject constructor(contextProvider: IContextProvider) : SocialSignOnStorage {

    private val sharedPrefs = contextProvider.applicationContext.getSharedPreferences(
            PREFERENCES_FILE_NAME,
            Context.MODE_PRIVATE)

    /**
     * The setter uses apply(), which updates the in-memory preferences at once and writes to disk
     * in the background, so an immediate read already sees the new value.
     */
    override var isLoggedInThroughSocialSignOn: Boolean
        get() = sharedPrefs.getBoolean(KEY_LOGGED_IN_THROUGH_SSO, false)
        set(value) = sharedPrefs.edit().putBoolean(KEY_LOGGED_IN_THROUGH_SSO, value).apply()
}
