/*
 * Contract for showing or clearing an activity's footer; each call reports success as a boolean.
 */
package nz.co.garlerex.android.movie.abc.feature.footer;

import android.app.Activity;

public interface IFooterActivityManager
{
	boolean clearFooter( Activity activity );

	boolean displayFooter( Activity activity, IFooter footer, boolean showShadow );
}
