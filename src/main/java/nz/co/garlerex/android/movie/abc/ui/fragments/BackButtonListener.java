package nz.co.garlerex.android.movie.abc.ui.fragments;

/**
 * Offered a back press by the activity it is registered with.
 */
public interface BackButtonListener
{
	/**
	 * @return true when the press was handled, so the activity does nothing more
	 */
	boolean onBackPressed();
}
