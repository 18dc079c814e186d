/*
 * Builds display text and lookups for films: rating and run-time text, subtitles, cinema attribute
 * names, and YouTube and browser intents. It also shows a 3D glasses prompt at most once per order
 * state. The run-time formatters split a minute count into hours and minutes and choose one of
 * three string templates. The rating overloads chain from Film to rating plus integer run time to
 * a final template. The 3D prompt reads the order state, film repository, session data and UI
 * settings, and marks the order state once it has shown the dialog.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.models.Film;

import unnamed.StringUtils2;

public class FilmUtils {

    /**
     * A null rating becomes empty text. When the run time is blank, the rating is returned alone;
     * otherwise both go into the rating-and-running-time template.
     */
    public static String getRatingAndRunTimeFormatted(@Nullable String rating, String formattedRunTime, Context context) {
        String output = (rating == null) ? "" : rating;

        if (!StringUtils2.isBlank(formattedRunTime)) {
            output = context.getString(R.string.movie_detail_rating_and_running_time_template, output, formattedRunTime);
        }
        return output;
    }

    public static boolean hasSessions(Film film) {
        // True only when the cinema id array is non-null and has at least one entry.
        return film.getCinemaIds() != null && film.getCinemaIds().length > 0;
    }

    public static String getSubtitleForFilm(Film film, Context context) {
        StringBuilder result = new StringBuilder(FilmUtils.getRatingAndRunTimeFormatted(film, context));
        // The genre is appended after two spaces only when it is not blank, so a film without a
        // genre gives just the rating and run-time text.
        if (!StringUtils2.isBlank(film.getGenreName())) {
            result.append("  ");
            result.append(film.getGenreName());
        }

        return result.toString();
    }

    public static boolean doesFilmTitleContainString(Film film, String stringToFind) {
        // A null film gives false. The match is case-sensitive, so a title containing only
        // lowercase "3d" does not count.
        return film != null && film.getTitle().contains(stringToFind);
    }

    public static void show3DGlassesMessageIfApplicable(Activity currentActivity, FilmRepository filmRepository, OrderState orderState, SessionData sessionData, UiFlowSettings uiFlowSettings) {
        // Each early return leaves the prompted flag unchanged: no order state, already prompted,
        // the setting off, or a blank message.
        if (orderState == null) {
            return;
        }

        if (orderState.getPrompted3dGlassesAlready()) {
            return;
        }

        String message = currentActivity.getString(R.string.concession_prompt_3d_glasses_message);

        // Only prompt 3d glasses if the setting is on
        if (!uiFlowSettings.prompt3DGlasses() || StringUtils2.isBlank(message)) {
            return;
        }

        // Only prompt 3d glasses if the film is 3d
        boolean is3dFilm = doesFilmTitleContainString(filmRepository.getFilmForId(orderState.getFilmId()), "3D");
        // The session attributes are checked only when the title lacks "3D"; either source alone
        // is enough to show the prompt.
        boolean is3dSession = false;

        if (!is3dFilm) {
            if (SessionUtils.doesSessionAttributesContainString(sessionData.getSessionForId(orderState.getIndexingSessionId()), "3D")) {
                is3dSession = true;
            }
        }

        if (is3dFilm || is3dSession) {
            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
            builder.setMessage(R.string.concession_prompt_3d_glasses_message);
            // With a null click listener, the OK button still dismisses the dialog.
            builder.setPositiveButton(R.string.general_ok, null);
            builder.create().show();

            // Set only after the dialog is shown, so later calls for this order state return at
            // the prompted check.
            orderState.setPrompted3dGlassesAlready(true);
        }
    }

    public static String getRatingAndRunTimeFormatted(Film film, Context context) {
        // The film's integer run time goes through the Integer overload, which formats it before
        // the String overload builds the final text.
        return getRatingAndRunTimeFormatted(film.getRating(), film.getRunTime(), context);
    }

    public static String getRatingAndRunTimeFormatted(@Nullable String rating, Integer runTime, Context context) {
        return getRatingAndRunTimeFormatted(rating, getRunTimeFormatted(runTime, context), context);
    }

    /**
     * Splits a minute count into hours and remainder. 135 gives hours 2 and minutes 15, which fill
     * the full template along with "135"; 120 gives the hours-only template with 2; 45 gives the
     * minutes-only template. Null, zero or negative input gives empty text.
     */
    private static String getRunTimeFormatted(Integer duration, Context context) {
        String runTime = "";
        if (duration != null && duration > 0) {
            int minutes = duration % 60;
            int hours = (duration - minutes) / 60;

            if (hours > 0) {
                if (minutes > 0) {
                    runTime = context.getString(R.string.movie_detail_dialog_running_time, String.valueOf(duration), hours, minutes);
                } else {
                    runTime = context.getString(R.string.movie_detail_dialog_running_time_hours, hours);
                }
            } else {
                runTime = context.getString(R.string.movie_detail_dialog_running_time_minutes, minutes);
            }
        }
        return runTime;
    }

    /**
     * Same split and templates as the Context version, but read through StringResources; change
     * both together to keep their output alike.
     */
    public static String getRunTimeFormatted(Integer duration, StringResources strings) {
        String runTime = "";
        if (duration != null && duration > 0) {
            int minutes = duration % 60;
            int hours = (duration - minutes) / 60;

            if (hours > 0) {
                if (minutes > 0) {
                    runTime = strings.getString(R.string.movie_detail_dialog_running_time, String.valueOf(duration), hours, minutes);
                } else {
                    runTime = strings.getString(R.string.movie_detail_dialog_running_time_hours, hours);
                }
            } else {
                runTime = strings.getString(R.string.movie_detail_dialog_running_time_minutes, minutes);
            }
        }
        return runTime;
    }

    public static String getRunTimeFormatted(Film film, StringResources strings) {
        return getRunTimeFormatted(film.getRunTime(), strings);
    }

    public static String getDetails(String runTime, String rating, StringResources strings) {
        String details = runTime;
        // A null or empty rating leaves the run time alone; otherwise both go into the comma
        // template.
        if (!TextUtils.isEmpty(rating)) {
            details = strings.getString(R.string.film_details_comma, runTime, rating);
        }

        return details;
    }

    public static String[] filterAttributesForCinemaId(Film.CinemaAttributeLink[] cinemaAttributeLinks, String sessionCinemaId) {
        // Returns the short names of the first link whose cinema id equals the session's. Returns
        // null when the array is null or no link matches.
        if (cinemaAttributeLinks != null) {
            for (final Film.CinemaAttributeLink cinemaAttributeLink : cinemaAttributeLinks) {
                if (cinemaAttributeLink.getCinemaId().equals(sessionCinemaId)) {
                    return cinemaAttributeLink.getAttributeShortNames();
                }
            }
        }

        return null;
    }

    public static boolean isYouTubeAvailable(Context context) {
        // Asks the package manager for activities that can view a vnd.youtube: URI; at least one
        // match gives true.
        return context.getPackageManager().queryIntentActivities(getYouTubeIntent(""), 0).size() > 0;
    }

    public static boolean isBrowserAvailable(Context context) {
        // Probes with a fixed http URL, so any activity that resolves a plain web VIEW intent
        // counts.
        return context.getPackageManager().queryIntentActivities(getBrowserIntent("http://somewebsite.com"), 0).size() > 0;
    }

    public static Intent getBrowserIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent getYouTubeIntent(String youTubeId) {
        Intent youTube = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youTubeId));
        youTube.putExtra("VIDEO_ID", youTubeId);
        youTube.putExtra("force_fullscreen", true);
        // FLAG_ACTIVITY_NEW_TASK lets this intent start from a non-activity Context too.
        youTube.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return youTube;
    }

    public static String extractIdFromYoutubeURL(String url) {

        // Takes the text after youtu.be/, watch?v=, /v/, embed/ or /videos/, up to the first #, &
        // or ?, ignoring case. A URL ending in watch?v=abc123&t=10 gives abc123; a URL with none
        // of these markers gives null.
        String pattern = "(?<=youtu.be/|watch\\?v=|/v/|embed/|/videos/)[^#&\\?]*";

        if (url == null) {
            return null;
        } else {
            Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(url);
            if (matcher.find()) {
                return matcher.group();
            } else {
                return null;
            }
        }
    }

    /**
     * Gets the attribute short names of all cinema attribute links of the given film
     *
     * @return a list of the attribute short names
     */
    public static List<String> getAttributeShortNamesForFilm(Film film) {

        // Collects names from every cinema link in order and keeps duplicates, so a name shared by
        // two cinemas appears twice. A film with no links gives an empty list.
        List<String> sessionAttributeShortNames = new ArrayList<>();
        if (film.getCinemaAttributeLinks() != null) {
            for (final Film.CinemaAttributeLink cinemaAttributeLink : film.getCinemaAttributeLinks()) {
                sessionAttributeShortNames.addAll(Arrays.asList(cinemaAttributeLink.getAttributeShortNames()));
            }
        }

        return sessionAttributeShortNames;
    }
}
