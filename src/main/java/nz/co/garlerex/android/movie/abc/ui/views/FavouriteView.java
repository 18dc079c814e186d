/*
 * Ties a star image to one cinema id and to the favourites stored in UserSettings. setCinemaId
 * reads the stored list to draw the star. A tap reads the list again, adds or removes the id, then
 * redraws. The view holds only the id: the favourite state always comes from the settings, fetched
 * from the injector each time it is needed.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;

/**
 * A star that shows whether a cinema is one of the user's favourites; a tap adds the cinema to
 * the favourites or takes it off.
 */
public class FavouriteView extends AppCompatImageView implements View.OnClickListener {

    private String cinemaId;

    public FavouriteView(Context context) {
        this(context, null);
    }

    public FavouriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavouriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        showFavourite(false);
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
        // A null id always shows the empty star, and taps then do nothing.
        showFavourite(cinemaId != null && getUserSettings().getFavouriteCinemas().contains(cinemaId));
    }

    @Override
    public void onClick(View v) {
        if (cinemaId == null) {
            return;
        }
        UserSettings userSettings = getUserSettings();
        // Decided from the stored list, not from isSelected(), so a change made elsewhere since
        // setCinemaId is respected.
        boolean favourite = !userSettings.getFavouriteCinemas().contains(cinemaId);
        if (favourite) {
            userSettings.addFavorite(cinemaId);
        } else {
            userSettings.removeFavorite(cinemaId);
        }
        showFavourite(favourite);
    }

    private void showFavourite(boolean favourite) {
        setSelected(favourite);
        setImageResource(favourite ? R.drawable.ic_star_on : R.drawable.ic_star_off);
        // The content description names what a tap will do: remove when the cinema is already a
        // favourite, add otherwise.
        setContentDescription(getResources().getString(
                favourite ? R.string.favourite_remove : R.string.favourite_add));
    }

    private UserSettings getUserSettings() {
        return Injection.getInjector().getInstance(UserSettings.class);
    }
}
