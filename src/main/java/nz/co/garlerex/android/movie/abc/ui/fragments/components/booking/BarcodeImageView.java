/*
 * Turns a barcode string into a bitmap off the main thread and shows it in this image view,
 * started either by the data-binding adapter or by a direct loadBarcode call. Every constructor
 * runs init, which fills the injected settings field and creates the disposable group that
 * loadBarcode adds its work to. Detaching from the window clears that group, which cancels pending
 * work but leaves the group usable for later loads.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;

import io.reactivex.Single;
import unnamed.BarcodeCallable;
import com.google.zxing.BarcodeFormat;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Logger;
import io.reactivex.schedulers.Schedulers;
import com.google.inject.Inject;

/**
 * View to encapsulate logic in getting and displaying generated barcodes
 */
public class BarcodeImageView extends AppCompatImageView {

    @Inject
    private AppSettings mSettings;
    private CompositeDisposable disposables;

    /**
     * Must run before loadBarcode, which adds to the group created here. The context argument is
     * not used by the body.
     */
    public void init(Context context) {
        Injection.getInjector().injectMembers(this);
        disposables = new CompositeDisposable();
    }

    public BarcodeImageView(Context context) {
        super(context);
        init(context);
    }

    public BarcodeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarcodeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binding adapter that takes all five attributes together. A null or empty barcode returns
     * early and leaves the current image untouched instead of clearing it.
     */
    @BindingAdapter({"barcode", "bcwidth", "bcheight", "qrside", "format"})
    public static void setBarcode(final BarcodeImageView imageView,
                                  final String barcode,
                                  final float bcWidth,
                                  final float bcHeight,
                                  final float qrSide,
                                  final BarcodeFormat format) {
        if (barcode != null && !barcode.isEmpty()) {
            imageView.loadBarcode(barcode, bcWidth, bcHeight, qrSide, format);
        }
    }

    /**
     * QR codes are drawn square, so only qrSide is used: qrSide 180.7 gives a 180 by 180 bitmap.
     * Other formats use bcWidth by bcHeight. Each value is truncated toward zero by the int cast.
     */
    public void loadBarcode(String barcode, float bcWidth, float bcHeight, float qrSide, BarcodeFormat barcodeFormat) {
        // Load the barcode bitmap
        int width, height;
        if (barcodeFormat == BarcodeFormat.QR_CODE) {
            width = height = (int) qrSide;
        } else {
            width = (int) bcWidth;
            height = (int) bcHeight;
        }
        // The callable gets this view, the text, the format and the pixel size. The Single runs it
        // once per subscription.
        BarcodeCallable callable = new BarcodeCallable(this, barcode, barcodeFormat, width, height);
        Single<Bitmap> barcodeCall = new SingleFromCallable<>(callable);
        // The bitmap is built off the main thread and set on it; each load adds to the group, so
        // several loads can be pending at once. A barcode that can't be drawn is only logged.
        disposables.add(barcodeCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setImageBitmap, error -> Logger.DEFAULT.debug("Barcode generation failed: %s", error)));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing stops pending generations, so no bitmap is set on a detached view. Unlike
        // dispose, clear keeps the group open for loads made after the view is attached again.
        disposables.clear();
    }
}
