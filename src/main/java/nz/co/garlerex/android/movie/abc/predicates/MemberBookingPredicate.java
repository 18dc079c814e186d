package nz.co.garlerex.android.movie.abc.predicates;

import com.google.common.base.Predicate;

import nz.co.garlerex.android.movie.abc.models.Booking;
import unnamed.StringUtils2;

/**
 * Keeps the bookings of one loyalty member; with no member code, the bookings made without a
 * member.
 */
public class MemberBookingPredicate implements Predicate<Booking> {
    private final String loyaltyCode;

    public MemberBookingPredicate(String loyaltyCode) {
        this.loyaltyCode = loyaltyCode;
    }

    @Override
    public boolean apply(Booking booking) {
        if (StringUtils2.isNullOrEmpty(loyaltyCode)) {
            return StringUtils2.isNullOrEmpty(booking.loyaltyMemberId);
        }
        return loyaltyCode.equals(booking.loyaltyMemberId);
    }
}
