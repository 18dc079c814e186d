/*
 * Wraps BarcodeBitmapFactory for a booking in a Callable so the bitmap can be built on a worker
 * thread; the view supplies only its resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.BarcodeFormat;

import java.util.concurrent.Callable;

import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * Draws a booking's barcode at the given size for a view, off the main thread.
 */
public final class BookingBarcodeCallable implements Callable<Bitmap> {
    private final View view;
    private final Booking booking;
    private final BarcodeFormat format;
    private final int width;
    private final int height;

    public BookingBarcodeCallable(View view, Booking booking, BarcodeFormat format, int width, int height) {
        this.view = view;
        this.booking = booking;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap call() throws Exception {
        // booking.barcode is read when call runs, not at construction, so a barcode changed before
        // then is the one drawn; factory exceptions propagate to the caller.
        return BarcodeBitmapFactory.createBarcodeBitmap(view.getResources(), booking.barcode, format, width, height, 0);
    }
}
