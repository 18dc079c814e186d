package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.utils.ResultData
import io.reactivex.Observable

interface TicketTypeService {
    /**
     * Loyalty recognition id and discount code are optional, narrowing the lookup when supplied.
     */
    fun getTicketTypeById(ticketTypeCode: String, loyaltyRecognitionId: String? = null, discountCode: String? = null): TicketType?
    val ticketList: Observable<ResultData<List<NewTicketType>>>
    fun refresh()
}
