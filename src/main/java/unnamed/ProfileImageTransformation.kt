/*
 * Picasso calls transform with the decoded bitmap and expects a new bitmap back, with the source
 * recycled. key names this transform in Picasso's cache keys.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the member's photo to a circle (the largest centred one), for the profile header.
 */
open class ProfileImageTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // Takes the centred square: a 300x200 source gives size 200 and offsets (50, 0).
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // A null source config falls back to ARGB_8888.
        val result = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // Draws a circle of radius size/2 at the square's centre; the CLAMP shader fills it with
        // the cropped pixels.
        Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // createBitmap can return the source itself when the crop covers it whole. Only a distinct
        // copy is recycled here, then the source.
        if (square != source) square.recycle()
        source.recycle()
        return result
    }

    /**
     * The class name is the key, so subclasses cache separately, while every instance of one class
     * shares cache entries.
     */
    override fun key(): String = javaClass.simpleName
}
