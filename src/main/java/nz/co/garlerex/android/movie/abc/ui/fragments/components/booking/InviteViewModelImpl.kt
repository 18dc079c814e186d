/*
 * Drives the invite-a-friend popover for one booking. setup fills the texts from the session's
 * film title and shows the popover. action builds a share link from the invite URL setting and the
 * booking's first tag, waits for the share image, and passes the text and image to the sharing
 * service. dismiss hides the popover. setup must run first, because action returns at once without
 * a stored booking or its session.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.graphics.Bitmap
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField as BindableField
import com.google.inject.Inject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.feature.application.ColorResources
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.sessions.sharing.ISharingService
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter

/**
 * Invites friends to a booked session: shares the booking's invitation image with a short text.
 */
class InviteViewModelImpl @Inject constructor(
    override val imageViewModel: ShareImageViewModel,
    private val sharingService: ISharingService,
    private val stringResources: StringResources,
    private val colorResources: ColorResources,
    private val errorPresenter: IErrorPresenter,
    private val uiFlowSettings: UiFlowSettings) : InviteViewModel {

    override val visible = ObservableBoolean(false)
    override val activityInProgress = ObservableBoolean(false)
    /**
     * The text fields use androidx's ObservableField under the BindableField alias, while
     * imageBitmap uses the app's own ObservableField type.
     */
    override val title = BindableField<String>()
    override val message = BindableField<String>()
    override val heroText = BindableField<String>()
    override val showButton = ObservableBoolean(true)
    override val buttonText = BindableField<String>()
    override val imageBitmap = ObservableField<Bitmap>()
    override val visibilityChangedEvent: PublishSubject<Boolean> = PublishSubject.create()

    override val secondaryAccentColor: Int
        get() = colorResources.getColor(R.color.accent)

    private var booking: Booking? = null

    override fun setup(booking: Booking) {
        this.booking = booking
        // A missing session or film gives an empty title, so the message and hero text are still
        // filled.
        val film = booking.getSession(null)?.film?.title.orEmpty()
        title.set(stringResources.getString(R.string.booking_info_invite_a_friend))
        message.set(stringResources.getString(R.string.booking_info_invite_message, film))
        heroText.set(film)
        buttonText.set(stringResources.getString(R.string.booking_info_invite_button))
        visible.set(true)
        visibilityChangedEvent.onNext(true)
    }

    override fun action() {
        val booking = booking ?: return
        val session = booking.getSession(null) ?: return
        // The invite link (the settings' invite URL) carries the tag that the order was paid with
        // as its deep link; the friend's app looks the session up by it.
        val tag = booking.tags?.firstOrNull()
        // Without a tag no link can be built, so the error is shown and the busy flag is never
        // set.
        if (tag == null) {
            errorPresenter.showError(stringResources.getString(R.string.Invite_short_link_generation_error))
            return
        }
        activityInProgress.set(true)
        // There are two nested links. The first adds tag to the invite URL; the second puts the
        // whole first link, encoded, as the link parameter of that same URL. For example, tag T
        // gives inviteUrl?link=(inviteUrl?tag=T, encoded).
        val deepLink = Uri.parse(uiFlowSettings.inviteUrl).buildUpon().appendQueryParameter("tag", tag).build()
        val link = Uri.parse(uiFlowSettings.inviteUrl).buildUpon().appendQueryParameter("link", deepLink.toString()).build()
        // The message already contains the film title; the link is appended after a single space.
        val text = message.get().orEmpty() + " " + link
        // The popover closes only after a successful share; on failure it stays open and the error
        // is shown.
        sharingService.getShareImage(booking).subscribe({ uri ->
            activityInProgress.set(false)
            sharingService.sendIntent(session.film?.title.orEmpty(), text, text, uri)
            dismiss()
        }, {
            activityInProgress.set(false)
            errorPresenter.showError(stringResources.getString(R.string.Invite_short_link_generation_error))
        })
    }

    /**
     * dismiss always emits false, even when the popover is already hidden.
     */
    override fun dismiss() {
        visible.set(false)
        visibilityChangedEvent.onNext(false)
    }
}
