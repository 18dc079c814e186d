/*
 * A base fragment that ties its event bus registration to the view lifecycle.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments;

import android.os.Bundle;

import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;

import com.google.inject.Inject;

/**
 * A VistaFragment that is registered with the event bus from onActivityCreated until
 * onDestroyView, so its subscriber methods receive the bus's events while its view exists.
 */
public class VistaBusFragment extends VistaFragment
{
	@Inject
	private BusInterface bus;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Registered only once the activity exists, so handlers may reach the activity and this
		// fragment's views.
		bus.register(this);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		// Unregistered on every view teardown, pairing with the register above, so a fragment kept
		// on the back stack without a view gets no events.
		bus.unregister(this);
	}
}
