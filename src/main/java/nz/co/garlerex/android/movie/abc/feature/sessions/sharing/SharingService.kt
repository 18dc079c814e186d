/*
 * Builds share text and rendered share images for bookings and film invitations, then hands them
 * to the Android share sheet. For bookings and invitations, a ShareImageViewModel is rendered to
 * an image file asynchronously. On success, the code builds one ACTION_SEND intent for each
 * activity that can receive the share, pinned to that activity's package, with text and image
 * chosen per app. The candidate list comes from querying the package manager with a probe intent,
 * and sendTargetedIntents wraps the first intent in a chooser and offers the rest as extra
 * choices. contextProvider is cast to Context wherever formatting, resources or starting an
 * activity need one, so the injected provider must also be a Context or the cast throws.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.sharing

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_STREAM
import android.content.Intent.EXTRA_TEXT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import android.text.format.DateFormat

import java.text.SimpleDateFormat
import java.util.Locale

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.DateFormatProvider
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.formatting.SeatDisplayFormatting
import nz.co.garlerex.android.movie.abc.formatting.TicketDisplayFormatting
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingConcession
import nz.co.garlerex.android.movie.abc.models.BookingTicket
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.ui.utils.saveLayoutImageToFileAsync
import nz.co.garlerex.android.movie.abc.utils.Now

import io.reactivex.Single as ApiCall
import com.google.zxing.BarcodeFormat
import org.joda.time.DateTime
import com.google.inject.Inject
import unnamed.ShowtimeFormatting

/**
 * All collaborators arrive through constructor injection; the service keeps no mutable state of
 * its own between calls.
 */
