/*
 * Exposes observable loading and empty-search-result flags for the cinema picker.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import androidx.databinding.ObservableField

interface WatchNowCinemaPickerViewController {
    val loading: ObservableField<Boolean>
    val emptySearchResults: ObservableField<Boolean>
}
