/*
 * The getter reads the order's cinema, delivery mode and operator each time it is read, so each
 * Single reflects the order state at that moment. Recommendations are fetched first, and the
 * cinema's menu is loaded only when at least one recommendation came back.
 */
package nz.co.garlerex.android.movie.abc.feature.foryouconcessions

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions

/**
 * The member's recommended items at the order's cinema, matched to the cinema's menu: an item the
 * menu no longer sells is dropped, and each keeps the modifiers and smart modifiers recommended
 * with it. The order's pickup or delivery choice limits the recommendations to items sold that way.
 */
class ForYouConcessionsServiceImpl @Inject constructor(
    private val repository: ForYouConcessionsRepository,
    private val concessionsService: ConcessionsService,
    private val orderState: OrderState
) : ForYouConcessionsService {

    override val forYouConcessions: Single<List<ForYouConcessionItem>>
        get() {
            val cinemaId = orderState.cinemaId
            val deliveryMode = orderState.concessionDeliveryMode
            // A delivery mode that is neither pickup nor delivery sends both flags as false.
            return repository.getForYouConcessions(cinemaId,
                pickUpOnly = deliveryMode == SelectedConcessions.DELIVERY_MODE_PICKUP,
                deliveryOnly = deliveryMode == SelectedConcessions.DELIVERY_MODE_DELIVERY,
                cinemaOperatorCode = orderState.currentCinemaOperator)
                .flatMap { recommended ->
                    if (recommended.isEmpty()) Single.just(emptyList())
                    else concessionsService.getConcessionItemsForCinema(cinemaId, true).map { menu ->
                        recommended.mapNotNull { model ->
                            menu.firstOrNull { it.id == model.itemId }?.let { item ->
                                val modifiers = item.modifierGroups.flatMap { it.modifiers }.filter { it.modifierId in model.modifierIds }
                                // Modifiers are searched across all of the item's modifier groups,
                                // and only those whose ids the recommendation lists are kept.
                                // Example: groups holding modifiers X, Y and Z, with a
                                // recommendation naming Y and Q, keep just Y.
                                ForYouConcessionItem(item, 0, modifiers, model.selectedSmartModifiers, null)
                            }
                        }
                    }
                }
        }
}
