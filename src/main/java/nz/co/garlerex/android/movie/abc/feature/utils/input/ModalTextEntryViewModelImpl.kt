/*
 * Holds the text entry state for the fragment. configure copies a model's title and placeholder,
 * and copies its starting text and limit only when present, otherwise keeping "" and 5. done
 * completes finishEvent, which the fragment observes to finish editing.
 */
package nz.co.garlerex.android.movie.abc.feature.utils.input

import com.google.inject.Inject
import io.reactivex.subjects.CompletableSubject
import nz.co.garlerex.android.movie.abc.feature.BaseViewModel

class ModalTextEntryViewModelImpl @Inject constructor(private val repository: ModalTextEntryRepository) : BaseViewModel(), ModalTextEntryViewModel {

    private var model: ModalTextEntryModel? = null

    override var inputString: String = ""

    override var titleText: String = ""

    override var placeholderText: String = ""

    override var characterLimit: Int = 5

    /**
     * A completed subject stays completed: later subscribers get onComplete at once, and repeated
     * done calls have no further effect.
     */
    override val finishEvent: CompletableSubject = CompletableSubject.create()!!

    override fun configure(model: ModalTextEntryModel) {

        if (!model.initialInputString.isNullOrEmpty()) {
            inputString = model.initialInputString
        }
        titleText = model.titleText
        placeholderText = model.placeholderText
        if (model.characterLimit != null) {
            characterLimit = model.characterLimit
        }
    }

    override fun done() {
        finishEvent.onComplete()
    }

    override fun onCleared() {

    }
}
