/*
 * Lists the named checks that conditional transitions are built from. Each constant carries a text
 * label, which toString returns and equalsName compares by exact, case-sensitive match. The label
 * does not always echo the constant name: IS_CUSTOMER_DETAIL_EXISTS carries
 * "RequiresCustomerDetail".
 */
package nz.co.garlerex.android.movie.abc.statemachine;

public enum Decision {
     USE_SEAT_SELECTION("UseSeatSelectionTransition")
     ,HAS_CONCESSIONS("HasConcessions")
     ,HAS_FILM_SELECTED("HasFilmSelected")
     ,IS_CONCESSION_LIST_OPTIONS_PICKUP_SELECTED("IsConcessionListOptionPickUpSelected")
     ,IS_FOOD_AND_DRINK_MODE_PICKUP_ONLY("IsFoodAndDrinkModePickUpOnly")
     ,REQUIRES_PICKUP_OR_DELIVERY_SELECTION("RequiresPickupOrDeliverySelectionTransition")
     ,IS_FOOD_AND_DRINK_MODE_WITH_DELIVERY_TO_EXISTING_BOOKING("IsFoodAndDrinkModeWithDeliveryToExistingBooking")
     ,IS_CUSTOMER_DETAIL_EXISTS("RequiresCustomerDetail")
     ,DISPLAY_PAY_WITH_POINTS("CanUsePayWithPointsTransition")
     ,IS_ADD_TIP_ALLOWED("IsAddTipAllowedTransition")
     ,IS_SEAT_FIRST_ORDERING("IsSeatFirstOrderingTransition")
     ;

    private final String description;

    private Decision(String description) {
        this.description = description;
    }

    @SuppressWarnings("unused")
    public boolean equalsName(String otherName) {
        return this.description.equals(otherName);
    }

    @Override
    public String toString() {
        return this.description;
    }
}
