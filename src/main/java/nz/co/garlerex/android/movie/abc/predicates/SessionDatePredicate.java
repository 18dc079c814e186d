/*
 * Accepts sessions whose showtime falls in the half-open range from startDate inclusive to endDate
 * exclusive.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import com.google.common.base.Predicate;

public class SessionDatePredicate implements Predicate<Session> {

	private final DateTime startDate;
	private final DateTime endDate;


	public SessionDatePredicate(DateTime startDate, DateTime endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	@Override
	public boolean apply(Session session) {
		// Without both bounds nothing passes.
		if (startDate == null || endDate == null)
			return false;

		AbstractDateTime showTime = session.getShowtime();

		// A showtime equal to endDate is rejected, so back-to-back day ranges never share a
		// session.
		return (showTime.isEqual(startDate) || showTime.isAfter(startDate)) && showTime.isBefore(endDate);

	}
}
