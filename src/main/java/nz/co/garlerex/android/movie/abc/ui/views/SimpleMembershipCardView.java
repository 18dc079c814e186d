/*
 * Made in code only, since there is no XML constructor; the barcode bitmap is built once here and
 * never rebuilt.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.zxing.BarcodeFormat;

import unnamed.BarcodeBitmapFactory;

/**
 * The member's card as a barcode of its card number in the given format, scaled to fit the view.
 */
public class SimpleMembershipCardView extends AppCompatImageView {

    public SimpleMembershipCardView(Context context, String cardNumber, BarcodeFormat barcodeFormat) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        // Screen readers read the card number, because the barcode image carries no text.
        setContentDescription(cardNumber);
        setImageBitmap(BarcodeBitmapFactory.createBarcodeBitmapSafe(getResources(), cardNumber, barcodeFormat, 0, 0, 0));
    }
}
