/*
 * Wraps BarcodeBitmapFactory in a Callable so the bitmap can be built on a worker thread; the view
 * supplies only its resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.BarcodeFormat;

import java.util.concurrent.Callable;

/**
 * Draws a barcode bitmap of the given size for a view, off the main thread.
 */
public final class BarcodeCallable implements Callable<Bitmap> {
    private final View view;
    private final String barcode;
    private final BarcodeFormat format;
    private final int width;
    private final int height;

    public BarcodeCallable(View view, String barcode, BarcodeFormat format, int width, int height) {
        this.view = view;
        this.barcode = barcode;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap call() throws Exception {
        // Any exception from the factory leaves call unchanged, so whatever runs the Callable sees
        // it as a failure rather than a null bitmap.
        return BarcodeBitmapFactory.createBarcodeBitmap(view.getResources(), barcode, format, width, height, 0);
    }
}
