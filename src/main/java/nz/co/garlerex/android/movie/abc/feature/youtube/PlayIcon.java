/*
 * Small value object that tells a film view whether to show a trailer play icon and what a tap on
 * it does. buildPlayIcon shows the icon only when a YouTube id can be extracted from the film's
 * trailer URL. Its listener opens YoutubeActivity for the film's id from the activity that owns
 * the tapped view.
 */
package nz.co.garlerex.android.movie.abc.feature.youtube;

import android.view.View;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils;
import nz.co.garlerex.android.movie.abc.utils.FilmUtils;

import unnamed.StringUtils;

public class PlayIcon {

    private final boolean              showIcon;
    private final View.OnClickListener onClickListener;

    private PlayIcon(boolean showIcon, final View.OnClickListener onClickListener) {
        this.showIcon = showIcon;
        this.onClickListener = onClickListener;
    }

    /**
     * Hidden icon with a null listener, so callers of getOnClickListener must cope with null.
     */
    public static PlayIcon buildEmptyPlayIcon() {
        return new PlayIcon(false, null);
    }

    public static PlayIcon buildPlayIcon(final Film film) {
        boolean hasValidYoutubeTrailer = !StringUtils
                .isEmpty(FilmUtils.extractIdFromYoutubeURL(film.getTrailerUrl()));

        // The listener is created even when showIcon ends up false.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                YoutubeActivity.startWithFilm(ViewUtils.getActivityFromView(view), film.getId());
            }
        };

        return new PlayIcon(hasValidYoutubeTrailer, listener);
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

}
