/*
 * Declares the view model behind one in-app message card. bind gives it the message, the getters
 * supply the card's texts and whether it can be dismissed, and action and dismiss answer through
 * the two subjects.
 */
package nz.co.garlerex.android.movie.abc.feature.messages

import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.IColorProviderViewModel
import nz.co.garlerex.android.movie.abc.models.InAppMessage
import nz.co.garlerex.android.movie.abc.models.InAppMessageButton

/**
 * One in-app message as a card shows it: its texts, its action button and dismissing it.
 */
interface IInAppMessageViewModel : IColorProviderViewModel {
    val actionEvent: PublishSubject<InAppMessageButton>
    val dismissEvent: PublishSubject<InAppMessage>

    fun action()
    fun bind(message: InAppMessage)
    fun dismiss()
    fun getActionLabel(): String?
    fun getDismissible(): Boolean
    fun getMessage(): String?
    fun getTitle(): String?
}
