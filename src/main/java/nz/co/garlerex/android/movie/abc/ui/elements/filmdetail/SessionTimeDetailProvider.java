/*
 * Builds the film detail text for the session being ordered. It starts from the
 * CinemaDetailProvider detail, then appends the formatted showtime of the session whose id the
 * order state holds. The session is looked up again on every call, so the text follows whatever
 * session id the order state has at that moment.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import android.content.Context;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.DataProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;

import unnamed.HashAndStringHelper;
import com.google.inject.Inject;
import unnamed.ShowtimeFormatter;
import unnamed.StringUtils2;

public class SessionTimeDetailProvider extends CinemaDetailProvider
{
	private final OrderState orderState;
	private final DataProvider dataProvider;
	private final IContextProvider contextProvider;

	@Inject
	public SessionTimeDetailProvider(OrderState orderState, DataProvider dataProvider, IContextProvider contextProvider)
	{
		super(orderState, dataProvider);
		this.orderState = orderState;
		this.dataProvider = dataProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public String getFilmDetail(Film film)
	{
		String baseFilmDetail = super.getFilmDetail(film);
		// A null or empty base detail gives an empty start, so no newline comes before the
		// showtime. Otherwise the base detail is passed to withSuffix with a newline.
		String filmDetailString = StringUtils2.isNullOrEmpty(baseFilmDetail) ? "" : HashAndStringHelper.withSuffix(baseFilmDetail, "\n");

		Session additionalSessionData = this.dataProvider.getSessionData().getSessionForId(this.orderState.getIndexingSessionId());
		// When no session matches the id, the base detail is returned as it stands.
		if (additionalSessionData != null)
		{
			Context context = this.contextProvider.getApplicationContext();
			String formattedShowingTime = ShowtimeFormatter.format(context, additionalSessionData.getShowtime());
			filmDetailString = HashAndStringHelper.newStringBuilder(filmDetailString).append(formattedShowingTime).toString();
		}

		return filmDetailString;
	}
}
