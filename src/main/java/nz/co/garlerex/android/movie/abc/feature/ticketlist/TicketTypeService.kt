package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.utils.ResultData
import io.reactivex.Observable

interface TicketTypeService {
    /**
     * Ticket type code and area category are optional, narrowing the lookup when supplied.
     */
    fun getTicketTypeById(id: String, ticketTypeCode: String? = null, areaCategoryCode: String? = null): TicketType?
    fun getTicketList(): Observable<ResultData<List<NewTicketType>>>
    fun refresh()
}
