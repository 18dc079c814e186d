/*
 * Sets up the cinema list in its constructor, so its arguments and click handler are in place
 * before the fragment is added. On a click, the handler writes the cinema onto the shared order
 * state and swaps in the sessions screen for the order's film.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.sessions.FilmSessionsComponent;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;

/**
 * The cinema list of the ticketing wizard: the cinema list with the wizard's filters and the
 * region filter page. A tapped cinema goes on the order, and the order's film's sessions there
 * take the list's place (back returns to the list).
 */
public class WizardCinemaListComponent extends CinemaListComponent
{
	@Inject
	private OrderState orderState;

	public WizardCinemaListComponent()
	{
		// A spare instance is built only to borrow the arguments newInstance prepares, here with
		// region-only filters.
		setArguments(CinemaListComponent.newInstance(FilterPageType.RegionOnly, true).getArguments());
		setOnItemClickedListener(cinema -> {
			// The cinema is stored first, so the order already holds it when the sessions screen
			// is created.
			orderState.setCinemaId(cinema.getId());
			// Replaces whatever sits in this fragment's own container, found by getId. The back
			// stack entry lets back restore the list.
			getParentFragmentManager().beginTransaction()
					.replace(getId(), FilmSessionsComponent.newInstance(orderState.getFilmId(), cinema.getName()))
					.addToBackStack(null)
					.commit();
		});
	}
}
