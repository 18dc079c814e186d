/*
 * A single callback with no arguments; the implementer reads any state it needs itself.
 */
package nz.co.garlerex.android.movie.abc.feature.footer;

/**
 * Handles the footer's continue button.
 */
public interface IFooterHandler
{
	void onContinue();
}
