/*
 * Event class with no fields, so receivers can react only to its type.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

public class LoyaltyMemberLoggedOutEvent
{
}
