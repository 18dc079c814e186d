/*
 * Adding or reordering constants shifts the ordinals that detail adapters use as view types.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

/**
 * Kind of a detail row; its ordinal is the row's view type in the detail adapters.
 */
enum class DetailRowType {
    NONE,
    SECTION_HEADING,
    LIST_HEADING,
    QUANTITY_STEPPER_SELECTION,
    CHECKBOX_SELECTION,
    RADIO_SELECTION,
    TEXT_ENTRY,
    SMART_MODIFIER
}
