/*
 * Declares one operation: opening a barcode scanner from the given Activity.
 */
package nz.co.garlerex.android.movie.abc.utils.barcodescanner;

import android.app.Activity;

public interface BarcodeScanner {
    void openBarcodeScanner(Activity referringActivity);
}
