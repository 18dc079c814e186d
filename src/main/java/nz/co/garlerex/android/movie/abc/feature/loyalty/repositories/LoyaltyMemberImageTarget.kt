/*
 * Serves as a Picasso target that saves a loaded bitmap as a PNG into the given file and then
 * pushes that file into the repository's member photo stream. Load failures and placeholders are
 * ignored, and a null bitmap does nothing.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.repositories

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File
import java.io.FileOutputStream

import nz.co.garlerex.android.movie.abc.utils.Optional

import timber.log.Timber

class LoyaltyMemberImageTarget(private val existingImageFile: File, private val repository: LoyaltyRepositoryImpl) : Target {

    override fun onBitmapFailed(errorDrawable: Drawable?) {}

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        bitmap?.let { bitmap ->
            existingImageFile.apply {
                try {
                    // If the file already exists, this returns false and throws nothing; the
                    // stream below then truncates the file and overwrites it.
                    createNewFile()
                    FileOutputStream(this).apply {
                        // PNG is lossless, so the quality value of 100 has no effect here.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                        flush()
                        close()
                    }
                    // Reached only after the write succeeds; if any step throws, nothing is
                    // emitted and only a warning is logged.
                    repository.getMemberPhoto().onNext(Optional.Some(existingImageFile))
                } catch (exception: Exception) {
                    Timber.w(exception)
                }
            }
        }
    }
}
