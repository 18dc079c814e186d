/*
 * Backs one deal row. bind fills the observable title, detail text, availability, image URL and
 * selection flag from a suggested deal and the current order, then subscribes to the deal
 * service's loading stream to drive this row's spinner. requestDetail must run after bind, because
 * it reads the lateinit deal and listener. It loads the deal's full details and fetches the
 * concession for the first eligible component. It then either reports why that concession can't be
 * added or passes it with the deal to the listener, and errors from either lookup go to the error
 * presenter.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.selection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.android.volley.NoConnectionError
import com.google.inject.Inject
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.deals.data.DealService
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogManager
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.get
import timber.log.Timber

class DealListItemViewModelImpl @Inject constructor(
        private val dealService: DealService,
        private val concessionsService: ConcessionsService,
        private val dialogManager: DialogManager,
        private val orderState: OrderState,
        private val loyaltyService: LoyaltyService,
        private val cdnUrlFactory: CdnUrlHelper,
        private val stringResources: StringResources,
        private val errorPresenter: IErrorPresenter)
    : DealListItemViewModel {

    private val title = ObservableField<String>()
    private val details = ObservableField<String>()
    private val imageUrl = ObservableField<String>()
    private val isAvailable = ObservableBoolean()
    private val loading = ObservableBoolean()
    private val hasSelections = ObservableBoolean(false)

    private lateinit var suggestedDeal: OrderSuggestedDeal
    private lateinit var selectionListener: DealSelectionListener
    private var loadingDisposable: Disposable? = null

    /**
     * A missing available count counts as zero and gives the not-available text. Otherwise a
     * positive per-order limit caps the count shown: 5 available with a limit of 2 shows 2, and 3
     * available with no limit or a zero limit shows 3.
     */
    private fun getDealDetails(deal: OrderSuggestedDeal): String {
        val dealAvailable = deal.excludesExistingDealsAvailable ?: 0
        if (dealAvailable <= 0) {
            return stringResources.getString(R.string.deal_not_available)
        }
        val limitPerOrder = deal.limitPerOrder ?: 0
        val actualAvailable = if (limitPerOrder > 0) minOf(dealAvailable, limitPerOrder) else dealAvailable
        return stringResources.getString(R.string.deal_number_available, actualAvailable)
    }

    /**
     * Uses the same rule as getDealDetails, so the availability flag and the detail text always
     * agree.
     */
    private fun getIsAvailable(deal: OrderSuggestedDeal): Boolean {
        return (deal.excludesExistingDealsAvailable ?: 0) > 0
    }

    /**
     * Both the order and the item must allow in-seat delivery.
     */
    private fun isItemEligibleForDelivery(concession: PurchasableConcession): Boolean
            = orderState.isOrderDeliverable && concession.isAvailableForInSeatDelivery

    override fun getTitle(): ObservableField<String> = title
    override fun getDetails(): ObservableField<String> = details
    override fun getImageUrl(): ObservableField<String> = imageUrl
    override fun isAvailable(): ObservableBoolean = isAvailable
    override fun getLoading(): ObservableBoolean = loading
    override fun getHasSelections(): ObservableBoolean = hasSelections

    override fun bind(suggestedDeal: OrderSuggestedDeal, selectionListener: DealSelectionListener) {
        this.suggestedDeal = suggestedDeal
        this.selectionListener = selectionListener
        title.set(suggestedDeal.description)
        details.set(getDealDetails(suggestedDeal))
        isAvailable.set(getIsAvailable(suggestedDeal))
        imageUrl.set(cdnUrlFactory.createUrlForDealImage(suggestedDeal.dealImageId).toString())
        // The row counts as having selections when any selected concession belongs to a deal with
        // this deal's id.
        val dealSelections = orderState.selectedConcessions.selections.firstOrNull {
            it.hasDeal && it.dealDefinitionId == suggestedDeal.id
        }
        hasSelections.set(dealSelections != null)
        // A new subscription is made on every bind and the previous one is disposed first, so a
        // recycled row keeps only its latest subscription.
        loadingDisposable?.dispose()
        // Loading turns on only when an emitted value equals this row's deal id and turns off for
        // any other emission; an error also clears it.
        loadingDisposable = dealService.detailLoadingDeals.subscribeBy(
                onNext = {
                    if ((it.get() ?: "") == suggestedDeal.id) loading.set(true) else loading.set(false)
                },
                onError = {
                    loading.set(false)
                }
        )
    }

    /**
     * The listener hears about every tap, even on an unavailable deal, because it is called before
     * the early return.
     */
    override fun requestDetail() {
        selectionListener.onDealClicked()
        if (!getIsAvailable(suggestedDeal)) {
            return
        }
        dealService.getDetails(suggestedDeal)
                .flatMap { deal ->
                    val firstDealConcession = deal.eligibleDealConcession.firstOrNull()
                            ?: throw IllegalArgumentException(stringResources.getString(R.string.deal_error_reason_item_not_found))

                    val code = firstDealConcession.getConcessionCode()
                    concessionsService
                            .getConcessionItemById(orderState.cinemaId, code)
                            .map {
                                val dealItem = it
                                dealItem to deal
                            }
                }.subscribeBy(
                        onSuccess = {
                            val dealItem = it.first
                            val deal = it.second
                            when {
                                dealItem.isRestrictToLoyalty && !loyaltyService.isMemberLoggedIn -> {
                                    dialogManager.showAlertDialog(
                                            message = R.string.concession_loyalty_restricted_item_message,
                                            positiveButton = R.string.general_ok)
                                            .subscribe()

                                    Unit
                                }
                                !dealItem.isAvailableForInSeatDelivery && !dealItem.isAvailableForPickUp -> {
                                    // The item supports neither in-seat delivery nor pick-up
                                    errorPresenter.showError(stringResources.getString(R.string.deal_error_reason_item_not_available))
                                }
                                // Reached only when the item supports in-seat delivery or pick-up,
                                // so this catches an item limited to in-seat delivery on an order
                                // that isn't deliverable.
                                !isItemEligibleForDelivery(dealItem) && !dealItem.isAvailableForPickUp -> {
                                    // The item cannot be delivered in this order and does not support pick-up
                                    dialogManager.showAlertDialog(
                                            message = R.string.error_delivery_only_message,
                                            positiveButton = R.string.general_ok
                                    ).subscribe()
                                }
                                else -> selectionListener.onDealSelected(dealItem, deal)
                            }
                        },
                        onError = {
                            Timber.d(it.message)
                            when {
                                // Null-pointer failures get a generic concession message. Other
                                // errors show their own message, unless it is null or the error is
                                // a connection loss, in which case they get the generic network
                                // error.
                                it is NullPointerException -> errorPresenter.showError(stringResources.getString(R.string.concession_unknown_error))
                                it.message != null && it !is NoConnectionError -> errorPresenter.showError(it.message)
                                else -> errorPresenter.showError(stringResources.getString(R.string.message_generic_network_error))
                            }
                        }
                )
    }
}
