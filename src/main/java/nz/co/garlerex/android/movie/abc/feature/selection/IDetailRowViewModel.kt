/*
 * Common contract for detail rows: a rowType tag picks the row kind, plus four text fields for
 * binding.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import nz.co.garlerex.android.movie.abc.observables.ObservableField

interface IDetailRowViewModel {
    val rowType: DetailRowType
    val title: ObservableField<CharSequence>
    val primaryDetail: ObservableField<CharSequence>
    val secondaryDetail: ObservableField<CharSequence>
    val additionalInformation: ObservableField<CharSequence>
}
