/*
 * Shows a booking's barcode, reference, session time and date in an overlay above a collapsing app
 * bar, and fades or hides parts of it as the bar scrolls. Every constructor casts its context to
 * AppCompatActivity and calls init, which injects dependencies, inflates the binding and caches
 * its child views. setupView then fills those views from a Booking and stores the size listener.
 * Barcode bitmaps are generated on an io thread and cross-faded in on the main thread. The
 * disposable group holding that work is disposed on detach, and at the same point the size
 * listener is sent a reset and dropped.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoCollapsingToolbarOverlayLayoutBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.ui.utils.TextViewUtils;
import nz.co.garlerex.android.movie.abc.ui.views.ICollapsingToolbarOverlayView;

import io.reactivex.Completable;
import io.reactivex.Single;
import unnamed.BookingBarcodeCallable;
import com.google.zxing.BarcodeFormat;
import org.joda.time.DateTime;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.completable.CompletableDefer;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.InflateListeners;
import com.google.inject.Inject;
import unnamed.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PaymentSuccessAnimationTask;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils2;

public class BookingInfoCollapsingToolbarOverlayView extends LinearLayout implements ICollapsingToolbarOverlayView
{

    @Inject private TicketingSettings ticketingSettings;
    @Inject private AppSettings mSettings;
    @Inject private IDateFormatProvider dateFormatProvider;
    @Inject private VistaApplication vistaApplication;
    @Inject
    private NavigationController navigationController;

    private ImageView barcodeImage;
    private ViewGroup containerBarcodeContainer;
    private LinearLayout innerDetailContentContainer;
    private ICollapsingToolbarOverlayView.IOnSizeChangedListener onSizeChangedListener;
    private FrameLayout barcodeContainer;
    private TextView bookingReferenceLabel;
    private TextView sessionTimeLabel;
    private TextView sessionDateLabel;
    private ViewGroup sessionTimeContainer;
    private ViewGroup sessionDateContainer;

    ViewGroup parent;
    View mPaymentSuccessContainer;
    private BookingInfoCollapsingToolbarOverlayLayoutBinding binding;

    /**
     * Last offset handled by onOffsetChanged, also returned by getCollapsingToolbarOffset. It
     * starts at 0, the fully expanded position.
     */
    private int previousVerticalOffset;

    public static final int ZERO_VALUE = 0;

    /**
     * Both thresholds are compared with verticalOffset divided by the total scroll range, a ratio
     * that runs from 0 when expanded to -1 when fully collapsed. The barcode hides at 60% collapse
     * and the detail text at 80%.
     */
    private static final float HIDE_BARCODE_THRESHOLD = -0.6f;
    private static final float HIDE_SUBTEXT_THRESHOLD = -0.8f;

    private CompositeDisposable disposables;

    AppCompatActivity fragmentActivity;

    /**
     * Injection runs before inflation so the injected settings and helpers are ready for the setup
     * methods. Inflating with attach set to true adds the layout as this view's own children, and
     * the fields below cache views from that binding.
     */
    private void init(final AppCompatActivity fragmentActivity) {

        this.fragmentActivity = fragmentActivity;

        Injection.getInjector().injectMembers(this);

        binding = BookingInfoCollapsingToolbarOverlayLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);


        barcodeImage = binding.fragmentComponentBookingInfoBookingBarcodeImage;
        containerBarcodeContainer = binding.fragmentComponentBookingInfoBarcodeContainer;
        bookingReferenceLabel = binding.fragmentComponentBookingInfoBookingReferenceLabel;
        sessionTimeLabel = binding.bookingInfoCollapsingToolbarSessionTime;
        sessionDateLabel = binding.bookingInfoCollapsingToolbarDate;
        sessionTimeContainer = binding.bookingInfoCollapsingToolbarContainerSessionTime;
        sessionDateContainer = binding.bookingInfoCollapsingToolbarContainerSessionDate;
        innerDetailContentContainer = binding.bookingInfoCollapsingToolbarContainerRoot;
        barcodeContainer = binding.fragmentComponentBookingInfoBarcodeContainerParent;

        disposables = new CompositeDisposable();

        Logger.DEFAULT.debug("Initializing Overlay view: %s", this);
    }

    /**
     * Sizes the image before the bitmap exists, so the layout already reserves space when the
     * bitmap arrives. For QR format both sides come from the QR height dimension. For other
     * formats, width is the screen width minus the container's horizontal margins and padding, and
     * height is a quarter of the screen width: a 1080 px screen with 16 px margins and 8 px
     * padding on each side gives 1032 by 270.
     */
    private void setupBarcodeAndBookingReference(final Booking booking) {

        boolean hasBookingBarcode = !StringUtils2.isNullOrEmpty(booking.barcode);

        // Populate barcode image
        if (hasBookingBarcode) {

            BarcodeFormat format = mSettings.getBookingBarcodeFormat();
            int width;
            int height;

            if (format == BarcodeFormat.QR_CODE) {
                width = (int) getResources().getDimension(R.dimen.booking_detail_qrcode_height);
                height = (int) getResources().getDimension(R.dimen.booking_detail_qrcode_height);
            } else {
                // This LayoutParams is the LinearLayout one inherited by this class. The cast
                // holds only while the container's parent lays it out with LinearLayout params.
                LayoutParams barcodeContainerLayoutParams = (LayoutParams) containerBarcodeContainer.getLayoutParams();
                int width_covered_cards = barcodeContainerLayoutParams.leftMargin + barcodeContainerLayoutParams.rightMargin + containerBarcodeContainer.getPaddingLeft() + containerBarcodeContainer.getPaddingRight();

                width = vistaApplication.getDisplayMetrics().widthPixels - width_covered_cards;
                height = vistaApplication.getDisplayMetrics().widthPixels / 4;
            }

            ViewGroup.LayoutParams layoutParams = barcodeImage.getLayoutParams();
            // The view's own padding is added on top, so the generated bitmap exactly fills the
            // content area.
            layoutParams.width = width + barcodeImage.getPaddingLeft() + barcodeImage.getPaddingRight();
            layoutParams.height = height + barcodeImage.getPaddingTop() + barcodeImage.getPaddingBottom();
            barcodeImage.requestLayout();

            BookingBarcodeCallable barcodeCallable = new BookingBarcodeCallable(this,
                    booking, format, width, height);
            Single<Bitmap> bitmapApiCall = new SingleFromCallable<>(barcodeCallable);

            // On failure only the image is hidden. The container stays visible, so the reference
            // label inside it can still show.
            disposables.add(bitmapApiCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Cross-fade from white to the generated barcode
                        ColorDrawable white = new ColorDrawable(getResources().getColor(android.R.color.white));
                        BitmapDrawable image = new BitmapDrawable(getResources(), result);

                        final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                                white,
                                image
                        });

                        // With cross-fade on, the white layer fades out while the barcode fades
                        // in, instead of the barcode being drawn over white. The duration is the
                        // platform's short animation time.
                        transitionDrawable.setCrossFadeEnabled(true);
                        transitionDrawable.startTransition(getResources().getInteger(android.R.integer.config_shortAnimTime));
                        barcodeImage.setImageDrawable(transitionDrawable);

                        // Asks the overlay to re-measure now that the drawable has real content.
                        requestLayout();
                    }, error -> {
                        Logger.DEFAULT.debug("Barcode generation failed: %s", error);
                        barcodeImage.setVisibility(GONE);
                    }));

            // Tapping opens the full-size barcode in the current format unless the booking is
            // refunded. setBarcodeClickable can turn the tap off entirely.
            barcodeImage.setOnClickListener(view -> {
                if(!booking.hasBeenRefunded) {
                    navigationController.showMemberBarcode(booking.barcode,mSettings.getBookingBarcodeFormat());
                }
            });
            containerBarcodeContainer.setVisibility(VISIBLE);

        } else {

            // Without a barcode only the image is hidden. The container keeps the visibility it
            // was given in the layout.
            barcodeImage.setVisibility(GONE);
        }


        // Populate booking reference label
        if (hasBookingBarcode) {
            // The barcode string is also shown as the booking reference text.
            TextViewUtils.setTextAndVisibility(bookingReferenceLabel, booking.barcode);
            containerBarcodeContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Showtime and end time come from the first session only when that session has tickets.
     * Otherwise the delivery info may supply a showtime, but because setTime stays false, that
     * time fills only the date row and never the time row.
     */
    private void setupTimes(final Booking booking) {
        Session zerothSession = booking.sessions != null && !booking.sessions.isEmpty() ? booking.sessions.get(0) : null;

        DateTime time = null;
        DateTime endTime = null;
        String filmTitle = null;
        boolean setTime = false;
        if (zerothSession != null && zerothSession.getTickets() != null && !zerothSession.getTickets().isEmpty()) {
            time = zerothSession.getShowtime();
            endTime = zerothSession.getEndTime();
            // A missing film gives an empty title rather than null, so it does not hide the time
            // row below.
            filmTitle = (zerothSession.getFilm() != null) ? zerothSession.getFilm().getTitle() : "";
            setTime = true;
        } else {
            if (booking.deliveryInfo != null) {
                filmTitle = booking.deliveryInfo.getFilmTitle();
                time = booking.deliveryInfo.getShowtime();
            }
        }

        if (time == null || filmTitle == null || !setTime) {
            sessionTimeContainer.setVisibility(GONE);
        } else {

            StringBuilder sessionTimeAndPeriod = new StringBuilder("");
            sessionTimeAndPeriod.append(dateFormatProvider.shortTime(time));

            if (endTime != null) {
                sessionTimeAndPeriod.append(" - ");
                sessionTimeAndPeriod.append(dateFormatProvider.shortTime(endTime));
            }

            // When both times carry the same AM/PM marker, keep only the last one
            String sssionTimeAndPeriodStr = sessionTimeAndPeriod.toString();
            // If shortTime gives "7:00 PM" and "9:30 PM", the text "7:00 PM - 9:30 PM" becomes
            // "7:00 - 9:30 PM". A range such as "11:00 AM - 1:00 PM" has one marker of each kind
            // and stays unchanged.
            sssionTimeAndPeriodStr = trimAMorPMout(sssionTimeAndPeriodStr, " AM");
            sssionTimeAndPeriodStr = trimAMorPMout(sssionTimeAndPeriodStr, " PM");
            sessionTimeLabel.setText(sssionTimeAndPeriodStr);

            sessionTimeContainer.setVisibility(VISIBLE);
        }

        // When no showtime was found, the date row falls back to the booking's creation time, so
        // it is always shown.
        if (time == null) {

            sessionDateLabel.setText(dateFormatProvider.EEEE_comma_d_MMMM(booking.creationTime));

        } else {
            sessionDateLabel.setText(dateFormatProvider.EEEE_comma_d_MMMM(time));
        }

        sessionDateContainer.setVisibility(VISIBLE);
    }

    /**
     * Counts the matches of the marker, used as a regex, and removes the first one only when
     * exactly two are found. With no end time, or with a format that has no AM/PM marker, the
     * count is never 2 and the input comes back as it was.
     */
    private String trimAMorPMout(String input, String toTrimOut) {

        Pattern pt = Pattern.compile(toTrimOut);
        Matcher mt = pt.matcher(input);
        int count = 0;
        while (mt.find()) {
            ++count;
        }

        if (count == 2) {
            input = input.replaceFirst(Pattern.quote(toTrimOut), "");
        }

        return input;
    }

    @Override
    public int getCollapsingToolbarOffset() {
        return previousVerticalOffset;
    }

    @Override
    public int getDetailContentContainerHeight() {
        // Gives the live measured height, which is 0 before the first layout pass.
        return innerDetailContentContainer.getHeight();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dispose is final: this group accepts no new work afterwards, so anything added to it
        // later is disposed straight away.
        disposables.dispose();

        if (onSizeChangedListener != null) {
            // The listener is told MATCH_PARENT by WRAP_CONTENT with zero old sizes, then dropped,
            // so it gets this reset only once.
            onSizeChangedListener.onSizeChanged(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, ZERO_VALUE, ZERO_VALUE);
            onSizeChangedListener = null;
        }
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {

        // The early return means an offset of 0 at start does nothing, because the stored offset
        // already starts at 0. The layout's own alpha and visibility stay in place until the bar
        // first moves.
        if (previousVerticalOffset != verticalOffset) {
            previousVerticalOffset = verticalOffset;
            // With an offset of -300 and a scroll range of 500, the ratio is -0.6 and the alpha is
            // 1.0 - 0.6 - 0.1 = 0.3. At that point the barcode container hides (the ratio is at or
            // below -0.6) while the detail text stays visible.
            float percentOut = (float) verticalOffset / appBarLayout.getTotalScrollRange();

            // Fade the barcode container as the toolbar collapses
            barcodeContainer.setAlpha(1.0f + percentOut - 0.1f);

            // If we are passed an arbitrary threshold, hide the views completely
            if (percentOut <= HIDE_BARCODE_THRESHOLD) {
                containerBarcodeContainer.setVisibility(INVISIBLE);
            } else {
                containerBarcodeContainer.setVisibility(VISIBLE);
            }

            if (percentOut <= HIDE_SUBTEXT_THRESHOLD) {
                innerDetailContentContainer.setVisibility(INVISIBLE);
            } else {
                innerDetailContentContainer.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (onSizeChangedListener != null) {
            // Reports the barcode container's measured height in place of this view's height.
            // Width and old sizes pass through unchanged.
            onSizeChangedListener.onSizeChanged(w, barcodeContainer.getMeasuredHeight(), oldw, oldh);
        }

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Exposes the barcode image's setClickable()
     *
     * @param clickable boolean to set barcode as clickable or not clickable
     */
    public void setBarcodeClickable(final boolean clickable) {
        if (barcodeImage != null) {
            // Only set this if we currently have a barcode image
            barcodeImage.setClickable(clickable);
        }
    }

    /**
     * The bitmap work started here finishes later on the main thread. The listener is stored last,
     * so it is not set while the views are being filled.
     */
    public void setupView(Booking booking, ICollapsingToolbarOverlayView.IOnSizeChangedListener onSizeChangedListener) {
        setupBarcodeAndBookingReference(booking);
        setupTimes(booking);
        this.onSizeChangedListener = onSizeChangedListener;
    }

    /**
     * parent is set to the barcode container before the task is built. CompletableDefer asks the
     * task for its Completable only when subscribed, and again on every new subscription.
     */
    public Completable showPaymentSuccessAnimation() {
        ViewTreeObserver treeObserver = getViewTreeObserver();
        parent = barcodeContainer;
        BookingInfoCollapsingToolbarOverlayView self = this;
        PaymentSuccessAnimationTask execution = new PaymentSuccessAnimationTask(this, treeObserver, self);
        return new CompletableDefer(execution);
    }

    public void showRefundedPop() {
        // The inflation check makes repeated calls inflate the stub only once. The listener is set
        // before inflating so it is called for this inflation.
        if(!binding.refundedStub.isInflated()) {
            binding.refundedStub.setOnInflateListener(InflateListeners.REFUNDED);
            binding.refundedStub.getViewStub().inflate();
        }
    }

    public void showStartMyOrderPopup(IBookingInfoStartMyOrderViewModel vm) {
        if(!binding.startMyOrderStub.isInflated()) {
            // The view model is bound before inflation so the inflated layout picks it up. Later
            // calls do not replace it.
            binding.setStartMyOrderViewModel(vm);
            binding.startMyOrderStub.getViewStub().inflate();
         }
    }

    public BookingInfoCollapsingToolbarOverlayView(Context context) {
        super(context);
        // A context that is not an AppCompatActivity fails here with ClassCastException before
        // anything is inflated. The same cast applies in the other constructors.
        init((AppCompatActivity) context);
    }

    public BookingInfoCollapsingToolbarOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init((AppCompatActivity) context);
    }

    public BookingInfoCollapsingToolbarOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init((AppCompatActivity) context);
    }

    @TargetApi(21)
    public BookingInfoCollapsingToolbarOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init((AppCompatActivity) context);
    }
}
