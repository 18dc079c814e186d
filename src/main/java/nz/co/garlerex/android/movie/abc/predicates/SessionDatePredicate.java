package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Session;

import unnamed.DateOfBirthValue;
import unnamed.DateTimeBase;
import unnamed.Predicate;

public class SessionDatePredicate implements Predicate<Session> {

	private final DateOfBirthValue startDate;
	private final DateOfBirthValue endDate;


	public SessionDatePredicate(DateOfBirthValue startDate, DateOfBirthValue endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	@Override
	public boolean apply(Session session) {
		// If either bound is missing, no session matches.
		if (startDate == null || endDate == null)
			return false;

		DateTimeBase showTime = session.getShowtime();

		// The range is half-open: the start is inclusive and the end exclusive, so a session
		// exactly at endDate fails.
		return (showTime.isEqual(startDate) || showTime.isAfter(startDate)) && showTime.isBefore(endDate);

	}
}
