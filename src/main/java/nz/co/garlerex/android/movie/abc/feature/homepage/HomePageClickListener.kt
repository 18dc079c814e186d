/*
 * Receives taps from home page rows; HomePageFragment implements it and forwards each one.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

interface HomePageClickListener {

    fun onWatchNowSessionClicked(session: WatchNowSession)

    fun onRecommendedFilmClick(film: HomePageFilmViewData)

    fun onRetryClick()

    fun onChangeCinemaClicked()
}
