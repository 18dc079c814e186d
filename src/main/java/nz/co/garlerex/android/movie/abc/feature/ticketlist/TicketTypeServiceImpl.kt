package nz.co.garlerex.android.movie.abc.feature.ticketlist

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import timber.log.Timber
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * This class uses the ticket type repository, which is cleared whenever the loyalty data changes.
 */
class TicketTypeServiceImpl @Inject constructor(
        private val ticketTypeRepository: TicketTypeRepository,
        private val orderState: OrderState,
        private val builder: TicketTypeListBuilder,
        private val loyaltyService: LoyaltyService,
        loyaltyRepository: LoyaltyRepository) : TicketTypeService {
    /**
     * Each refresh pushes a loading state, then exactly one error or success state, so observers
     * can show progress and outcome from this stream alone.
     */
    override val ticketList: BehaviorSubject<ResultData<List<NewTicketType>>> = BehaviorSubject.create()

    init {
        // Subscribe with error and next handlers; the completion handler keeps its default
        loyaltyRepository.getLoyaltyDataObservable().subscribeBy(onError = { Timber.e(it) }, onNext = {
            // Cached ticket types may depend on member status, so any loyalty data change drops
            // them and the next lookup refetches.
            ticketTypeRepository.clear()
        })
    }

    override fun getTicketTypeById(ticketTypeCode: String, optionalCode: String?, optionalName: String?): TicketType? {
        // The first lookup only decides whether a forced fetch is needed; the fetch fills the
        // repository for later lookups, and the second lookup finds the type only once it answered.
        if (ticketTypeRepository.getTicketType(orderState.ticketingSessionId, ticketTypeCode, optionalCode, optionalName) == null) {
            //If for whatever reason this ticket type has not been populated in the repository, request the data.
            ticketTypeRepository.getAvailableTicketsSingle(orderState.ticketingSessionId, orderState.cinemaId, forceRefresh = true, maxTicketsAllowed = orderState.maxTicketsAllowed, isMemberLoggedIn = loyaltyService.isMemberLoggedIn).subscribeBy(onError = { Timber.e(it) })
        }

        return ticketTypeRepository.getTicketType(orderState.ticketingSessionId, ticketTypeCode, optionalCode, optionalName)
    }

    override fun refresh() {

        // Loading is emitted before the request starts so the list never shows stale tickets while
        // the fetch is in flight.
        ticketList.onNext(ResultData(ResultStateLoading, null))

        ticketTypeRepository.getAvailableTicketsSingle(orderState.ticketingSessionId, orderState.cinemaId, forceRefresh = true, maxTicketsAllowed = orderState.maxTicketsAllowed, isMemberLoggedIn = loyaltyService.isMemberLoggedIn).subscribeBy(
                { throwable ->
                    ticketList.onNext(ResultData(ResultStateError(throwable), null))
                },
                { receivedTickets ->
                    ticketList.onNext(ResultData(ResultStateSuccess, builder.getTicketList(receivedTickets)))
                })
    }
}
