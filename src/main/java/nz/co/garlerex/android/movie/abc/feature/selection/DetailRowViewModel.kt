/*
 * Base for every detail row, holding the shared text fields; subclasses override rowType, which
 * stays NONE here.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import nz.co.garlerex.android.movie.abc.observables.ObservableField

/**
 * Open, so each row kind can extend it and replace rowType.
 */
open class DetailRowViewModel : IDetailRowViewModel {
    override val rowType: DetailRowType = DetailRowType.NONE
    override val title = ObservableField<CharSequence>()
    override val primaryDetail = ObservableField<CharSequence>()
    override val secondaryDetail = ObservableField<CharSequence>()
    override val additionalInformation = ObservableField<CharSequence>()
}
