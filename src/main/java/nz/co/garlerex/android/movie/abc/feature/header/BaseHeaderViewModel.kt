/*
 * Gives the header view model contract a plain implementation whose three bindable fields all
 * start empty.
 */
package nz.co.garlerex.android.movie.abc.feature.header

import androidx.databinding.ObservableField

/**
 * Data binding or callers fill the fields after construction.
 */
class BaseHeaderViewModel : IHeaderViewModel {
    override val title: ObservableField<String?> = ObservableField()
    override val imageUrl: ObservableField<String?> = ObservableField()
    override val discountBadgeText: ObservableField<String?> = ObservableField()
}
