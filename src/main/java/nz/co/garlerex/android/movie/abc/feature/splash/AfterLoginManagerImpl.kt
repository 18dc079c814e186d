package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository

import unnamed.AllFilms
import io.reactivex.Completable as ApiTask
import io.reactivex.internal.operators.completable.CompletableFromSingle

class AfterLoginManagerImpl @Inject constructor(
        val filmRepository: FilmRepository,
        private val loyaltyService: LoyaltyService) : AfterLoginManager {

    /**
     * getFilms is called, and isMemberLoggedIn read, when load() is invoked, not when the task is
     * subscribed; onErrorComplete turns any fetch error into normal completion, so callers never
     * receive an error.
     */
    override fun load(): ApiTask =
            CompletableFromSingle(filmRepository.getFilms(AllFilms, false, loyaltyService.isMemberLoggedIn))
                    .onErrorComplete()

}
