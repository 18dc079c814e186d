/*
 * Draws barcodes with BarcodeBitmapFactory.createBarcodeBitmapSafe under Robolectric, which
 * supplies the Resources and a working Bitmap. A QR code asked for at 0 by 0 comes back square,
 * and a CODE_128 code comes back at the asked 300 by 60. EAN_13 content that is not digits gives
 * null instead of an exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeBitmapFactoryTest {

    @Test
    public void drawsQrCodesSquareAndBarcodesAtTheirSize() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();

        Bitmap qr = BarcodeBitmapFactory.createBarcodeBitmapSafe(resources, "BOOKING-42", BarcodeFormat.QR_CODE, 0, 0, 0);
        assertEquals(qr.getWidth(), qr.getHeight());
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        int black = 0;
        for (int pixel : pixels) {
            if (pixel == Color.BLACK) {
                black++;
            }
        }
        // Some but not all pixels being black shows that modules were drawn on a lighter
        // background, rather than the bitmap being left blank or filled solid.
        assertTrue(black > 0 && black < pixels.length);

        Bitmap code128 = BarcodeBitmapFactory.createBarcodeBitmapSafe(resources, "123456", BarcodeFormat.CODE_128, 300, 60, 0);
        assertEquals(300, code128.getWidth());
        assertEquals(60, code128.getHeight());

        assertNull(BarcodeBitmapFactory.createBarcodeBitmapSafe(resources, "not digits", BarcodeFormat.EAN_13, 300, 60, 0));
    }
}
