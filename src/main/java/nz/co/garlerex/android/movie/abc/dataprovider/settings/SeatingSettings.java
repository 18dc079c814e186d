/*
 * Supplies the seat map options: colour and icon strings, warnings for companion and special seats
 * with optional override text, area and seat number display, and the rules for sofas and seat
 * gaps.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public interface SeatingSettings {
    String getIconCustomisationUrl();

    String getAvailableSeatColor();

    String getUnavailableSeatColor();

    String getSelectedSeatColor();

    boolean getShowCompanionSeatPurchaseWarning();

    String getCompanionSeatPurchaseWarningTextOverride();

    boolean getShowSpecialSeatPurchaseWarning();

    String getSpecialSeatPurchaseWarningTextOverride();

    boolean getCanPurchaseCompanionSeatsWithoutSpecialSeat();

    MustFillSofa getMustFillSofa();

    SeatGapBetweenSelections getSeatGapBetweenSelections();

    SeatGapFromAisle getSeatGapFromAisle();

    SeatGapFromUnavailable getSeatGapFromUnavailable();

    boolean getAreaNameEnabled();

    /**
     * Returns a boxed Boolean, so unlike the primitive getters it can return null.
     */
    Boolean isSeatNumberEnabled();

    Boolean isSeatingGapValidationDisabled();

    enum MustFillSofa {
        FILL_ENTIRE_SOFA,
        FILL_PARTIAL_SOFA,
        DISABLED;
    }

    /**
     * The aisle rule and the unavailable-seat rule share value names but are distinct types, so
     * one cannot be passed where the other is expected.
     */
    enum SeatGapFromAisle {
        ALLOWED,
        NOT_ALLOWED,
        SOFA_ONLY_ALLOWED;
    }

    enum SeatGapFromUnavailable {
        ALLOWED,
        NOT_ALLOWED,
        SOFA_ONLY_ALLOWED;
    }

    enum SeatGapBetweenSelections {
        ALLOWED,
        NOT_ALLOWED,
        MULTISEAT_GAP_ALLOWED;
    }

}
