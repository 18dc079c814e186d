/*
 * Supplies the cinema list to callers by reusing stored data or fetching it from the mobile API,
 * and exposes it as Rx Singles. getCinemas builds a request from the client id and returns any
 * promise already held under the same key. Otherwise it resolves from mCinemaData, or calls the
 * API, maps and filters the result, stores it and posts GetCinemasNotification progress on the
 * bus. The public methods wrap that promise with asRx, then look up one cinema, filter by
 * territory or query mCinemaData.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.android.volley.VolleyError

import java.util.NoSuchElementException

import nz.co.garlerex.android.movie.abc.maptoDomain
import nz.co.garlerex.android.movie.abc.cache.CacheProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.feature.cinemas.SiteGroupRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.filterByExcludedIds
import nz.co.garlerex.android.movie.abc.service.tasks.TaskState
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState
import nz.co.garlerex.android.movie.abc.service.tasks.notifications.GetCinemasNotification
import nz.co.garlerex.android.movie.abc.utils.Now
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asRx
import nz.co.garlerex.android.movie.abc.utils.get
import nz.co.garlerex.android.movie.mobileApi.models.GetCinemasRequest
import nz.co.garlerex.android.movie.mobileApi.models.MobileCinema
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi

import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

import io.reactivex.Single as ApiCall
import com.google.inject.Inject
import unnamed.Logger
import io.reactivex.rxkotlin.zipWith

class DefaultCinemaService @Inject constructor(private val mCacheProvider: CacheProvider,
                                                private val mCinemaData: CinemaData,
                                                private val mobileApi: MobileApi,
                                                private val promiseManager: PromiseManager,
                                                private val bus: BusInterface,
                                                private val connectivitySettings: ConnectivitySettings,
                                                private val siteGroupRepository: SiteGroupRepository,
                                                private val territorySelectionRepository: TerritorySelectionRepository
) : CinemaService {

    companion object {
        const val GET_CINEMAS_SERVICE_CALL_TAG = "GetCinemas"
        private const val CACHE_KEY_CINEMA_PREFIX = "C:"
        /**
         * Per-cinema keys start with the same prefix that clearCache passes to removeItems.
         */
        private const val CACHE_KEY_CINEMA_BY_ID = CACHE_KEY_CINEMA_PREFIX + "%s"
    }

    private fun clearCache() {
        mCacheProvider.removeItems(CACHE_KEY_CINEMA_PREFIX)
        mCinemaData.data = null
    }

    private fun createGetCinemasRequest() = GetCinemasRequest(connectivitySettings.clientId)

    private fun getCinemas(useDiskCache: Boolean): Promise<List<Cinema>, VolleyError, TaskSuccessState> {
        Logger.debug("Get cinemas")
        val request = createGetCinemasRequest()

        // The query string is part of the key, so calls with a different client id do not share a
        // promise.
        val promiseKey = "cinemas" + request.toUrlQueryString()

        // Reuse a request that is already in flight for the same query
        if (promiseManager.contains(promiseKey)) {
            // A caller that joins an existing promise gets no new Started notification, because
            // the return comes before postNotification.
            return promiseManager.get(promiseKey)
        }

        postNotification(TaskSuccessState.Started)

        val deferred = DeferredObject<List<Cinema>, VolleyError, TaskSuccessState>()

        // This path resolves before returning. If hasData is true but reading data throws
        // NoDataAvailableException, control falls through to the API fetch.
        if (useDiskCache && mCinemaData.hasData()) {
            try {
                val data = mCinemaData.data
                deferred.resolve(data)
                Logger.debug("Using cached films")
                postNotification(TaskSuccessState.Finished)
                return deferred.promise()
            } catch (e: NoDataAvailableException) {
                //noop
            }

        }

        Logger.debug("Get cinemas from API")
        deferred.notify(TaskSuccessState.Started)

        mobileApi.getCinemas(request)
                .done {
                    deferred.notify(TaskSuccessState.Running)

                    // The clear runs before the null check, so a null payload still leaves
                    // mCinemaData empty.
                    this.clearCache()

                    if (it != null) {

                        Logger.debug("Got %d cinemas", it.size)

                        val cinemas = it.map(MobileCinema::maptoDomain)
                        // Excluded cinemas are dropped before storing, so both the stored data and
                        // the resolved list leave them out.
                        val exCinemas = cinemas.filterByExcludedIds(connectivitySettings.excludedCinemaIds)
                        mCinemaData.data = exCinemas
                        deferred.notify(TaskSuccessState.Finished)
                        deferred.resolve(exCinemas)
                        postNotification(TaskSuccessState.Finished)
                    } else {
                        // A null payload rejects with a null error, so fail handlers must accept
                        // null.
                        deferred.reject(null)
                        postNotification(TaskSuccessState.FailedBadData)
                    }
                }
                .fail {
                    Logger.e("Error getting cinemas")
                    deferred.reject(it)
                    postNotification(TaskSuccessState.from(it))
                }

        promiseManager.add(promiseKey, deferred.promise())

        return deferred.promise()
    }

    private fun postNotification(state: TaskSuccessState) {
        val taskState = TaskState("GetCinemas", state, Now.get().millis)
        bus.post(GetCinemasNotification(taskState))
    }

    /**
     * Territory filtering is off here, so a cinema outside the selected territory is still found.
     * A missing id makes the Single fail with NoSuchElementException rather than emit null.
     */
    override fun getCinemaForId(cinemaId: String) = getCinemasSingle(true, false).map{
        it.find { it.id == cinemaId } ?: throw NoSuchElementException("Cinema not found with id $cinemaId")
    }

    override fun getCinemaForIdSync(cinemaId: String?): Cinema? {
        if (cinemaId == null) return null

        // The cache provider is checked first, and mCinemaData is consulted only when that lookup
        // gives null.
        return mCacheProvider.getItem(CACHE_KEY_CINEMA_BY_ID.format(cinemaId)) as Cinema?
                ?: mCinemaData.getCinemaForId(cinemaId)
    }

    /**
     * The fetched list is discarded. The map only waits for the load to finish, then asks
     * mCinemaData for the film's cinemas.
     */
    override fun getCinemasForFilm(film: Film) = getCinemasSingle(true)
            .map{ mCinemaData.getCinemasForFilm(film)}

    override fun getCinemasSingle(useCache: Boolean, filterByTerritory: Boolean): ApiCall<List<Cinema>> {

        // first(Optional.None) gives the current territory, or None if the stream completes empty.
        // zipWith then waits for both the territory and the cinema list. With a selected id of "X"
        // and filterByTerritory true, only cinemas whose regionCode is "X" remain. A null or empty
        // id returns the whole list.
        return territorySelectionRepository.selectedTerritoryId.first(Optional.None)
                .zipWith(asRx { getCinemas(useCache) })
                .map { (selectedTerritoryIdOptional, cinemas) ->
                    val selectedTerritoryId = selectedTerritoryIdOptional.get()
                    if (filterByTerritory && !selectedTerritoryId.isNullOrEmpty()) {
                        cinemas.filter { cinema ->
                            cinema.regionCode == selectedTerritoryId
                        }
                    } else cinemas

                }
    }

    override fun getSiteGroups() = siteGroupRepository.getSiteGroups(true)
}
