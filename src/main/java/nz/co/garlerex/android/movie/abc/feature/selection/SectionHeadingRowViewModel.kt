/*
 * Plain section heading row, open for subclasses, with its divider shown by default.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean

open class SectionHeadingRowViewModel : DetailRowViewModel(), ISectionHeadingRowViewModel {
    override val rowType: DetailRowType = DetailRowType.SECTION_HEADING
    /**
     * Starts true, so a divider shows unless a caller sets it false.
     */
    override val showDivider = ObservableBoolean(true)
}
