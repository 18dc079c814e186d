/*
 * Builds the ticket view's detail text with the session's day, date and time first and the
 * CinemaDetailProvider film detail below it. That is the reverse of the order used by
 * SessionTimeDetailProvider. The session is found through the order state's session id on each
 * call. The date parts come from a DateFormatProvider built per call from the injected context
 * provider and string resources.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import nz.co.garlerex.android.movie.abc.appservice.DateFormatProvider;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.DataProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.StringUtils2;

public class TicketSessionDetailProvider extends CinemaDetailProvider
{
	private final OrderState orderState;
	private final IContextProvider contextProvider;
	private final DataProvider dataProvider;
	private final StringResources stringResources;

	@Inject
	public TicketSessionDetailProvider(OrderState iorderState,
									   IContextProvider icontextProvider,
									   DataProvider idataProvider, StringResources stringResources)
	{
		super(iorderState, idataProvider);
		orderState=iorderState;
		contextProvider=icontextProvider;
		dataProvider=idataProvider;
		this.stringResources = stringResources;
	}

	@Override
	public String getFilmDetail(Film film)
	{
		StringBuilder text = new StringBuilder();

		Session session = this.dataProvider.getSessionData().getSessionForId(this.orderState.getIndexingSessionId());

		if(session != null)
		{
			DateFormatProvider dateFormatProvider = new DateFormatProvider(contextProvider, stringResources);
			DateTime sessionDate = session.getShowtime();
			// The first line reads as the day-month text, a comma and a space, then the short
			// time.
			String dayMonth = dateFormatProvider.EEEE_comma_d_MMMM(sessionDate);
			String shortTime = dateFormatProvider.shortTime(sessionDate);
			text.append(dayMonth);
			text.append(", ");
			text.append(shortTime);
		}

		// The newline is added only when a session line was written. With no session, the result
		// starts directly with the film type, and with neither part present the result is empty.
		// With a session but an empty film type, the text ends in the newline.
		if(!StringUtils2.isNullOrEmpty(text.toString()))
			text.append("\n");

		String filmType = super.getFilmDetail(film);
		if(!StringUtils2.isNullOrEmpty(filmType))
			text.append(filmType);

		return text.toString();
	}
}
