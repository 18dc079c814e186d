/*
 * Ready means no prompt; both update states carry the store link, which may be null.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

sealed class VersionState {
    class ForceAppUpdate(val url: String?) : VersionState()
    class RecommendAppUpdate(val url: String?) : VersionState()
    object Ready : VersionState()
}
