/*
 * Every content fragment inflates the shared fragment_content layout and, unless a subclass
 * overrides onBackPressed, passes each back press on to the activity.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaFragment;

/**
 * Base of the fragments shown in an activity's content frame. Its view is one container,
 * fragment_content_container, into which a subclass puts its child fragment; the hosting activity
 * offers each back press to its content fragment first.
 */
public class VistaContentFragment extends VistaFragment implements IBackNavigationFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_content, container, false);
	}

	/**
	 * @return true when the fragment handled the back press itself, so the activity does nothing
	 * more; false lets the activity go back as usual.
	 */
	public boolean onBackPressed()
	{
		return false;
	}
}
