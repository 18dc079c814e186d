package nz.co.garlerex.android.movie.abc.ui.fragments.content;

/**
 * A fragment that handles back presses itself before its activity does.
 */
public interface IBackNavigationFragment
{
	/**
	 * @return true when the fragment handled the back press
	 */
	boolean onBackPressed();
}
