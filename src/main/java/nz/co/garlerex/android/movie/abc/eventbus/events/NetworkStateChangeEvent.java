/*
 * Event carrying one immutable NetworkState value, ACTIVE or QUIET, fixed when it is constructed.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

public class NetworkStateChangeEvent
{
	public enum NetworkState
	{
		ACTIVE,
		QUIET
	}

	public final NetworkState state;

	public NetworkStateChangeEvent(NetworkState state)
	{
		super();
		this.state = state;
	}
}
