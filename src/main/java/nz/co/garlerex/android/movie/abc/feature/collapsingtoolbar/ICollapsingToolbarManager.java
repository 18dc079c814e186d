/*
 * Contract for the object that owns a screen's collapsing toolbar: its overlay view, background
 * image, title and thumbs up/down view, plus scroll state across fragment pause and resume. Nested
 * interfaces let fragments declare how their scroll state is handled, let activities and
 * presenters expose their manager, and let other code fetch the manager of the current activity.
 * Because it extends IOnSizeChangedListener, every manager is also a listener for overlay size
 * changes.
 */
package nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.views.ICollapsingToolbarOverlayView;

public interface ICollapsingToolbarManager extends ICollapsingToolbarOverlayView.IOnSizeChangedListener
{
    /**
     * Implemented by fragments that take part in the collapsing toolbar. CollapsingToolbarUtils
     * passes such fragments to handleOnPause and handleOnResume and resets other fragments to
     * Default scroll mode.
     */
    interface ICollapsingToolbarFragment
    {
        boolean saveScrollStateOnPause();

        boolean restoreScrollStateOnResume();

        ToolbarScrollMode getToolbarScrollMode();
    }

    /**
     * Activity-side counterpart whose pause and resume handlers take the fragment and return a
     * boolean, like the ICollapsingToolbarUtils methods of the same names.
     */
    interface ICollapsingToolbarActivity
    {
        ICollapsingToolbarManager getCollapsingToolbarManager();

        boolean handlePauseOnFragment(Fragment fragment);

        boolean handleResumeOnFragment(Fragment fragment);
    }

    interface ICollapsingToolbarManagerProvider
    {
        ICollapsingToolbarManager getCollapsingToolbarManagerForCurrentActivity();
    }

    interface ICollapsingToolbarPresenter
    {
        ICollapsingToolbarManager getCollapsingToolbarManager();
    }

    void setOverlayView(ICollapsingToolbarOverlayView overlayView);

    ICollapsingToolbarOverlayView getOverlayView();

    void handleOnPause(ICollapsingToolbarFragment fragment);

    Bundle saveState(Bundle outState);

    void handleOnResume(ICollapsingToolbarFragment fragment);

    void setToolbarScrollMode(ToolbarScrollMode mode);

    Context getContext();

    void setToolbarTitleTextViewVisibility(boolean isVisible);

    TextView getToolbarTitleTextView();

    /**
     * Single-image overload. CollapsingToolbarUtils uses it for cinema and plain image headers,
     * always with gradientOverlay true.
     */
    void populateCollapsingToolbarBackgroundImage(String mainImageString,
                                                  @DrawableRes int errorDrawable,
                                                  boolean gradientOverlay);

    /**
     * Two-image overload. The film header passes two URLs and gradientOverlay true; booking
     * headers may pass a null secondary URL and pass false.
     */
    void populateCollapsingToolbarBackgroundImage(String mainImageString,
                                                  String secondaryImageString,
                                                  @DrawableRes int errorDrawable,
                                                  boolean gradientOverlay);

    String getTitle();

    void setTitle(String title);

    /**
     * Forces the title text to be visible
     */
    void forceTitleTextVisible();


    void removeThumbsUpDownView();

    void showThumbsUpDownView(Film film);
}
