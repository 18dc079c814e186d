/*
 * Turns a suggested deal for the current order into a SimpleConcessionDeal. It fetches the deal's
 * details from the repository, then checks that the deal has exactly one ticket group and one
 * concession group, each requiring and allowing exactly one item. A deal of any other shape fails
 * with an IllegalArgumentException whose message is a localized reason string. While details load,
 * detailLoadingDeals carries the id of the deal being fetched and returns to None once the Single
 * ends. Suggestion lists come straight from the repository, using the shared order state.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import io.reactivex.subjects.BehaviorSubject
import unnamed.GetDealItemsResponse
import io.reactivex.Single

class DealServiceImpl
@Inject
constructor(private val dealRepository: DealRepository, private val orderState: OrderState,
    private val stringResources: StringResources) : DealService {

    // Exposed as the repository's own stream, so this class adds nothing to it.
    override val suggestedDealsForCurrentOrder = dealRepository.suggestedDealsForCurrentOrder
    // A BehaviorSubject replays its latest value to new subscribers, so the init seed of None
    // means a subscriber always gets a loading state at once.
    override val detailLoadingDeals: BehaviorSubject<Optional<String>> = BehaviorSubject.create()

    init {
        detailLoadingDeals.onNext(Optional.None)
    }

    // Finds the pair whose first value is the deal id and returns its second value, or 0 if there
    // is none; for example, given ("D1", 3), deal "D1" gives 3 and deal "D2" gives 0.
    private fun getNominalMaximumRedeemableQuantity(deal: OrderSuggestedDeal) =
        dealRepository.getConcessionSuggestedDealsAfterTickets().find { it.first == deal.id }?.second ?: 0

    private fun getSimpleConcessionDeal(deal: OrderSuggestedDeal,
        gz: unnamed.GetDealItemsResponse): SimpleConcessionDeal {
        val dealGroups = gz.DealGroups ?: throw IllegalArgumentException("DealGroups was null")
        // A group counts when its Tickets list is non-empty; a null Components or Tickets counts
        // as size 0.
        val dealGroupsWithOnlyOneWithTicket = dealGroups.filter { it.Components?.Tickets?.size ?: 0 > 0 }

        // No ticket group at all, or more than one, is outside the supported scope.
        if (dealGroupsWithOnlyOneWithTicket.size != 1)
            throw unsupportedDealScope()

        //Then have only one ticket deal group
        val ticketDealGroup = dealGroupsWithOnlyOneWithTicket.single()
        //lets do some validation on the ticket deal group
        if (ticketDealGroup.AcceptanceCriteria?.QuantityRange?.MinimumRequired != 1 ||
            ticketDealGroup.AcceptanceCriteria?.QuantityRange?.MaximumAvailable != 1) {
            throw unsupportedDealNumber()
        }

        // Picked independently of the ticket filter, so one group holding both tickets and
        // concessions can count as both.
        val dealGroupWithOnlyOneConcession = dealGroups.filter { it.Components?.Concessions?.size ?: 0 > 0 }

        if (dealGroupWithOnlyOneConcession.size != 1)
            throw unsupportedDealScope()

        //Have only one concession deal group
        val concessionDealGroup = dealGroupWithOnlyOneConcession.single()

        val concession =
            concessionDealGroup.Components?.Concessions?.map {
                val concessionCode = it.ConcessionCode
                val discountValue = it.DiscountValue

                // A concession missing its code or discount value maps to null rather than failing
                // here.
                return@map if (concessionCode != null && discountValue != null) ConcessionDealComponent(
                    discountType = DealGroupTicketComponentDiscountType.fromInt(it.DiscountType!!)!!, discountValue =
                discountValue, concessionCode = concessionCode) else null
            } ?: throw unsupportedDealScope()

        // single() needs exactly one element; a lone concession that mapped to null reaches the
        // scope error.
        val concessionSingle = concession.single() ?: throw unsupportedDealScope()

        //Then have only one concession code
        if (concession.size != 1)
            throw unsupportedDealScope()

        // Only discount types other than item price reduction and none are accepted.
        if (concessionSingle.discountType == DealGroupTicketComponentDiscountType.ITEM_PRICE_REDUCTION ||
            concessionSingle.discountType == DealGroupTicketComponentDiscountType.NONE)
            throw unsupportedDealType()

        // The redeemable count falls back to 0 when excludesExistingDealsAvailable is null, and
        // the concession group's range becomes minimumRequired and maxAvailable.
        return SimpleConcessionDeal(dealName = deal.description, dealDefinitionId =
        gz.DealDefinitionId ?: throw unsupportedDealScope(), quantityAvailableForRedemption =
        deal.excludesExistingDealsAvailable ?: 0,
            nominalRedeemableQuantity = getNominalMaximumRedeemableQuantity(deal), minimumRequired =
            concessionDealGroup.AcceptanceCriteria?.QuantityRange?.MinimumRequired ?: throw unsupportedDealScope(),
            maxAvailable = concessionDealGroup.AcceptanceCriteria?.QuantityRange?.MaximumAvailable ?:
                    throw unsupportedDealScope(), eligibleDealConcession = arrayListOf<ConcessionDealComponent>(
                    concessionSingle)).also {
            // Only a group that requires and allows exactly one item passes.
            if (it.minimumRequired != 1 || it.maxAvailable != 1) throw unsupportedDealNumber()
        }
    }

    // These three factories build the exception for the caller to throw, so each failure carries a
    // user-facing reason.
    private fun unsupportedDealNumber(): Throwable =
        IllegalArgumentException(stringResources.getString(R.string.deal_error_reason_too_many_deal_items))

    private fun unsupportedDealScope(): Throwable =
        IllegalArgumentException(stringResources.getString(R.string.deal_error_reason_general_out_of_scope))

    private fun unsupportedDealType(): Throwable =
        IllegalArgumentException(stringResources.getString(R.string.deal_error_reason_unsupported_deal_type))

    // Passes the injected order state, so the merge works on whatever order is current.
    override fun fetchAndMergeUpdatedDealSuggestionsForCurrentOrder(): Single<ArrayList<OrderSuggestedDeal>> {
        return dealRepository.fetchAndMergeUpdatedDealSuggestions(orderState)
    }

    override fun getDetails(suggestedDeal: OrderSuggestedDeal): Single<SimpleConcessionDeal> {
        // The cinema is read when getDetails is called, not when the Single is subscribed.
        val cinemaId = orderState.cinemaId
        val suggestedDealId = suggestedDeal.id

        // The loading id is published at call time, even before anyone subscribes.
        detailLoadingDeals.onNext(suggestedDealId.asOptional())

        // doFinally resets the loading state after success, error or disposal, and any validation
        // error from the mapping reaches the subscriber as an error.
        return dealRepository.getDetails(suggestedDealId, cinemaId)
            .doFinally { detailLoadingDeals.onNext(Optional.None) }.map { getSimpleConcessionDeal(suggestedDeal, it) }
    }
}
