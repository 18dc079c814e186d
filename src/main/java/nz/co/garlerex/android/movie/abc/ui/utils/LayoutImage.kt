/*
 * Renders a data-bound layout off screen into a shareable image. The chain inflates and binds on
 * the main thread, waits for the view model's visibility event, then measures and draws the view
 * on the main thread. It then writes the bitmap on an IO thread and emits a FileProvider URI.
 * Nothing runs until the returned Single is subscribed.
 */
package nz.co.garlerex.android.movie.abc.ui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import nz.co.garlerex.android.movie.abc.BR
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel

/**
 * Binds the share view model to the layout, waits until its images have settled, draws the layout
 * at screen width into a JPEG in the cache and gives a content URI for it.
 */
fun saveLayoutImageToFileAsync(viewModel: ShareImageViewModel, @LayoutRes layoutRes: Int): Single<Uri> {
    // The application context is used, so the inflated view is tied to no activity.
    val context = Injection.getInjector().getInstance(IContextProvider::class.java).applicationContext
    return Single.fromCallable {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false)
        binding.setVariable(BR.viewModel, viewModel)
        // Pending bindings are applied at once, so the view holds the view model's values before
        // it is measured.
        binding.executePendingBindings()
        binding.root
    }
        .subscribeOn(AndroidSchedulers.mainThread())
        .flatMap { root -> viewModel.visibilityChangedEvent.onErrorComplete().toSingleDefault(root) }
        .observeOn(AndroidSchedulers.mainThread())
        .map { root -> drawView(root, context.resources.displayMetrics.widthPixels) }
        .observeOn(Schedulers.io())
        .map { bitmap ->
            val dir = File(context.cacheDir, "shared_images").apply { mkdirs() }
            // The file name is fixed, so each call overwrites the previous image.
            val file = File(dir, "share.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The authority is the package name plus ".fileprovider", and it must match the
            // provider declared for the app.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        }
}

private fun drawView(view: View, width: Int): Bitmap {
    // The width is fixed to the given pixel count and the height is unbounded, so the view takes
    // its full content height.
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    // The height is at least 1 pixel because createBitmap rejects a height of zero.
    val bitmap = Bitmap.createBitmap(view.measuredWidth, maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
