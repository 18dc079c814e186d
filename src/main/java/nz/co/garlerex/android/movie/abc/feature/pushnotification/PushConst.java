/*
 * Holds the intent-extra keys, push action names and message texts used for push handling, plus
 * static helpers that turn an incoming action name into an ActionType and then into a message.
 * getActionType is the only parser of names here. getFailureString and getSuccessString both call
 * it first and switch on the result. A new action therefore needs an ActionName entry, an
 * ActionType constant and a branch in getActionType before either switch can give it its own
 * message. Nothing here holds state.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import unnamed.StringUtils2;

public class PushConst {

    /**
     * Key of the boolean intent extra that PushServiceImpl.processPush reads; when it is true
     * there, all pending notifications are cleared.
     */
    public static final String EXTRA_IS_PUSH_NOTIFICATION = "isPushNotification";
    public static final String EXTRA_MESSAGE_ID = "msgid";
    public static final String EXTRA_BODY = "body";
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_ACTION_ARG = "actionarg";
    public static final String EXTRA_NOTIFICATION_ID = "notificationid";

    public static class Source {
        public static final String PUSH = "Push";
        public static final String MESSAGE = "Message";
        public static final String UNKNOWN = "Unknown";
    }

    /**
     * These names are compared with equalsIgnoreCase in getActionType, so "movieList" and
     * "MOVIELIST" both map to ActionType.MovieList.
     */
    public static class ActionName {
        public static final String MOVIE_LIST = "movieList";
        public static final String SPECIFIC_MOVIE = "movie";
        public static final String RECOGNITION = "recognition";
        public static final String URL_DESTINATION = "url";
        public static final String LAUNCH = "launch";
        public static final String BOOKING = "booking";
        public static final String BOOKING_UPDATED = "BookingUpdated";
        public static final String GETHELP = "HelpConfirmation";
    }

    public static class Message {
        public static final String MESSAGE_OPENED = "Message Opened";
        public static final String MESSAGE_NOT_FOUND = "Message Not Found";
        public static final String MOVIE_LIST_SUCCEEDED = "Movie List Succeeded";
        public static final String MOVIE_LIST_FAILED = "Movie List Failed";
        public static final String MOVIE_DETAIL_SUCCEEDED = "Movie Detail Succeeded";
        public static final String MOVIE_DETAIL_FAILED = "Movie Detail Failed";
        public static final String RECOGNITION_SUCCEEDED = "Recognition Succeeded";
        public static final String RECOGNITION_FAILED = "Recognition Failed";
        public static final String URL_SUCCEEDED = "URL Succeeded";
        public static final String URL_FAILED = "URL Failed";
        public static final String LAUNCH_APP_VIA_PUSH = "Launched App Via Push";
        public static final String BOOKING_SUCCEEDED = "Booking Succeeded";
        public static final String BOOKING_FAILED = "Booking Failed";
        public static final String UNSUPPORTED_ACTION = "Unsupported Action";
        public static final String DEFAULT_SUCCESS = "Success";
        public static final String DEFAULT_FAILURE = "Failure";
        public static final String PUSH_RECEIVED = "Push Received";
    }

    public enum ActionType {
        Home,
        MovieList,
        Movie,
        Recognition,
        Url,
        Launch,
        Booking,
        Help,
        BookingUpdated,
    }

    /**
     * Tries each known name in turn and returns Launch both when StringUtils2.isEmpty accepts the
     * name and when nothing matches. For example, "foo" gives Launch, and "BOOKINGUPDATED" gives
     * BookingUpdated rather than Booking, because equalsIgnoreCase needs the whole string to
     * match.
     */
    public static ActionType getActionType(String actionName) {
        if (StringUtils2.isEmpty(actionName)) {
            return ActionType.Launch;
        }

        if (actionName.equalsIgnoreCase(ActionName.MOVIE_LIST)) {
            return ActionType.MovieList;
        }
        if (actionName.equalsIgnoreCase(ActionName.SPECIFIC_MOVIE)) {
            return ActionType.Movie;
        }
        if (actionName.equalsIgnoreCase(ActionName.RECOGNITION)) {
            return ActionType.Recognition;
        }
        if (actionName.equalsIgnoreCase(ActionName.URL_DESTINATION)) {
            return ActionType.Url;
        }
        if (actionName.equalsIgnoreCase(ActionName.LAUNCH)) {
            return ActionType.Launch;
        }
        if (actionName.equalsIgnoreCase(ActionName.BOOKING)) {
            return ActionType.Booking;
        }
        if (actionName.equalsIgnoreCase(ActionName.BOOKING_UPDATED)) {
            return ActionType.BookingUpdated;
        }
        if (actionName.equalsIgnoreCase(ActionName.GETHELP)) {
            return ActionType.Help;
        }

        return ActionType.Launch;
    }

    /**
     * Help, Launch and any type without its own case, such as BookingUpdated, fall to
     * DEFAULT_FAILURE. For example, "url" gives "URL Failed", while an unknown name resolves to
     * Launch and gives "Failure".
     */
    public static String getFailureString(String actionName) {

        switch (getActionType(actionName)) {
            case MovieList:
                return Message.MOVIE_LIST_FAILED;
            case Movie:
                return Message.MOVIE_DETAIL_FAILED;
            case Recognition:
                return Message.RECOGNITION_FAILED;
            case Url:
                return Message.URL_FAILED;
            case Booking:
                return Message.BOOKING_FAILED;
            case Help:
            case Launch:
            default:
                return Message.DEFAULT_FAILURE;
        }
    }

    /**
     * Unlike getFailureString, Launch has its own message here, so an empty or unknown name
     * resolves to Launch and returns "Launched App Via Push". Help and BookingUpdated return
     * "Success".
     */
    public static String getSuccessString(String actionName) {

        switch (getActionType(actionName)) {
            case MovieList:
                return Message.MOVIE_LIST_SUCCEEDED;
            case Movie:
                return Message.MOVIE_DETAIL_SUCCEEDED;
            case Recognition:
                return Message.RECOGNITION_SUCCEEDED;
            case Url:
                return Message.URL_SUCCEEDED;
            case Launch:
                return Message.LAUNCH_APP_VIA_PUSH;
            case Booking:
                return Message.BOOKING_SUCCEEDED;
            case Help:
            default:
                return Message.DEFAULT_SUCCESS;
        }
    }

    /**
     * The argument is ignored; every action gets the same PUSH_RECEIVED text.
     */
    public static String getReceivedString(String actionName) {
        return Message.PUSH_RECEIVED;
    }
}
