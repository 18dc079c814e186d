/*
 * Section heading that also carries a typed target, keeping the SECTION_HEADING row type.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

class TargetSectionHeadingRowViewModel<out T>(val target: T) : SectionHeadingRowViewModel()
