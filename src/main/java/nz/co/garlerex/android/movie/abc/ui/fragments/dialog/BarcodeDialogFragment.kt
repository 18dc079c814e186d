/*
 * Shows a barcode string as a generated image with its raw text in a dialog that closes when
 * tapped. newInstance packs the string and format into the arguments, and onCreate unpacks them
 * into the lateinit fields. onCreateView then picks the portrait layout for QR_CODE or the
 * landscape layout for any other format, and posts the image generation. onStart sizes the window
 * to match that choice. The image fades in from white once it has been drawn at the view's
 * measured size.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.dialog

import android.app.DialogFragment
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import nz.co.garlerex.android.movie.abc.databinding.DialogBarcodeLandscapeBinding
import nz.co.garlerex.android.movie.abc.databinding.DialogBarcodePortraitBinding
import unnamed.BarcodeBitmapFactory
import com.google.zxing.BarcodeFormat

private const val KEY_BARCODE = "KEY_BARCODE"
private const val KEY_BARCODE_FORMAT = "KEY_BARCODE_FORMAT"

class BarcodeDialogFragment : DialogFragment() {

    private lateinit var barcode: String
    private lateinit var barcodeFormat: BarcodeFormat
    /**
     * root and tvBarcode hold whichever binding was inflated, so the shared code after the when
     * can set the text and the click listener.
     */
    private lateinit var root: View
    private lateinit var tvBarcode: TextView

    /**
     * Wraps the bitmap in a two-layer TransitionDrawable whose first layer is plain white, so the
     * code fades in over the platform's short animation duration instead of appearing at once.
     */
    private fun applyFadeAnimation(imageView: ImageView, bitmap: Bitmap) {
        val transparentDrawable = ColorDrawable(resources.getColor(android.R.color.white))
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        val transitionDrawable = TransitionDrawable(arrayOf(transparentDrawable, bitmapDrawable))
        // With cross-fade on, the white layer fades out as the bitmap fades in; otherwise the
        // first layer would stay opaque underneath.
        transitionDrawable.isCrossFadeEnabled = true
        transitionDrawable.startTransition(resources.getInteger(android.R.integer.config_shortAnimTime))
        imageView.setImageDrawable(transitionDrawable)
    }

    private fun showBarcode(imgBarcode: ImageView) {
        // Posting defers the work until the view has been laid out; before that its width and
        // height read as zero.
        imgBarcode.post {
            val resources = resources

            // The view's height is passed before its width, the reverse of the order used in
            // showQrCode.
            val bitmap = BarcodeBitmapFactory.createBarcodeBitmapSafe(resources, barcode, barcodeFormat,
                imgBarcode.height, imgBarcode.width, 0)

            val matrix = Matrix()
            // A 90 degree rotation applied through Bitmap.createBitmap swaps the dimensions, so a
            // 300x800 bitmap becomes 800x300.
            matrix.postRotate(90f)

            // A null result from the factory leaves the image view empty while the text is still
            // shown.
            if (bitmap != null) {
                val rotated = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                applyFadeAnimation(imgBarcode, rotated)
            }
        }
    }

    private fun showQrCode(imgBarcode: ImageView) {
        imgBarcode.post {
            val resources = resources
            // The width is passed for both sizes, which asks for a square image as wide as the
            // view.
            BarcodeBitmapFactory.createBarcodeBitmapSafe(resources, barcode, barcodeFormat,
                imgBarcode.width, imgBarcode.width, 2)?.let { barcodeBitmap ->
                applyFadeAnimation(imgBarcode, barcodeBitmap)
            }
        }
    }

    companion object {
        val TAG: String = BarcodeDialogFragment::class.java.simpleName

        fun newInstance(barcode: String, barcodeFormat: BarcodeFormat): BarcodeDialogFragment {
            val fragment = BarcodeDialogFragment()

            val args = Bundle()
            args.putString(KEY_BARCODE, barcode)
            // Only the enum ordinal is stored, and onCreate maps it back with values()[ordinal],
            // so writer and reader must share the same enum order.
            args.putInt(KEY_BARCODE_FORMAT, barcodeFormat.ordinal)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments hold no barcode string, the dialog is dismissed instead of filling the
        // fields.
        arguments.getString(KEY_BARCODE)?.let { barcode ->
            this.barcode = barcode
            this.barcodeFormat = BarcodeFormat.values()[arguments.getInt(KEY_BARCODE_FORMAT)]
        } ?: run {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // QR_CODE uses the portrait layout and every other format uses the landscape one.
        when (barcodeFormat) {
            BarcodeFormat.QR_CODE -> {
                val portraitBinding = DialogBarcodePortraitBinding.inflate(inflater, container, false)
                tvBarcode = portraitBinding.tvBarcode
                root = portraitBinding.root
                showQrCode(portraitBinding.imgBarcode)
            }
            else -> {
                val landscapeBinding = DialogBarcodeLandscapeBinding.inflate(inflater, container, false)
                tvBarcode = landscapeBinding.tvBarcode
                root = landscapeBinding.root
                showBarcode(landscapeBinding.imgBarcode)
            }
        }
        tvBarcode.text = barcode

        root.setOnClickListener {
            dismiss()
        }

        return root
    }

    override fun onStart() {
        super.onStart()
        // QR codes get full width with wrapped height, and all other formats fill the screen in
        // both directions.
        if (barcodeFormat == BarcodeFormat.QR_CODE){
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
