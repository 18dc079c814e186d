/*
 * Declares the observable title, image URL and discount badge fields a header layout binds to.
 */
package nz.co.garlerex.android.movie.abc.feature.header

import androidx.databinding.ObservableField

interface IHeaderViewModel {

    val title: ObservableField<String?>
    val imageUrl: ObservableField<String?>

    val discountBadgeText: ObservableField<String?>

}
