/*
 * configure fills the texts and limit from a model; finishEvent is a CompletableSubject, so
 * holders can both subscribe to it and complete it.
 */
package nz.co.garlerex.android.movie.abc.feature.utils.input

import io.reactivex.subjects.CompletableSubject

/**
 * The state of a full-screen text entry: its texts, the input and the event that closes it.
 */
interface ModalTextEntryViewModel {
    var inputString: String
    var titleText: String
    var placeholderText: String
    var characterLimit: Int
    val finishEvent: CompletableSubject

    fun configure(model: ModalTextEntryModel)

    fun done()
}
