/*
 * getFooterContent builds the view that goes into the footer container, and onCreateFooter follows
 * once that view is in place.
 */
package nz.co.garlerex.android.movie.abc.feature.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen that puts its own content into the activity's footer container.
 */
public interface IFooter
{
	View getFooterContent( LayoutInflater inflater );

	/**
	 * Called once the footer content is in the container.
	 */
	void onCreateFooter( ViewGroup footer );
}
