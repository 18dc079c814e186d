/*
 * Builds the tabs for the concession selection pager in a shared mutable cache: an optional deals
 * tab at index 0, followed by the cinema's concession tabs. rebuildDisplayItemsFromDataProvider
 * clears the cache and then runs three steps in order: deal suggestions, concession tabs and
 * for-you concessions. Each step reads or edits index 0, so this order decides which step creates
 * or reuses the deals tab. Loading the concession tabs also computes selling limits and time
 * restrictions for the relevant business day and stores them in the order. When a load finishes,
 * the cache is published through tabItems, while loading and errorEvent report progress and
 * failures.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import androidx.lifecycle.ViewModel

import com.google.inject.Inject

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoginMode
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTabItem
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTabItemMapper
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions
import nz.co.garlerex.android.movie.abc.feature.concessions.TabItemBase
import nz.co.garlerex.android.movie.abc.feature.deals.data.DealService
import nz.co.garlerex.android.movie.abc.feature.deals.selection.DealTabItem
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionsService
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.mergeWith
import nz.co.garlerex.android.movie.abc.utils.orFalse

import org.joda.time.DateTime
import unnamed.Logger

class ConcessionPagerViewModelImpl @Inject constructor(
        private val orderState: OrderState,
        private val userSessionProvider: UserSessionProvider,
        private val concessionsService: ConcessionsService,
        private val stringResources: StringResources,
        private val dealService: DealService,
        private val errorPresenter: IErrorPresenter,
        private val forYouConcessionsService: ForYouConcessionsService,
        private val concessionTabItemMapper: ConcessionTabItemMapper,
        private val settingsRepository: SettingsRepository,
        private val loyaltyService: LoyaltyService,
        private val businessCalendar: IBusinessCalendar
) : ViewModel(), ConcessionPagerViewModel {

    /**
     * Working list shared by every load step, with a DealTabItem at index 0 when present. This
     * same instance is emitted on tabItems, so a later rebuild clears and refills the object that
     * subscribers already hold.
     */
    private val tabItemsCache = ArrayList<TabItemBase<*>>()
    override val tabItems = BehaviorSubject.create<ArrayList<TabItemBase<*>>>()!!
    /**
     * A PublishSubject reaches only current subscribers. It carries load failures and
     * UserSessionIdChangedError.
     */
    override val errorEvent = PublishSubject.create<Throwable>()!!
    /**
     * Starts false and is set true only by loadDealsAndConcessions. Both completion handlers set
     * it back to false.
     */
    override val loading = BehaviorSubject.createDefault(false)!!

    private val disposables = CompositeDisposable()

    /**
     * Uses the selected session's showtime, or the current time when no session is selected. The
     * day of week comes from the start of the business day rather than the raw time, so it follows
     * the day that businessCalendar assigns.
     */
    private fun getDateForConcessionAvailability(): Triple<BusinessDateComponent, BusinessTimeComponent, Int> {
        val businessDateForScreeningTime = orderState.selectedSession?.showtime ?: DateTime.now()
        val businessDateComponent = businessCalendar.startOfBusinessDateComponent(businessDateForScreeningTime)
        val dayOfWeek = businessCalendar.startOfBusinessDay(businessDateForScreeningTime).dayOfWeek
        val timeComponent = BusinessTimeComponent.fromDateTime(businessDateForScreeningTime)
        return Triple(businessDateComponent, timeComponent, dayOfWeek)
    }

    /**
     * Creates a fresh deals tab on each call. The deal and for-you flows both use it, under the
     * for-you title.
     */
    private fun getDealsTab() = DealTabItem().apply {
        title = stringResources.getString(R.string.for_you_concessions_tab_title)
    }

    /**
     * Errors from the tab fetch are not caught here. In a rebuild they end the chain and reach the
     * onError handler of loadDealsAndConcessions.
     */
    private fun loadConcessionTab(): Completable = concessionsService.getConcessionTabsForCinema(orderState.cinemaId, true)
            .flatMapCompletable {
                val items = concessionTabItemMapper.buildTabItems(it, orderState)

                // Appending keeps any deals tab that loadSuggestedDeals already placed at index 0.
                tabItemsCache.addAll(items)
                populateConcessionSellingLimits(items)

                Completable.complete()
            }

    private fun loadForYouConcessions() : Completable {
        val isLoginEnforceMode = settingsRepository.currentSettings?.loginMode is LoginMode.Enforce
        // Read when the chain is assembled, before the deal step runs. Later comparisons therefore
        // catch a session change anywhere in the rebuild.
        val previousUserSessionId = userSessionProvider.getStoredUserSessionId()

        // Deferred so the service is queried and the cache inspected only after the deal and
        // concession steps have run.
        return Completable.defer {
            forYouConcessionsService.forYouConcessions
                .doOnSuccess {
                    // The session-change branch is checked first, so when the user session
                    // changed, the tabs are left as they are.
                    when {
                        // Notify when the user session changed while loading
                        (previousUserSessionId != userSessionProvider.getStoredUserSessionId() && (!isLoginEnforceMode || loyaltyService.isMemberLoggedIn)) -> {
                            errorEvent.onNext(UserSessionIdChangedError)
                        }
                        // Example: an empty result for an F&B order from an existing booking, with
                        // the cache [Deal, A, B], becomes [A, B].
                        it.isEmpty() && (
                                // Remove the tab if the order has no ticketing session or is F&B for an existing booking
                                orderState.ticketingSessionId.isEmpty() || orderState.isFoodAndDrinkFromExistingBooking
                                )&& tabItemsCache.isNotEmpty() && tabItemsCache[0] is DealTabItem  -> {
                            // Remove the empty tab
                            tabItemsCache.removeAt(0)
                        }
                        // For a ticketing order, the deals tab keeps its deal items and its
                        // previous for-you items.
                        it.isEmpty() -> {
                            // If deals tab exist without the ForYou tab, leave empty
                        }
                        // ForYou / Deal tab
                        else -> {
                            // If a deals tab from loadSuggestedDeals is already at the front, it
                            // is reused so its deal items stay.
                            if (tabItemsCache.isEmpty() || tabItemsCache[0] !is DealTabItem) {
                                // Add back the tab item
                                tabItemsCache.add(0, getDealsTab())
                            }
                            // This cast holds because index 0 was just checked or filled.
                            val dealsTabItem = tabItemsCache[0] as DealTabItem
                            dealsTabItem.apply {
                                forYouConcessionItems = it
                            }
                        }
                    }
                }
                // Do not throw the error as it is non-fatal
                .onErrorReturn {
                    // onErrorReturn sits after doOnSuccess, so the empty fallback list skips the
                    // when branches and no tab is removed. The step then completes normally, so a
                    // for-you failure never fails the rebuild.
                    Logger.instance.e(it)
                    // Outside enforce mode an authentication failure counts as a session change.
                    // In any mode, a stored session id that differs from the captured one also
                    // counts.
                    if ((!isLoginEnforceMode && it is UserSessionManager.AuthenticationFailedAfterAuthenticationError)
                            // Check if the user session ID had been changed
                            || (previousUserSessionId != userSessionProvider.getStoredUserSessionId())
                    ) {
                        errorEvent.onNext(UserSessionIdChangedError)
                    }
                    listOf()
                }
                .ignoreElement()
        }
    }

    /**
     * Populate the deals tab. However, it only supports existing ticket order scenario. F&B only and new order will not display this tab.
     */
    private fun loadSuggestedDeals() : Completable {
        // Deferred so the order state is read at subscription time, not when the chain is built.
        return Completable.defer {
            if (orderState.ticketingSessionId.isNotEmpty()
                    && !orderState.isFoodAndDrinkFromExistingBooking) {
                dealService.fetchAndMergeUpdatedDealSuggestionsForCurrentOrder()
                        .flatMapCompletable {
                            // An empty suggestion list leaves the cache unchanged.
                            if (it.isNotEmpty()) {
                                // (conditionally) Add deals tab
                                val dealsTab = getDealsTab().apply {
                                    items = it
                                }
                                // After a rebuild's clear this is false; it matters for loadDeals,
                                // where an existing deals tab's for-you items carry over to the
                                // replacement.
                                if (tabItemsCache.isNotEmpty() && tabItemsCache[0] is DealTabItem) {
                                    // Copy it to the new item
                                    dealsTab.forYouConcessionItems = (tabItemsCache[0] as DealTabItem).forYouConcessionItems
                                    // Remove existing tab, this will be added again
                                    tabItemsCache.removeAt(0)
                                }
                                tabItemsCache.add(0, dealsTab)
                            }
                            Completable.complete()
                        }
            } else {
                Completable.complete()
            }

        }

    }

    // Collect the selling limits and time restrictions of all concessions listed on the tabs
    private fun populateConcessionSellingLimits(items: List<ConcessionTabItem>) {
        // Maps keyed by string ids are filled across all concessions via mergeWith.
        val sellingLimits = mutableMapOf<String, Int>()
        val sellingTimeRestrictions = mutableMapOf<String, String>()

        // Every concession is checked against the same business date, time and day of week.
        val (currentBusinessDateComponent, currentBusinessTimeComponent, dayOfWeek) = getDateForConcessionAvailability()
        val startingBusinessDayTime = businessCalendar.startTimeOfBusinessDay()

        // Flattens the items of every tab into one sequence of concession items.
        items.flatMap { it.items.map { it.concessionItem } }
                .forEach { concession ->
                    sellingLimits.mergeWith(concession.itemsWithSellingLimits(day = currentBusinessDateComponent))

                    sellingTimeRestrictions.mergeWith(concession.itemsWithSellingTimeRestriction(
                            day = currentBusinessDateComponent,
                            dayOfWeek = dayOfWeek,
                            time = currentBusinessTimeComponent,
                            businessDayAdjustment = startingBusinessDayTime,
                            stringResources = stringResources
                    ))
                }

        orderState.selectedConcessions.setInitialSellingLimits(sellingLimits, sellingTimeRestrictions)
    }

    // Concession and deals tab items are resolved independently by different service calls.
    // However make sure that the Deals tab is appended to the front of the Concession tabs.
    // Multiple calls of this method will reset the list and requery the required data from the data provider.
    private fun rebuildDisplayItemsFromDataProvider(): Completable {
        // Clearing first lets repeated calls rebuild the list instead of adding duplicate tabs.
        tabItemsCache.clear()
        return loadSuggestedDeals()
                .onErrorComplete {
                    errorPresenter.showError(if (it.message.isNullOrEmpty()) stringResources.getString(R.string.message_generic_network_error) else it.message)
                    true
                }
            .andThen(loadConcessionTab())
            .andThen(loadForYouConcessions())
    }

    override fun loadDeals() {
        // This returns early while a full rebuild is running. Otherwise only the deals tab at the
        // front is replaced, and the rest of the cache is republished unchanged.
        if (loading.value.orFalse()) return

        // loading is never set true here, so both handlers simply leave it false.
        loadSuggestedDeals().subscribeBy(onError = {
                    loading.onNext(false)
                    errorEvent.onNext(it)
                    errorPresenter.showError(if (it.message.isNullOrEmpty()) stringResources.getString(R.string.message_generic_network_error) else it.message)
                }, onComplete = {
                    loading.onNext(false)
                    tabItems.onNext(tabItemsCache)
        }).addTo(disposables)
    }

    override fun loadDealsAndConcessions() {
        loading.onNext(true)

        // Unlike loadDeals, this shows it.message with no generic fallback. Errors reaching here
        // come from the concession tab step, because the other two steps handle their own.
        rebuildDisplayItemsFromDataProvider()
                .subscribeBy(onError = {
                    loading.onNext(false)
                    errorEvent.onNext(it)
                    errorPresenter.showError(it.message)
                }, onComplete = {
                    loading.onNext(false)
                    tabItems.onNext(tabItemsCache)
                }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any load still in flight, so no late emission reaches the cache or
        // subjects.
        disposables.dispose()
    }

    /**
     * A single shared instance, so subscribers can compare it by identity. It carries no message.
     */
    object UserSessionIdChangedError: Throwable()

    override fun revertToPreviousSelections(previous: SelectedConcessions) {
        orderState.selectedConcessions.copy(previous)
    }
}
