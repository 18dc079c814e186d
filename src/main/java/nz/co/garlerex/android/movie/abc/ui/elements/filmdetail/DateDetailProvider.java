/*
 * Adds the currently selected date beneath whatever the cinema detail provider produces. Both the
 * parent and this class read the same OrderState, so the cinema and the date come from one shared
 * selection.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.DataProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.models.Film;

import unnamed.DateFormatHelper;
import com.google.inject.Inject;
import unnamed.StringUtils2;

public class DateDetailProvider extends CinemaDetailProvider {
    private final OrderState orderState;
    private final IContextProvider contextProvider;

    @Inject
    public DateDetailProvider(OrderState orderState, DataProvider dataProvider, IContextProvider contextProvider) {
        super(orderState, dataProvider);
        this.orderState = orderState;
        this.contextProvider = contextProvider;
    }

    @Override
    public String getFilmDetail(Film film) {

        String cinemaDetail = super.getFilmDetail(film);

        // The newline is added only after a non-empty cinema detail, so with no cinema the output
        // is just the date with no blank first line.
        StringBuilder output = StringUtils2.isEmpty(cinemaDetail) ? new StringBuilder() : new StringBuilder(cinemaDetail).append("\n");

        // The date is read from the order state on each call, so it follows later changes to the
        // selection.
        output.append(
            DateFormatHelper.formatDate(
                this.contextProvider.getApplicationContext(),
                orderState.getCurrentlySelectedDate()));

        return output.toString();
    }
}
