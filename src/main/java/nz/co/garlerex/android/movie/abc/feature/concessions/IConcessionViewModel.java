/*
 * View model contract for one concession row. It exposes observable flags and text for the title,
 * details, loyalty points and price for data binding, plus an edit action.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public interface IConcessionViewModel
{
    void edit();

    ObservableBoolean getShowDetails();
    ObservableBoolean getEditable();
    ObservableField<String> getTitle();
    ObservableField<String> getDetails();
    ObservableField<String> getLoyaltyPoints();
    ObservableField<String> getPrice();
}
