/*
 * Validates voucher barcodes for the current session and removes voucher tickets, reading session,
 * cinema and selected tickets from the shared OrderState. validateVoucher picks a flow by
 * autoLoad. The V1 flow stores unknown ticket types as redemption tickets, then returns the first
 * order ticket for the barcode that is not yet selected. The V2 flow checks the remaining
 * redemptions and returns only type codes. In seat-first ordering, removal skips the repository.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher

import io.reactivex.Completable
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.order.Order
import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketTypeRepository
import nz.co.garlerex.android.movie.abc.utils.removeTicket
import nz.co.garlerex.android.movie.mobileApi.models.ResponseError
import com.google.inject.Inject

class VoucherServiceImpl @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val ticketTypeRepository: TicketTypeRepository,
    private val orderState: OrderState
) : VoucherService {

    override fun removeVoucher(ticketId: String, refund: Boolean): Completable {
        // In seat-first ordering only local order state changes; otherwise the server removal must
        // complete before the ticket is removed locally.
        if (orderState.isSeatFirstOrdering()) {
            // defer runs removeTicket on subscription, not when removeVoucher is called.
            return Completable.defer {
                orderState.removeTicket(ticketId)
                return@defer Completable.complete()
            }
        } else {
            return voucherRepository.removeVoucher(ticketId, orderState.indexingSessionId)
                .doOnComplete { orderState.removeTicket(ticketId) }
        }
    }

    override fun validateVoucher(barcode: String, voucherType: String?, autoLoad: Boolean): Single<List<VoucherTicketData>> {
        if (autoLoad) {
            return validateVoucherV2(barcode, voucherType)
        } else {
            return validateVoucherV1(barcode, voucherType)
        }
    }

    private fun validateVoucherV1(barcode: String, voucherType: String?): Single<List<VoucherTicketData>> {
        // ticketTypes[0] below throws on an empty list, which the Single emits as an error; the
        // first type also supplies the area category code.
        return voucherRepository.getTicketsForBarcode(barcode, orderState.ticketingSessionId, orderState.cinemaId)
            .flatMap { ticketTypes ->
                val barcodeTicketData = ticketTypes[0]
                // ticket types not yet known for this session are stored as redemption tickets
                val ticketTypesToInsert = ArrayList<TicketType>()
                for (ticketType in ticketTypes) {
                    if (ticketTypeRepository.getTicketType(orderState.ticketingSessionId, ticketType.ticketTypeCode) == null) {
                        ticketType.isRedemptionTicket = true
                        ticketTypesToInsert.add(ticketType)
                    }
                }
                // The new types are stored before the validation request is made, even when the
                // list is empty.
                ticketTypeRepository.putTicketsForSession(orderState.ticketingSessionId, ticketTypesToInsert)
                voucherRepository.validateTicketVoucherV1(barcode, voucherType, orderState.ticketingSessionId, orderState.cinemaId, barcodeTicketData.areaCategoryCode)
            }
            .flatMap { order : Order ->
                // first ticket for this barcode that has not been selected yet
                val orderTicket = order.tickets.firstOrNull {
                    // Skipping selected ids lets repeated scans of one barcode pick the next
                    // unused ticket; for example, with tickets A and B and A already selected, B
                    // is returned.
                    it.ticket?.barcode == barcode && orderState.selectedTickets.none { selectedTicket ->
                        selectedTicket.id == it.ticket?.id
                    }
                }

                if (orderTicket?.ticket != null) {
                    Single.just(listOf(VoucherTicketData(orderTicket.ticket!!.id, orderTicket.ticket!!.ticketTypeCode)))
                } else {
                    Single.error(VoucherGeneralException())
                }
            }
    }

    private fun validateVoucherV2(barcode: String, voucherType: String?): Single<List<VoucherTicketData>> {
        return voucherRepository.validateTicketVoucherV2(barcode, voucherType, orderState.ticketingSessionId, orderState.cinemaId)
            .flatMap { ticketVoucherValidation ->
                val matchingOrderTickets = orderState.selectedTickets.filter { orderTicket: Ticket -> orderTicket.barcode == barcode }
                val matchingVoucherCount = matchingOrderTickets.size

                // Example: 3 redemptions remaining and 2 selected tickets with this barcode leaves
                // 1, so codes are returned; with 3 selected the result is 0 and the
                // max-redemptions error is raised.
                if (ticketVoucherValidation.numberOfRedemptionsRemaining - matchingVoucherCount > 0) {
                    val ticketCodes = ticketVoucherValidation.ticketTypeCodes
                    if (ticketCodes == null || ticketCodes.isEmpty()) {
                        Single.error(VouchersDisallowedException())
                    } else {
                        // The ticket id stays null because this flow yields only type codes, not
                        // concrete tickets.
                        val voucherTickets = ticketCodes.map { ticketCode -> VoucherTicketData(null, ticketCode) }
                        Single.just(voucherTickets)
                    }
                } else {
                    Single.error(VoucherMaxRedemptionsExceededException())
                }
            }
            .onErrorResumeNext {
                // An HTTP 400 from validation becomes the general voucher error; every other error
                // passes through unchanged.
                if (it is ResponseError && it.statusCode == 400) {
                    Single.error(VoucherGeneralException())
                } else {
                    Single.error(it)
                }
            }
    }
}
