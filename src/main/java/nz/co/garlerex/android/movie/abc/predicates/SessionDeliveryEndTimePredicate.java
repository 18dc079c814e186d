package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Session;

import unnamed.DateTimeBase;
import unnamed.Predicate;

public class SessionDeliveryEndTimePredicate implements Predicate<Session>{
	@Override
	public boolean apply(Session session) {
		final DateTimeBase deliveryEndTime = session.getDeliveryEndTime();

		// A delivery end time takes priority over the session end time; if neither exists, the
		// session fails.
		if(deliveryEndTime != null)
			return deliveryEndTime.isAfterNow();

		final DateTimeBase expirationTime = session.getEndTime();

		return expirationTime != null && expirationTime.isAfterNow();
	}
}
