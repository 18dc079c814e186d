/*
 * Each register should be matched by an unregister, so a fragment that is gone is not offered
 * presses.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments;

/**
 * An activity that offers its back presses to a registered listener first.
 */
public interface BackButtonHost
{
	void register(BackButtonListener backButtonListener);

	void unregister(BackButtonListener backButtonListener);
}
