/*
 * Renders a string as a ZXing barcode bitmap with black-on-white ARGB pixels, filling any
 * unspecified size from dimension resources. createBarcodeBitmapSafe wraps the throwing version
 * and returns null on any exception.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;

public class BarcodeBitmapFactory
{
	@NonNull
	public static Bitmap createBarcodeBitmap(@NonNull Resources pResources, @NonNull String pData, @NonNull BarcodeFormat pType, int pDefaultWidth, int pDefaultHeight, int pQuiteZone) throws WriterException, UnsupportedEncodingException, CharacterCodingException
	{
		// For defaults, a QR code uses booking_detail_qrcode_height for both sides. Other formats
		// use booking_detail_barcode_height for height and booking_detail_barcode_width for width.
		int requestedHeight = (int) pResources.getDimension(R.dimen.booking_detail_qrcode_height);
		int requestedWidth = (int) pResources.getDimension(R.dimen.booking_detail_barcode_height);
		int requestedQrcodeWidth = (int) pResources.getDimension(R.dimen.booking_detail_barcode_width);
		String contentFinal = pData;
		Boolean isQrCode = false;
		// The UTF-8 encoding runs for every format, though only QR codes use the bytes. It throws
		// CharacterCodingException on input it cannot encode, such as an unpaired surrogate.
		ByteBuffer utf8Buffer = Charset.forName("UTF-8").newEncoder().encode(CharBuffer.wrap(pData));
		byte[] utf8data = Arrays.copyOf(utf8Buffer.array(), utf8Buffer.limit());

		switch (pType)
		{
			// QR codes: the content is encoded as UTF-8 and its bytes are read back as ISO-8859-1.
			// The size is forced to be square.
			case QR_CODE:
				isQrCode = true;

				// Each UTF-8 byte becomes one ISO-8859-1 char, and the ISO-8859-1 hint below makes
				// ZXing write those bytes back unchanged. For example, "é" becomes bytes C3 A9 and
				// so two chars.
				contentFinal = new String(utf8data, "ISO-8859-1");

				// Enforce square
				if (pDefaultHeight <= 0)
				{
					pDefaultHeight = requestedHeight;
				}

				if (pDefaultWidth <= 0)
				{
					pDefaultWidth = requestedHeight;
				}

				break;
			default:
				break;
		}

		// A size of zero or less counts as unspecified and takes the default; positive sizes are
		// kept as given.
		if (!isQrCode)
		{
			// Set to default if no custom size
			if (pDefaultHeight <= 0)
			{
				pDefaultHeight = requestedWidth;
			}

			if (pDefaultWidth <= 0)
			{
				pDefaultWidth = requestedQrcodeWidth;
			}
		}

		MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

		// Encoding hints
		Hashtable<EncodeHintType, Object> hints = new Hashtable<>();

		// A negative quiet zone adds no margin hint, which leaves ZXing's default margin.
		if (pQuiteZone >= 0)
		{
			hints.put(EncodeHintType.MARGIN, pQuiteZone);
		}

		if (pType == BarcodeFormat.QR_CODE)
		{
			hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
		}

		// ZXing can return a matrix larger than requested when the code needs more modules, so the
		// bitmap takes the matrix's own size.
		BitMatrix contents = multiFormatWriter.encode(contentFinal, pType, pDefaultWidth, pDefaultHeight, hints);

		// Convert to bitmap to return
		int width = contents.getWidth();
		int height = contents.getHeight();

		int[] pixels = new int[width * height];

		for (int y = 0; y < height; ++y)
		{
			int offset = y * width;

			for (int x = 0; x < width; ++x)
			{
				// -16777216 is opaque black (0xFF000000) for set modules, and -1 is opaque white.
				pixels[offset + x] = contents.get(x, y) ? -16777216 : -1;
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		return bitmap;
	}

	@Nullable
	public static Bitmap createBarcodeBitmapSafe(@NonNull Resources pResources, @NonNull String pData, @NonNull BarcodeFormat pType, int pDefaultWidth, int pDefaultHeight, int pQuiteZone)
	{
		try
		{
			Date startDate = new Date();
			Bitmap bitmap = createBarcodeBitmap(pResources, pData, pType, pDefaultWidth, pDefaultHeight, pQuiteZone);
			Date endDate = new Date();

			long timeMs = endDate.getTime() - startDate.getTime();

			return bitmap;
		}
		catch (Exception pException)
		{
			String stack = pException.getMessage();
		}

		return null;
	}
}