class SharingService @Inject
constructor(private val filmRepository: FilmRepository,
            private val numberFormatHelper: NumberFormatHelper,
            private val ticketingSettings: TicketingSettings,
            private val cinemaService: CinemaService,
            private val stringResources: StringResources,
            private val contextProvider: IContextProvider,
            private val orderState: OrderState,
            private val mSettings: AppSettings,
            private val dateFormatProvider: DateFormatProvider,
            private val errorPresenter: IErrorPresenter) : ISharingService {

  // Assembles a multi-line plain-text summary: title and rating, showtime, screen and cinema,
  // tickets with seats, concessions, booking reference and loyalty points. A null session yields
  // an empty string, and each later section is skipped when its data is null, empty or not
  // positive.
  override fun getBookingDetailsTextForEmail(booking: Booking, session: Session?): String {
    if (session == null) return ""

    val cinema = session.cinema
    val tickets: List<BookingTicket>? = session.tickets
    val seats: List<Seat>? = session.seats

    val film = session.film

    val email = StringBuilder()
    email.append(film.title)
    if (!film.rating.isNullOrEmpty()) {
      email.append(", ").append(film.rating)
    }
    email.appendLine()
    email.append(ShowtimeFormatting.formatDateTime(contextProvider as Context, session.showtime)).appendLine()

    if (!session.screenName.isNullOrEmpty()) {
      email.append(session.screenName).append(", ")
    }
    email.append(cinema.name).appendLine()
    if ((tickets != null) && tickets.size > 0) {
      email.append(getTicketInformation(tickets, seats)).appendLine()
    }
    val concessions = booking.concessions
    if ((concessions != null) && concessions.size > 0) {
      email.append(getConcessionInformation(booking.concessions)).appendLine()
    }

    if (!booking.bookingReference.isNullOrEmpty()) {
      // The label is formatted with ticketingSettings.bookingIdentifier, then a space and the
      // reference follow, giving for example "<label> ABC123".
      email.append(stringResources.getString(R.string.booking_detail_component_booking_reference, ticketingSettings.bookingIdentifier)).append(' ').append(booking.bookingReference).appendLine()
    }

    // Each points line is written only for a positive value, with the label and the formatted
    // number separated by a space and a tab; zero or negative values leave the line out.
    if (booking.loyaltyPointsEarned > 0) {
      email.append(stringResources.getString(R.string.payment_complete_points_earned_label)).append(" \t")
          .append(numberFormatHelper.formatPointsValue(booking.loyaltyPointsEarned)).appendLine()
    }
    if (booking.loyaltyPointsRedeemed > 0) {
      email.append(stringResources.getString(R.string.payment_complete_points_spent_label)).append(" \t")
          .append(numberFormatHelper.formatPointsValue(booking.loyaltyPointsRedeemed))
          .appendLine()
    }
    if (booking.loyaltyPointsBalance > 0) {
      email.append(stringResources.getString(R.string.payment_complete_points_balance_label)).append(" \t")
          .append(numberFormatHelper.formatPointsValue(booking.loyaltyPointsBalance)).appendLine()
    }

    return email.toString()
  }

  // Renders the share_image layout with end point type 0 and returns a Single that emits the saved
  // file's Uri. The !! makes this throw a NullPointerException when the booking has no session.
  override fun getShareImage(booking: Booking): ApiCall<Uri> {
    val endPointType = 0
    val sharingView = Injection.getInjector().getInstance(ShareImageViewModel::class.java)
    sharingView.setup(booking, booking.getSession(null)!!, endPointType)

    return saveLayoutImageToFileAsync(sharingView, R.layout.share_image)
  }

  // Queries the apps that handle text/plain for the short text. Apps that shouldShareImage accepts
  // get the title as subject, the full email text and, when a uri exists, the image with type
  // image/jpeg.
  override fun sendIntent(title: String, emailText: String, shortText: String, uri: Uri?) {
    var queryIntents = getIntentResInfo(shortText, uri, "text/plain")
    val targetedIntents = ArrayList<Intent>()
    // When no app resolves, nothing is launched; this also keeps sendTargetedIntents from calling
    // removeAt(0) on an empty list.
    if (!queryIntents.isEmpty()) {
      for (resInfo in queryIntents) {
        val intent = Intent(ACTION_SEND)
        intent.type = "text/plain"
        val applicationInfo = resInfo.activityInfo
        if (shouldShareImage(applicationInfo, emailText)) {
          //Apps that take the image get the subject, the full text and the image
          intent.putExtra(Intent.EXTRA_SUBJECT, title)
          intent.putExtra(EXTRA_TEXT, emailText)

          if (uri != null) {
            intent.putExtra(EXTRA_STREAM, uri)
            intent.type = "image/jpeg"
          }
        } else {
          //Other apps only get the short text
          intent.putExtra(EXTRA_TEXT, shortText)
        }

        // Pinning each intent to one package makes sure every app receives only the extras built
        // for it.
        intent.setPackage(resInfo.activityInfo.packageName)
        targetedIntents.add(intent)
      }

      sendTargetedIntents(targetedIntents)
    }
  }

  // Picks the past or future share template by comparing the session end to Now. For example, an
  // end at 20:00 with now at 21:00 gives the past message, while a null endTime always counts as
  // future. It then renders a booking image and shares it.
  override fun shareBooking(booking: Booking, session: Session) {
    val sessionFilm = session.film
    val filmTitle = sessionFilm.title

    // With a rating the title column reads "Title, M"; without one it is the bare title.
    var messageToFriendsFormattedCol = if (sessionFilm.rating.isNullOrEmpty()) filmTitle else StringBuilder(filmTitle).append(", ").append(sessionFilm.rating).toString()

    val endTime: DateTime? = session.endTime
    val isPastScreening = endTime != null && endTime.millis < Now.get().millis
    // check that this isn't a past screening so that we use the correct message for sending.
    val messageToFriendsFormatted = if (isPastScreening)
      stringResources.getString(R.string.booking_detail_share_message_past,
          messageToFriendsFormattedCol,
          session.cinema.name,
          ShowtimeFormatting.formatDate(contextProvider as Context, session.showtime),
          session.showtime?.let { SimpleDateFormat((DateFormat.getTimeFormat(contextProvider as Context) as SimpleDateFormat).toLocalizedPattern(), Locale.getDefault()).format(it.toLocalDateTime().toDate()) } ?: "",
          session.film?.let { if (it.websiteUrl != null && it.websiteUrl!!.isNotEmpty()) " ${session.film.websiteUrl}" else "" } ?: "")
    else
      stringResources.getString(R.string.booking_detail_share_message_future,
          messageToFriendsFormattedCol,
          session.cinema.name,
          ShowtimeFormatting.formatDate(contextProvider as Context, session.showtime),
          session.showtime?.let { SimpleDateFormat((DateFormat.getTimeFormat(contextProvider as Context) as SimpleDateFormat).toLocalizedPattern(), Locale.getDefault()).format(it.toLocalDateTime().toDate()) } ?: "",
          session.film?.let { if (it.websiteUrl != null && it.websiteUrl!!.isNotEmpty()) " ${session.film.websiteUrl}" else "" } ?: "")

    val sharingView = Injection.getInjector().getInstance(ShareImageViewModel::class.java)

    // A QR_CODE booking barcode uses share_image_normal; every other format uses
    // share_booking_image.
    val layoutRes = if (mSettings.bookingBarcodeFormat == BarcodeFormat.QR_CODE) R.layout.share_image_normal else R.layout.share_booking_image

    sharingView.setup(booking, booking.getSession(null)!!, 1)
    // On success the same message serves as both full and short text, with the film title as
    // subject; any failure shows the short-link error message instead.
    saveLayoutImageToFileAsync(sharingView, layoutRes).subscribe(
        { uri ->
          sendIntent(sessionFilm.title, messageToFriendsFormatted, messageToFriendsFormatted, uri)
        },
        { _ ->
          errorPresenter.showError(stringResources.getString(R.string.Invite_short_link_generation_error))
        }
    )
  }

  // The cinema is looked up synchronously; if either the film or the cinema is not found, the call
  // returns without sharing anything.
  override fun shareInvitationToMovie(filmId: String, cinemaId: String, sessions: List<SessionModel>) {
    val cinema = cinemaService.getCinemaForIdSync(cinemaId)
    val film = filmRepository.getFilmForId(filmId)
    if (film != null && cinema != null) {
      generateImageFromMovies(film, cinema, sessions)
    }
  }

  // Renders the share_movie_image layout for the film, cinema and sessions, then passes the
  // resulting file to the private sendIntent overload.
  private fun generateImageFromMovies(film: Film, cinema: Cinema, sessions: List<SessionModel>) {
    val sharingView = Injection.getInjector().getInstance(ShareImageViewModel::class.java)

    sharingView.setup(film, cinema, sessions)
    saveLayoutImageToFileAsync(sharingView, R.layout.share_movie_image).subscribe(
        { uri ->
          sendIntent(uri, film, cinema, sessions)
        },
        { _ ->
          errorPresenter.showError(stringResources.getString(R.string.Invite_short_link_generation_error))
        })
  }

  // The film column reads "Title (R16)" when a rating exists. The date is
  // orderState.currentlySelectedDate in medium format. Session times are joined with " | ", for
  // example "6:00pm | 8:30pm", and the plural string is chosen by the session count. An empty list
  // formats the zero-count plural with an empty time string, while null uses the template without
  // sessions.
  private fun getCinemaDetailsTextForEmail(film: Film, cinema: Cinema,
                                           sessions: List<SessionModel>?): String {
    var filmCol = film.title
    if (!film.rating.isNullOrEmpty()) {
      filmCol = StringBuilder(filmCol).append(" (").append(film.rating).append(')').toString()
    }
    val date = dateFormatProvider.mediumDate(orderState.currentlySelectedDate)

    return if (sessions != null) {
      var stringBuilder = ""

      for (i in 0..sessions.size - 1) {
        stringBuilder = stringBuilder.plus(sessions[i].sessionFullTimeString)
        if (i < sessions.size - 1) {
          stringBuilder = stringBuilder.plus(" | ")
        }
      }

      String.format((contextProvider as Context).resources.getQuantityString(R.plurals.sharing_sessions, sessions.size),
          filmCol, cinema.name, date, stringBuilder)
    } else {
      stringResources.getString(R.string.sharing_invitation_without_sessions,
          filmCol, cinema.name, date)
    }
  }

  private fun sendIntent(uri: Uri?, film: Film, cinema: Cinema, sessions: List<SessionModel>?) {
    val sharingMessageMailCol = getCinemaDetailsTextForEmail(film, cinema, sessions)
    val sharingMessageCol = getCinemaDetailsTextForEmail(film, cinema, null)

    val type = if (uri == null) "text/plain" else "image/*"
    val queryIntents = getIntentResInfo(sharingMessageCol, uri, type)
    val targetedIntents = ArrayList<Intent>()
    if (!queryIntents.isEmpty()) {
      for (resInfo in queryIntents) {
        val applicationInfo = resInfo.activityInfo
        val shareText = if (isEmail(applicationInfo)) sharingMessageMailCol else sharingMessageCol

        val intent = Intent(ACTION_SEND)
        intent.type = type
        intent.putExtra(EXTRA_TEXT, shareText)
        if ((uri != null)) {
          val targetApplicationInfo = resInfo.activityInfo

          if (shouldShareImage(targetApplicationInfo, sharingMessageCol)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, film.title)
            intent.putExtra(EXTRA_STREAM, uri)
          }
        }

        intent.setPackage(resInfo.activityInfo.packageName)
        targetedIntents.add(intent)
      }

      sendTargetedIntents(targetedIntents)
    }
  }

  // The first intent becomes the chooser's target and the rest go in EXTRA_INITIAL_INTENTS, so all
  // appear as options. This removes an item from the caller's list and needs it to be non-empty.
  // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an Activity.
  private fun sendTargetedIntents(targetedIntents: ArrayList<Intent>) {
    val chooserIntent = Intent.createChooser(targetedIntents.removeAt(0),
        stringResources.getString(R.string.booking_detail_share_to))
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntents.toTypedArray<Parcelable>())
    chooserIntent.flags = FLAG_ACTIVITY_NEW_TASK
    (contextProvider as Context).startActivity(chooserIntent)
  }

  // Starts with the formatted ticket list; seats, when present, follow the ticket separator
  // string.
  private fun getTicketInformation(tickets: List<BookingTicket>, seats: List<Seat>?): String {
    val ticketInfo = StringBuilder()

    ticketInfo.append(TicketDisplayFormatting.getTicketListForDisplay(contextProvider as Context, tickets))

    if (seats != null) {
      ticketInfo.append(stringResources.getString(R.string.booking_ticket_separator))
      ticketInfo.append(SeatDisplayFormatting.getSeatListForDisplay(stringResources, seats))
    }

    return ticketInfo.toString()
  }

  // Writes each concession as quantity, " x ", then description, for example "2 x Popcorn",
  // appending entries one after another.
  private fun getConcessionInformation(concessions: List<BookingConcession>): String {
    val concessionString = StringBuilder()
    for (concession in concessions) {
      concessionString.append(concession.quantityBooked)
      concessionString.append(" x ")
      concessionString.append(concession.description)
    }
    return concessionString.toString()
  }

  // The image is withheld from packages containing ".messaging" and from the other listed package
  // names. For the last listed package, the image is withheld only when the text contains "http",
  // compared case-insensitively. Every other package gets the image.
  private fun shouldShareImage(applicationInfo: ActivityInfo, text: String): Boolean {
    val packageName = applicationInfo.packageName.lowercase()

    return when {
      packageName.contains(".messaging") -> false
      packageName.contains("com.facebook.orca") -> false
      packageName.contains("com.skype.raider") -> false
      packageName.contains("com.facebook.katana") && text.lowercase().contains("http") -> false
      else -> true
    }
  }

  // Treats an app as email when either its package name or its activity class name contains
  // "mail", ignoring case.
  private fun isEmail(applicationInfo: ActivityInfo): Boolean {
    return if (applicationInfo.packageName.lowercase().contains("mail") ||
        applicationInfo.name.lowercase().contains("mail"))
      true
    else
      false
  }

  // Builds a probe ACTION_SEND intent carrying the text, the optional stream and the MIME type.
  // Flags of 0 return every matching activity, and the list can be empty.
  private fun getIntentResInfo(msg: String, uri: Uri?, type: String): List<ResolveInfo> {
    val intent = Intent()
    intent.action = ACTION_SEND
    intent.putExtra(EXTRA_TEXT, msg)
    if (uri != null) {
      intent.putExtra(EXTRA_STREAM, uri)
    }
    intent.type = type

    val packageManager = (contextProvider as Context).packageManager
    return packageManager.queryIntentActivities(intent, 0)
  }
}
