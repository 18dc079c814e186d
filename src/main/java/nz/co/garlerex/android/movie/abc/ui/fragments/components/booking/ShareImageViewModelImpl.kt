package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.google.inject.Inject

import java.util.concurrent.TimeUnit

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.feature.application.DimensionResources
import nz.co.garlerex.android.movie.abc.feature.application.RawResource
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.SeatUtils
import nz.co.garlerex.android.movie.abc.ui.views.BookingRowSpec
import nz.co.garlerex.android.movie.abc.utils.findSeatSpecs

import io.reactivex.Completable as ApiTask
import io.reactivex.internal.operators.completable.CompletableMergeIterable as ApiTaskGroup
import unnamed.BarcodeBitmapFactory
import com.google.zxing.BarcodeFormat
import io.reactivex.internal.operators.observable.ObservableThrottleLatest as Debounce
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.fuseable.FuseToObservable as HasSource
import unnamed.ImageLoadCallback
import unnamed.ImageLoadObservable
import io.reactivex.Observable as Observable2
import io.reactivex.internal.operators.completable.CompletableToObservable as ObservableWrap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single as SingleTask
import io.reactivex.internal.operators.single.SingleCreate as SingleTaskCreate
import io.reactivex.subjects.CompletableSubject as VisibilitySubject

/**
 * Builds the text, image URLs and barcode for a share image, then signals visibilityChangedEvent
 * once its images settle. The lateinit text fields stay unset until a setup overload has run.
 */
class ShareImageViewModelImpl @Inject constructor(private val cdnUrlFactory: CdnUrlHelper, private val stringResources: StringResources, private val dateFormatProvider: IDateFormatProvider, private val mSettings: AppSettings, private val rawResourceProvider: RawResource, private val dimensionResources: DimensionResources) : ShareImageViewModel {
    override var bgImageUrl: String? = null
    override var posterImageUrl: String? = null
    override var posterFallbackImageUrl: String? = null
    override var bgFallbackImageUrl: String? = null
    override val visibilityChangedEvent: VisibilitySubject = VisibilitySubject.create()
    override lateinit var movie: String
    override lateinit var cinema: String
    override lateinit var time: String
    override lateinit var sessionSummary: String
    override var welcomeVisible: Boolean = false

    private lateinit var booking: Booking

    override lateinit var invitation: String
    override lateinit var cinemaWithSeats: String
    override lateinit var seats: String
    override val barCodeDrawable = ObservableField<Drawable>()
    override lateinit var barcode: String

    override lateinit var bgImageLoadCallback: ImageLoadCallback
    private val backgroundImageObservable: ApiTask

    override lateinit var posterImageLoadCallback: ImageLoadCallback
    private val posterImageObservable: ApiTask

    override val radiusBlur = 10;

    companion object {
        const val INVITATION = 0
        const val SHARE_BOOKING_WITH_BARCODE = 1
        const val SHARE_MOVIE = 2
    }

    /**
     * The load callbacks are assigned only when each ImageLoadObservable invokes its lambda, so
     * reading them before that throws an uninitialized-property error.
     */
    init {
        // Expose each emitter as the matching image load callback
        backgroundImageObservable = ImageLoadObservable { imageLoadCallback: ImageLoadCallback ->
            bgImageLoadCallback = imageLoadCallback
        }

        posterImageObservable = ImageLoadObservable { imageLoadCallback: ImageLoadCallback ->
            posterImageLoadCallback = imageLoadCallback
        }
    }

    override fun setup(film: Film, cinema: Cinema, sessionInfo: List<SessionModel>) {
        this.cinema = cinema.name
        this.movie = film.title
        bgImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(film.id, false).setSize(800, 450).toString()
        posterImageUrl = cdnUrlFactory.createUrlForFilmImage(film.id).toString()
        bgFallbackImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(film.id, true).setSize(800, 450).toString()
        time = buildSessionString(sessionInfo)

        generateTrail()
    }

    /**
     * Assumes a non-empty list; sessions[0] throws on an empty one. The date comes from the first
     * session only.
     */
    private fun buildSessionString(sessions: List<SessionModel>): String {
        val totalSessions = sessions.count()
        val date = dateFormatProvider.EEE_d_MMM(sessions[0].session.showtime)

        // One session uses the singular header and two or more use the plural, e.g. 3 sessions
        // gives the plural header with count 3.
        return if (totalSessions > 1) {
            stringResources.getString(R.string.share_movie_session_header_plural, totalSessions, date)
        } else {
            stringResources.getString(R.string.share_movie_session_header, totalSessions, date)
        }
    }

    /**
     * Completion fires on success and on error alike, so the view is shown after at most 500 ms
     * even if an image never loads.
     */
    private fun generateTrail() {
        val list: List<ApiTask> = arrayListOf(posterImageObservable, backgroundImageObservable)

        // Signal visibility once both image tasks finish, time out or fail
        ApiTaskGroup(list).timeout(500, TimeUnit.MILLISECONDS).subscribe({
            visibilityChangedEvent.onComplete()
        }, {
            visibilityChangedEvent.onComplete()
        })
    }

