/*
 * A one-method listener, so a row can report a chosen delivery mode without knowing who handles
 * it.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

/**
 * Told by a delivery mode row when its radio button is tapped, with the row's delivery mode type.
 */
public interface ConcessionDeliveryModeSelectionEvent {
    void onRadioButtonClick(int concessionDeliveryModeType);
}
