/*
 * Keeps the preferred cinema and the sessions at that cinema in shared BehaviorSubjects, and
 * exposes the sessions as one replayed stream. The stream polls every minute and reloads when the
 * cached list is empty. It also reacts to each preferredCinema emission: a present cinema triggers
 * a session fetch and an absent one clears the list. refreshSessions fetches sessions when the
 * territory is unchanged and a cinema is set; otherwise it re-picks the cinema from
 * recommendations, and that emission drives the session fetch. When the watch-now setting is off,
 * no cinemas or sessions are fetched.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import com.google.common.base.Optional
import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.SessionService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManager
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.feature.recommendation.cinema.RecommendedCinemaRepository
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.mobileApi.models.CinemaRecommendation
import org.joda.time.DateTime

class WatchNowServiceImpl @Inject constructor(
    private val featureManager: FeatureManager,
    private val cinemaService: CinemaService,
    private val recommendedCinemaRepository: RecommendedCinemaRepository,
    private val sessionService: SessionService,
    private val uiFlowSettings: UiFlowSettings,
    private val territorySelectionRepository: TerritorySelectionRepository
) : WatchNowService {

    /**
     * Starts absent, so a new subscriber to sessions at once gets an empty list pushed through the
     * flatMap below.
     */
    override var preferredCinema: BehaviorSubject<Optional<Cinema>> = BehaviorSubject.createDefault(Optional.absent())
    /**
     * Latest session list; refreshSessions writes it, and both branches of sessions read it, so
     * one write reaches every inner subscription.
     */
    private var sessionsSubject: BehaviorSubject<List<Session>> = BehaviorSubject.createDefault(emptyList())
    /**
     * First tick comes after one minute, then one each minute, on the computation scheduler.
     */
    private val sessionRefreshInterval: Observable<Long> = Observable.interval(1, 1, TimeUnit.MINUTES, Schedulers.computation())

    /**
     * The setting is read once, at construction. replay(1).refCount() shares one upstream among
     * subscribers, gives late subscribers the last list, and drops the upstream when the last
     * subscriber leaves.
     */
    override val sessions: Observable<List<Session>> = run {
        if (!uiFlowSettings.showWatchNow()) {
            BehaviorSubject.createDefault<List<Session>>(emptyList())
        } else {
            sessionRefreshInterval
                .switchMap({
                    // The timer refreshes only when the cache is empty, so a non-empty list is not
                    // re-fetched; switchMap drops the previous tick's inner subscription.
                    if (!sessionsSubject.hasValue() || sessionsSubject.value.isNullOrEmpty()) {
                        doRefreshSessions()
                    }
                    sessionsSubject
                })
                .mergeWith(preferredCinema.flatMap({
                    if (!it.isPresent) {
                        sessionsSubject.onNext(emptyList())
                    } else {
                        doRefreshSessions()
                    }
                    sessionsSubject
                }, false, Integer.MAX_VALUE))
        }
    }.replay(1).refCount()

    /**
     * Territory id at the last cinema pick, null at start. For example, stored "A" and current "B"
     * makes sameTerritory false, so the cinema is re-picked.
     */
    private var lastSelectedTerritoryId: String? = null

    private fun doRefreshSessions() {
        // Result and errors are discarded; new data arrives only through the subjects.
        refreshSessions().subscribe({}, {})
    }

    override fun refreshSessions(): Completable {
        val sameTerritory = territorySelectionRepository.getSelectedTerritoryIdSync() == lastSelectedTerritoryId
        if (!uiFlowSettings.showWatchNow()) {
            sessionsSubject.onNext(emptyList())
            return Completable.complete()
        }

        // A fetch of today's sessions happens only for an unchanged territory with a present
        // cinema. Otherwise the re-picked cinema's emission makes sessions, while subscribed, call
        // doRefreshSessions again, now with sameTerritory true.
        return if (sameTerritory && preferredCinema.hasValue() && preferredCinema.value?.isPresent.orFalse()) {
            sessionService.getSessionsForDateAndCinema(
                listOf(requireNotNull(preferredCinema.value).get().id), // presence is checked above
                DateTime.now(),
                false)
            .doOnSuccess {
                sessionsSubject.onNext(it)
            }
            .toCompletable()
        } else {
            refreshPreferredCinema()
        }
    }

    private fun refreshPreferredCinema(): Completable {
        if (!uiFlowSettings.showWatchNow()) {
            return Completable.complete()
        }

        return featureManager.getFeature(FeatureManager.FeatureType.RECOMMENDATIONS_CINEMAS)
            .flatMap { recommendedCinemasEnabled ->
                lastSelectedTerritoryId = territorySelectionRepository.getSelectedTerritoryIdSync()
                if (recommendedCinemasEnabled) {
                    Single.zip(cinemaService.getCinemasSingle(false), recommendedCinemaRepository.getRecommendedCinemas(lastSelectedTerritoryId),
                        BiFunction { cinemas: List<Cinema>, recommendedCinemas: List<CinemaRecommendation> ->
                            val cinemaIds = cinemas.map{ it.id }
                            // Takes the first recommendation, in recommendation order, that
                            // matches a known cinema. For example, recommendations [X, Y] with
                            // cinemas [Y, Z] picks Y; no match yields absent.
                            val preferredCinemaId = recommendedCinemas.firstOrNull{ it.id in cinemaIds }?.id
                            Optional.fromNullable(cinemas.firstOrNull { it.id == preferredCinemaId })
                        })
                } else {
                    // Feature off emits absent, which clears the sessions list through the
                    // sessions stream.
                    Single.just(Optional.absent<Cinema>())
                }
            }
            .doOnSuccess { preferredCinema.onNext(it) }
            .toCompletable()
    }

    /**
     * Looks the id up in the fetched cinema list; an unknown id emits absent, which clears
     * sessions.
     */
    override fun setPreferredCinema(cinemaId: String): Completable {
        if (!uiFlowSettings.showWatchNow()) {
            return Completable.complete()
        }

        return cinemaService.getCinemasSingle(true)
            .doOnSuccess { cinemas ->
                preferredCinema.onNext(Optional.fromNullable(cinemas.firstOrNull { it.id == cinemaId }))
            }
            .toCompletable()
    }
}
