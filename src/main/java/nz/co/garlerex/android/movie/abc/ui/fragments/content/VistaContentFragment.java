package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import nz.co.garlerex.android.movie.abc.ui.fragments.VistaFragment;

/**
 * Base of the fragments shown in an activity's content frame. The hosting activity offers each
 * back press to its content fragment first.
 */
public class VistaContentFragment extends VistaFragment
{
	/**
	 * @return true when the fragment handled the back press itself, so the activity does nothing
	 * more; false lets the activity go back as usual.
	 */
	public boolean onBackPressed()
	{
		return false;
	}
}
