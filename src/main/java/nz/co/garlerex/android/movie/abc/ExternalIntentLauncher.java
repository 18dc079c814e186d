/*
 * Hands cinema actions to other apps by building implicit intents for the phone dialler, maps,
 * email and calendar. Dial and navigation first ask intentResolves whether any activity can handle
 * the intent, and return false instead of launching when none can, while email and calendar launch
 * directly. The Cinema overloads check their arguments and pull the phone number, name, address
 * and coordinates from the model before delegating to the string-based helpers.
 */
package nz.co.garlerex.android.movie.abc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Location;

import unnamed.StringUtils2;

public class ExternalIntentLauncher {

    /**
     * Queries the package manager with no flags; a non-empty match list means startActivity will
     * find a target instead of throwing ActivityNotFoundException.
     */
    public static boolean intentResolves(Context context, Intent intent) {
        StringUtils2.checkNotNull(context, "Context cannot be null.");
        StringUtils2.checkNotNull(intent, "Intent cannot be null.");
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return !activities.isEmpty();
    }

    private static Intent buildEmailIntent(String emailAddress, String subject, String extra) {
        // ACTION_SENDTO with a bare mailto URI limits matches to email apps. The recipient travels
        // in EXTRA_EMAIL as a one-element array, and empty subject or body text is left out.
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
        if (!StringUtils2.isNullOrEmpty(subject)) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!StringUtils2.isNullOrEmpty(extra)) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, extra);
        }
        return emailIntent;
    }

    public static boolean isThereAtLeastOneEmailAppInstalled(final PackageManager packageManager, String emailAddress, String subject, String extra) {
        final Intent emailIntent = buildEmailIntent(emailAddress, subject, extra);
        // GET_RESOLVED_FILTER only adds filter details to each match; the answer depends solely on
        // whether the list is empty, for the same intent that launchEmail sends.
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(emailIntent, PackageManager.GET_RESOLVED_FILTER);
        return !activities.isEmpty();
    }

    @SuppressLint("NewApi")
    public static void launchCalendar(Context context, String name, String description, String address, Date startTime,
            Date endTime) {
        StringUtils2.checkNotNull(context, "Context cannot be null.");

        // Both dates must be non-null since their millisecond values are read directly.
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the calendar.
        final Intent calendarIntent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTime())
                .putExtra(CalendarContract.Events.TITLE, name)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(calendarIntent);
    }

    public static boolean launchDialler(Context context, Cinema cinema) {
        StringUtils2.checkNotNull(context, "Context cannot be null.");
        StringUtils2.checkNotNull(cinema, "Cinema cannot be null.");

        // The string overload returns false when the number is missing or no dialler exists.
        return launchDialler(context, cinema.getPhoneNumber());
    }

    public static void launchEmail(Context context, String emailAddress, String subject, String extra) {
        StringUtils2.checkNotNull(context, "Context cannot be null.");

        final Intent emailIntent = buildEmailIntent(emailAddress, subject, extra);
        // The chooser lets the user pick an app each time; callers can use
        // isThereAtLeastOneEmailAppInstalled beforehand to learn whether any app can take the
        // intent.
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_email_chooser_title)));
    }

    public static boolean launchNavigation(Context context, Cinema cinema) {
        StringUtils2.checkNotNull(context, "Context cannot be null.");
        StringUtils2.checkNotNull(cinema, "Cinema cannot be null.");

        //build the address string. If both the addresses are null or empty then use an empty string
        String address = StringUtils2.isNullOrEmpty(cinema.getAddress1()) && StringUtils2.isNullOrEmpty(cinema.getAddress2()) ? "" : cinema.getAddressesSingleLine();

        // The cinema name is passed as the fallback search text for when the address is empty and
        // no coordinates exist.
        return launchNavigation(context, cinema.getName(), address, cinema.getLocation());
    }

    public static boolean launchDialler(Context context, String phoneNumber) {
        if (StringUtils2.isNullOrEmpty(phoneNumber)) {
            return false;
        }
        // ACTION_DIAL only opens the dialler with the number filled in; the user still places the
        // call.
        final Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intentResolves(context, dialIntent)) {
            context.startActivity(dialIntent);
            return true;
        } else {
            return false;
        }
    }

    private static boolean launchNavigation(Context context, String location, String address, Location coordinates) {
        // With nothing to search for, no intent is built.
        if (StringUtils2.isNullOrEmpty(location) && StringUtils2.isNullOrEmpty(address) && coordinates == null) {
            return false;
        }
        Intent intent;
        if (coordinates != null) {
            // Coordinates take precedence over address text. Locale.UK fixes the decimal separator
            // to a dot, since some locales would print a comma and break the URI; latitude -41.5
            // and longitude 174.25 give geo:-41.500000,174.250000?q=-41.500000,174.250000.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.UK, "geo:%1$f,%2$f?q=%1$f,%2$f", coordinates.getLatitude(), coordinates.getLongitude())));
        } else {
            // Without coordinates the query is the address, or the name when the address is empty.
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format(Locale.UK, "geo:?q=%1$s", StringUtils2.isNullOrEmpty(address) ? location : address)));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intentResolves(context, intent)) {
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }
}
