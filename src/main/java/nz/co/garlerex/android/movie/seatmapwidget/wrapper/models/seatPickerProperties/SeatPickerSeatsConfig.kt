package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSeatsConfig (
    val legacyMode: Boolean = true,

    /// Appearance configuration per seat type, each holding
    /// a SeatPickerSeatAppearanceStatesConfig for the possible seat states
    var appearance: SeatPickerSeatTypeAppearanceConfig? = null,

    /// The minimum size of a seat.
    val minimumSize: Int? = null,

    /// The margin between seats.
    val margin: Int? = null,

    /// Allow seats in unallocated areas to be selected.
    val allowSeatsInUnallocatedAreasToBeSelected: Boolean? = null
){

    //Replaces the appearance with one built from the given flag for normal and sofa seats
    public fun start(enabled: Boolean)
    {
        //This is like overriding the whole appearance config with the following configuration:
        val availabilitySubState = SeatPickerSeatAppearanceConfig(
            null, enabled,null,null)

        // The same availability sub-state is used in the first, third and fourth positions; the
        // second stays null, so that state is not overridden.
        val subState = SeatPickerSeatAppearanceStatesConfig(
            availabilitySubState,
            null,
            availabilitySubState,
            availabilitySubState)

        // Only normal and the three sofa parts get the sub-state; default, wheelchair, companion
        // and friend are left null. Any appearance set before is discarded, not merged.
        appearance  = SeatPickerSeatTypeAppearanceConfig(
            null,
            subState,
            null,
            null,
            subState,
            subState,
            subState,
            null
        )
    }
}
