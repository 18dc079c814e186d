/*
 * Computes the string value for each requested customer field from the current order.
 * generateBraintreeCustomFields combines the film, session and cinema named by the shared
 * OrderState through Single.zip, each wrapped in Optional so that a blank id becomes None. It then
 * walks the fields and derives each value from those objects, the loyalty member, OrderState's
 * selected tickets or the approved partial payments. It emits one ResultCustomerField for each
 * field whose value is not null.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.braintree

import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.functions.Function3
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.payments.models.GiftCardPartialPayment
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import nz.co.garlerex.android.movie.abc.utils.get
import nz.co.garlerex.android.movie.abc.utils.getExhaustive
import unnamed.Logger
import unnamed.LoyaltyMember

class BraintreeKountServiceImpl @Inject constructor(
    private val orderState: OrderState,
    private val filmRepository: FilmRepository,
    private val sessionData: SessionData,
    private val cinemaService: CinemaService
) : BraintreeKountService {

    companion object {
        private const val TRUE_VALUE = "true"
        private const val FALSE_VALUE = "false"
    }

    override fun generateBraintreeCustomFields(
        customerFields: List<BrainTreeCustomerField>,
        loyaltyMember: LoyaltyMember?,
        approvedPartialPayments: Collection<PartialPayment>
    ): Single<List<BraintreeKountService.ResultCustomerField>> {
        // The film, session and cinema ids and the flow flag are read when this method is called,
        // while selectedTickets is read later, when the map runs after subscription.
        return Single.zip(
            getFilm(orderState.filmId, orderState.isFoodAndDrinkFlow),
            getSession(orderState.indexingSessionId, orderState.isFoodAndDrinkFlow),
            getCinema(orderState.cinemaId),
            Function3 { filmOpt, sessionOpt, cinemaOpt -> Triple(filmOpt, sessionOpt, cinemaOpt) }
        )
            .doOnError { Logger.instance.logError(it) }
            .map { (filmOpt, sessionOpt, cinemaOpt) ->
                val resultList = ArrayList<BraintreeKountService.ResultCustomerField>()
                // Results keep the order of customerFields; a field whose value is null is left
                // out instead of being sent empty.
                for (customField in customerFields) {
                    val value: String? = when (customField) {
                        is BrainTreeCustomerField.MovieName -> {
                            // In the food-and-drink flow or without a film id, filmOpt is None, so
                            // MovieName and Genre produce no result.
                            filmOpt.get()?.title
                        }
                        is BrainTreeCustomerField.Genre -> {
                            filmOpt.get()?.genreName
                        }
                        is BrainTreeCustomerField.SessionStartTime -> {
                            // Uses the pattern parsed in BrainTreeCustomerField; for example,
                            // pattern 'HH:mm' on a 19:30 showtime gives '19:30'.
                            sessionOpt.get()?.let { session ->
                                customField.dateFormat.format(session.showtime.toDate())
                            }
                        }
                        is BrainTreeCustomerField.HasAttributes -> {
                            // Without a session the field is omitted; a session without attribute
                            // short names gives 'false'. Matching is exact and case-sensitive.
                            sessionOpt.get()?.let { session ->
                                val attributes = session.attributeShortNames ?: arrayOf()
                                when {
                                    attributes.contains(customField.attribute) -> TRUE_VALUE
                                    else -> FALSE_VALUE
                                }
                            }
                        }
                        is BrainTreeCustomerField.IsLoggedInMember -> {
                            // This field always yields a value: 'true' when a member is given,
                            // otherwise 'false'.
                            loyaltyMember?.let {
                                TRUE_VALUE
                            } ?: FALSE_VALUE
                        }
                        is BrainTreeCustomerField.MemberLoyaltyClub -> {
                            loyaltyMember?.clubName
                        }
                        is BrainTreeCustomerField.MemberLoyaltyLevel -> {
                            // An empty level name is treated like a missing one, so the field is
                            // omitted.
                            loyaltyMember?.memberLevelName?.takeIf { it.isNotEmpty() }
                        }
                        is BrainTreeCustomerField.HasVoucher -> {
                            when {
                                // With no selected tickets the field is omitted; otherwise it is
                                // 'true' if any ticket type is a voucher.
                                orderState.selectedTickets.isEmpty() -> null
                                orderState.selectedTickets.any { it.type.isVoucher() } -> TRUE_VALUE
                                else -> FALSE_VALUE
                            }
                        }
                        is BrainTreeCustomerField.UseQantasPointsPayment -> {
                            when {
                                // Always reported, and 'true' only when an approved partial
                                // payment has type QANTAS_POINTS.
                                approvedPartialPayments.any { it.type == PaymentOptionType.QANTAS_POINTS } -> TRUE_VALUE
                                else -> FALSE_VALUE
                            }
                        }
                        is BrainTreeCustomerField.FirstGiftcardNumber -> {
                            // Takes the first gift card payment in the collection's iteration
                            // order; with none, the field is omitted.
                            approvedPartialPayments.filterIsInstance<GiftCardPartialPayment>().firstOrNull()?.GiftCardNumber
                        }
                        is BrainTreeCustomerField.CinemaName -> {
                            cinemaOpt.get()?.name
                        }
                    }.getExhaustive()

                    value?.let { resultList.add(BraintreeKountService.ResultCustomerField(customField.serverKey, it)) }
                }
                resultList
            }
    }

    private fun getCinema(cinemaId: String?): Single<Optional<Cinema>> {
        // defer delays the lookup until subscription, so a blank id gives None without calling
        // CinemaService.
        return Single.defer {
            if (cinemaId.isNullOrEmpty()) {
                Single.just(Optional.None)
            } else {
                // Errors from the lookup become None, so a failed cinema fetch omits CinemaName
                // and the zip still succeeds.
                cinemaService.getCinemaForId(cinemaId).map { it.asOptional() }.onErrorReturn { Optional.None }
            }
        }
    }

    private fun getFilm(filmId: String?, isFoodAndDrinkFlow: Boolean): Single<Optional<Film>> {
        return Single.defer {
            // The food-and-drink flow never looks up a film, even when filmId is set.
            if (filmId.isNullOrEmpty() || isFoodAndDrinkFlow) {
                Single.just(Optional.None)
            } else {
                filmRepository.getFilmById(filmId)
                    .map { it.asOptional() }
                    .onErrorReturn { Optional.None }
            }
        }
    }

    private fun getSession(sessionId: String?, isFoodAndDrinkFlow: Boolean): Single<Optional<Session>> {
        // getSessionForId runs synchronously on subscription. If it throws, Single.create delivers
        // the error, which fails the zip and reaches doOnError.
        return Single.create { emitter ->
            when {
                sessionId.isNullOrEmpty() || isFoodAndDrinkFlow -> emitter.onSuccess(Optional.None)
                else -> {
                    val session = sessionData.getSessionForId(sessionId)
                    emitter.onSuccess(session.asOptional())
                }
            }
        }
    }
}
