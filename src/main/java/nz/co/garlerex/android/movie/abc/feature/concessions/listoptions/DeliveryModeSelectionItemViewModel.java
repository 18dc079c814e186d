/*
 * Describes one delivery-mode row in a concession options list: a fixed mode type, title and
 * description, plus observable flags for visibility, selectability, description visibility and
 * selection that bound views can watch. Tapping the row calls onSelected, which hands the row's
 * mode type to the shared ConcessionDeliveryModeSelectionEvent, so the listener decides which mode
 * becomes selected and pushes that back through setSelected. Subclasses flip the same flags to
 * react to extra data, such as a booking.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

public class DeliveryModeSelectionItemViewModel extends BaseObservable {

    /**
     * Integer key reported to the selection event; the row never interprets it itself.
     */
    private final int concessionDeliveryModeType;
    private final String description;
    private final String mainTitle;

    /**
     * Rows start visible and with their description shown; selection starts false until the owner
     * sets it.
     */
    private final ObservableBoolean visible = new ObservableBoolean(true);
    /**
     * Set from the constructor argument, and a subclass may overwrite it later through
     * setSelectable.
     */
    private final ObservableBoolean selectable = new ObservableBoolean();
    private final ObservableBoolean descriptionVisible = new ObservableBoolean(true);
    private final ObservableBoolean selected = new ObservableBoolean();

    private ConcessionDeliveryModeSelectionEvent concessionDeliveryModeSelectionEvent;

    public DeliveryModeSelectionItemViewModel(int concessionDeliveryModeType, String mainTitle, String description, boolean selectable,
                                              ConcessionDeliveryModeSelectionEvent concessionDeliveryModeSelectionEvent) {
        this.concessionDeliveryModeType = concessionDeliveryModeType;
        this.mainTitle = mainTitle;
        this.description = description;
        this.selectable.set(selectable);
        this.concessionDeliveryModeSelectionEvent = concessionDeliveryModeSelectionEvent;
    }

    public int getConcessionDeliveryModeType() {
        return concessionDeliveryModeType;
    }

    public String getDescription() {
        return description;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    public ObservableBoolean isDescriptionVisible() {
        return descriptionVisible;
    }

    public ObservableBoolean isSelectable() {
        return selectable;
    }

    public ObservableBoolean isSelected() {
        return selected;
    }

    /**
     * Does not check selectable or selected; callers that must honour selectability test
     * isSelectable first, as the booking subclass does.
     */
    public void onSelected() {
        concessionDeliveryModeSelectionEvent.onRadioButtonClick(concessionDeliveryModeType);
    }

    public void setDescriptionVisible(boolean descriptionVisible) {
        this.descriptionVisible.set(descriptionVisible);
    }

    public void setSelectable(boolean selectable) {
        this.selectable.set(selectable);
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public void setVisibility(boolean visible) {
        this.visible.set(visible);
    }


}
