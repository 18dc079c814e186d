/*
 * Accepts sessions still open now, judged by delivery end time when present and otherwise by
 * session end time.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.base.AbstractDateTime;
import com.google.common.base.Predicate;

public class SessionDeliveryEndTimePredicate implements Predicate<Session>{
	@Override
	public boolean apply(Session session) {
		final AbstractDateTime deliveryEndTime = session.getDeliveryEndTime();

		// A set delivery end time decides alone, whatever the end time says; with neither, the
		// session fails.
		if(deliveryEndTime != null)
			return deliveryEndTime.isAfterNow();

		final AbstractDateTime expirationTime = session.getEndTime();

		return expirationTime != null && expirationTime.isAfterNow();
	}
}
