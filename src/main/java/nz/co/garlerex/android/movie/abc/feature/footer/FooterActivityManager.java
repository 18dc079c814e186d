/*
 * Puts a footer view into the activity's footer_container and sets the footer_container_shadow
 * view's visibility to match. Both public methods find the container by going from the window's
 * decor view to its root view. They return false instead of failing when the window, decor view or
 * container is missing. displayFooter swaps in the footer's inflated content and then hands the
 * container to the footer; clearFooter hides the shadow and empties the container.
 */
package nz.co.garlerex.android.movie.abc.feature.footer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import nz.co.garlerex.android.movie.abc.R;

public class FooterActivityManager implements IFooterActivityManager
{
	private ViewGroup getFooterContainer( Activity activity )
	{
		View rootView = getRootView( activity );

		if( rootView == null )
		{
			return null;
		}

		ViewGroup footerContainer = rootView.findViewById( R.id.footer_container );

		if( footerContainer == null )
		{
			return null;
		}

		return footerContainer;
	}

	private View getRootView( Activity activity )
	{
		Window window = activity.getWindow();
		if( window == null )
		{
			return null;
		}

		View decorView = window.getDecorView();
		if( decorView == null )
		{
			return null;
		}

		return decorView.getRootView();
	}

	@Override
	public boolean clearFooter( Activity activity )
	{
		ViewGroup footerContainer = getFooterContainer( activity );

		// The shadow is hidden even when the container is missing or already empty.
		View footerContainerShadow = activity.findViewById( R.id.footer_container_shadow );

		if( footerContainerShadow != null )
		{
			footerContainerShadow.setVisibility( View.GONE );
		}

		// Returns true only when there were views to remove.
		if( footerContainer != null && footerContainer.getChildCount() > 0 )
		{
			footerContainer.removeAllViews();
			return true;
		}

		return false;
	}

	@Override
	public boolean displayFooter( Activity activity, IFooter footer, boolean showShadow )
	{
		if( activity == null || footer == null )
		{
			return false;
		}

		ViewGroup footerContainer = getFooterContainer( activity );

		if( footerContainer == null )
		{
			return false;
		}

		footerContainer.removeAllViews();

		footerContainer.addView( footer.getFooterContent( activity.getLayoutInflater() ) );

		View footerContainerShadow = activity.findViewById( R.id.footer_container_shadow );

		if( footerContainerShadow != null )
		{
			footerContainerShadow.setVisibility( showShadow ? View.VISIBLE : View.GONE );
		}


		// Called after the content is added, so the footer receives a container that already holds
		// its inflated view.
		footer.onCreateFooter( footerContainer );

		return true;
	}
}