    /**
     * Returns early without setting any field when the film id is null or empty, so callers must
     * not read the text fields afterwards.
     */
    override fun setup(booking: Booking, session: Session, imageType: Int) {
        if (session.film?.id.isNullOrEmpty()) return

        this.booking = booking
        cinema = session.cinema.name

        this.movie = session.film!!.title!!
        invitation = stringResources.getString(R.string.booking_share_invitation)

        val mSeats: String

        // Takes the screen name from the first booked session, falling back to the delivery screen
        // and then to an empty string.
        val screenName = if (booking.sessions != null && booking.sessions?.isNotEmpty() == true) {
            booking.sessions?.get(0)?.screenName
        } else {
            booking.deliveryInfo.let {
                if (it != null) it.screen else ""
            }
        }

        // Specs with an empty row are dropped so they add no seat entries.
        val seatSpecs: List<BookingRowSpec> = findSeatSpecs(booking).filter {
            it.row.isNotEmpty()
        }
        val seatsText = seatSpecs
                .map { bookingRowSpec ->
                    bookingRowSpec.seats.map {
                        " " + bookingRowSpec.row + " " + SeatUtils.formatRowLine(it, " ")
                    }
                }
                .flatMap { it }
                .joinToString()

        // The singular or plural format depends on the seat count of the first session, not on how
        // many entries seatsText holds. With no seats only the screen name remains.
        mSeats = if (seatsText.isNotEmpty()) {
            val seatSize = booking.sessions?.getOrNull(0)?.seats?.size ?: 0
            val formatStr = if (seatSize > 1) R.string.booking_seats_format else R.string.booking_seat_format
            ", ${String.format(stringResources.getString(formatStr), seatsText)}"
        } else {
            ""
        }

        seats = "$screenName$mSeats"
        cinemaWithSeats = booking.getSession(null).cinema.name + ", " + this.seats

        time = dateFormatProvider.EEE_d_MMM(session.showtime) + ", " + dateFormatProvider.shortTime(session.showtime)

        bgImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(session.film?.id, false).setSize(800, 450).toString()
        posterImageUrl = cdnUrlFactory.createUrlForFilmImage(booking.getSession(null).film.id).toString()
        bgFallbackImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(session.film?.id, true).setSize(800, 450).toString()

        // Only the barcode type skips generateTrail; both other types wait on the poster and
        // background images.
        when (imageType) {
            INVITATION -> generateTrail()
            SHARE_BOOKING_WITH_BARCODE -> generateBarcode()
            SHARE_MOVIE -> generateTrail()
            else -> throw IllegalArgumentException("Unsupported image type: $imageType")
        }
    }

    private fun generateBarcode() {
        val bookingBarcodeFormat = mSettings.bookingBarcodeFormat

        val width: Int
        val height: Int
        // QR codes are square and use the QR height dimension for both sides. Other formats span
        // the display width at a quarter of that height, e.g. 1080 px gives 1080×270.
        if (bookingBarcodeFormat === BarcodeFormat.QR_CODE) {
            width = dimensionResources.getDimension(R.dimen.booking_detail_qrcode_height).toInt()
            height = dimensionResources.getDimension(R.dimen.booking_detail_qrcode_height).toInt()
        } else {
            width = rawResourceProvider.resource.displayMetrics.widthPixels
            height = width / 4
        }

        // A null bitmap becomes an error, which still ends in visibilityChangedEvent.onComplete.
        val barcodeSingle: SingleTask<Bitmap> = SingleTaskCreate<Bitmap> { emitter ->
            val bitmap = BarcodeBitmapFactory.createBarcodeBitmapSafe(rawResourceProvider.resource, booking.barcode, bookingBarcodeFormat, width, height, 0)
            if (bitmap != null) {
                emitter.onSuccess(bitmap)
            } else {
                emitter.onError(Exception("can not create image"))
            }
        }

        // Turn the background image task into an observable source
        val backgroundObservable = if (backgroundImageObservable is HasSource<*>) {
            backgroundImageObservable.fuseToObservable()
        } else {
            ObservableWrap<Any>(backgroundImageObservable)
        }

        val barcodeObservable = barcodeSingle.toObservable().doOnNext({ bitmap: Bitmap ->
            barCodeDrawable.set(BitmapDrawable(rawResourceProvider.resource, bitmap))
        })

        // flatMap with delayed errors and concurrency 2 runs both sources together, so one failing
        // does not cancel the other.
        val from = Observable2.fromArray(backgroundObservable, barcodeObservable)

        // Wait for the background image and the barcode, then signal visibility
        Debounce(from.flatMap(Functions.identity(), true, 2), 500L, TimeUnit.MILLISECONDS, Schedulers.computation(), false)
                .subscribe({

                }, {
                    visibilityChangedEvent.onComplete()
                }, {
                    visibilityChangedEvent.onComplete()
                }, Functions.emptyConsumer())
    }
}
