/*
 * Declares a persisted store for the current order's flow type, film id, cinema id and two session
 * ids, each read and written as a nullable value, with clear to remove all of them together.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data

import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType

interface OrderStateStorage {

        fun getStateMachineFlowType(): StateMachineFlowType?

        fun setStateMachineFlowType(flowType: StateMachineFlowType?)

        fun getFilmId(): String?

        fun setFilmId(id: String?)

        fun getIndexingSessionId(): String?

        fun setIndexingSessionId(indexingSessionId: String?)

        fun getCinemaId(): String?

        fun setCinemaId(cinemaId: String?)

        fun getTicketingSessionId(): String?

        fun setTicketingSessionId(ticketingSessionId: String?)

        fun clear()

}
