package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import android.os.Bundle;

import nz.co.garlerex.android.movie.abc.models.FilterPageType;

/**
 * The cinema list of the ticketing wizard: the cinema list with the wizard's filters and the
 * region filter page.
 */
public class WizardCinemaListComponent extends CinemaListComponent
{
	public WizardCinemaListComponent()
	{
		setArguments(CinemaListComponent.newInstance(FilterPageType.RegionOnly, true).getArguments());
	}
}
