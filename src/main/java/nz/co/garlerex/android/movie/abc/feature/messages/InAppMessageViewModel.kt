/*
 * View model for one in-app message, read through data binding. Call bind before any getter,
 * action or dismiss, because inAppMessage is lateinit. The getters read the title, the body, the
 * first button's label and whether the dismiss button shows. action and dismiss push the message
 * or its button to subscribers of the two subjects. The accent colour is forwarded to an injected
 * delegate.
 */
package nz.co.garlerex.android.movie.abc.feature.messages

import androidx.annotation.ColorInt
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.IColorProviderViewModel
import nz.co.garlerex.android.movie.abc.feature.application.NavigationControllerImpl
import nz.co.garlerex.android.movie.abc.models.InAppMessage
import nz.co.garlerex.android.movie.abc.models.InAppMessageButton
import nz.co.garlerex.android.movie.abc.ui.utils.UrlUtils
import io.reactivex.subjects.PublishSubject

class InAppMessageViewModel @Inject constructor(
    private val navigationController: NavigationControllerImpl
) : BaseObservable(), IInAppMessageViewModel, IColorProviderViewModel {

    private lateinit var inAppMessage: InAppMessage

    private val delegate: IColorProviderViewModel =
        Injection.getInjector().getInstance(IColorProviderViewModel::class.java)

    override val actionEvent = PublishSubject.create<InAppMessageButton>()
    override val dismissEvent = PublishSubject.create<InAppMessage>()

    override fun action() {
        // Only the first button counts, so with a null or empty list action does nothing.
        val button = inAppMessage.buttons?.firstOrNull()
        button?.let {
            // Subscribers get the button before any browser opens, and they get it even when the
            // button has no url.
            actionEvent.onNext(button)

            if (!button.url.isNullOrEmpty()) {
                navigationController.showExternalBrowser(UrlUtils.addHttpSchemeIfMissed(button.url))
            }
        }
    }

    override fun bind(message: InAppMessage) {
        inAppMessage = message

        // A single notifyChange refreshes every @Bindable getter at once.
        notifyChange()
    }

    override fun dismiss() {
        dismissEvent.onNext(inAppMessage)
    }

    @Bindable
    override fun getActionLabel() = inAppMessage.buttons?.firstOrNull()?.text

    @Bindable
    override fun getDismissible() = inAppMessage.showDismissButton

    @Bindable
    override fun getMessage() = inAppMessage.message

    @Bindable
    override fun getTitle() = inAppMessage.title

    @get:ColorInt
    override val secondaryAccentColor: Int
        get() = delegate.secondaryAccentColor
}
