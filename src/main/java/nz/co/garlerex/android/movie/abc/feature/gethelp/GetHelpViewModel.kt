/*
 * Describes the bindable state and actions of the get-help screen: observable fields for the
 * layout, a selected-index record, and an RxJava stream whose emissions the fragment uses to close
 * the screen.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import nz.co.garlerex.android.movie.abc.models.GetHelpTopic

interface GetHelpViewModel : Observable {
    val isEditingStatue: ObservableBoolean
    val isFinishedStatus: ObservableBoolean
    val formState: ObservableField<GetHelpState>
    val title: ObservableField<String>
    val ongoingTitle: ObservableField<String>
    val ongoingDescription: ObservableField<String>
    val confirmButtonText: ObservableField<String>
    /**
     * Fully qualified because Observable here already names the data-binding interface.
     */
    val visibilityChangedEvent: io.reactivex.Observable<Boolean>
    val message: ObservableField<String>
    val isEnableSubmit: ObservableBoolean
    val titleIcon: androidx.databinding.ObservableInt
    /**
     * The fragment writes the selected item index here, or -1 when it clears the selection.
     */
    var lastSelectedIndex: Int
    val inputComments: ObservableField<String>

    fun configure(bookingId: String)


    /**
     * The topic defaults to UNAVAILABLE, as in the fragment's STATE_IDLE calls.
     */
    fun updateState(state: GetHelpState, topic: GetHelpTopic = GetHelpTopic.UNAVAILABLE)
    fun editMessageRequest()
    fun dismiss()
    fun getHelp()
    fun confirm()

    enum class GetHelpState {
        STATE_IDLE,
        STATE_SELECTED,
        STATE_WAITING,
        STATE_COMPLETED,
        STATE_NETWORK_ERROR,
        STATE_RESPONSE_ERROR
    }

    companion object {
        const val ERROR_UPDATING_NOTIFICATION_SETTING = "setting"
    }
}
