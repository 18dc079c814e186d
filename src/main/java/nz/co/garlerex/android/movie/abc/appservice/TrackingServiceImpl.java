/*
 * Records push-notification user actions as loyalty member activities and keeps local purchase and
 * prompt state. Each track call turns a TrackingSource into one MemberActivity stamped with the
 * current member id and time, and sends it through the loyalty service. Send errors go to a
 * failure listener that is given this service and the same batch.
 * onAddMemberActivityNetworkFailure puts such a batch into MemberActivityStorage, and
 * retryFailedItems later drains the storage and resends it. The purchase count and the feedback
 * and reminder flags are read and written straight through the same storage.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.db.loyalty.MemberActivityStorage;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushConst;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource;

import unnamed.MemberActivity;
import unnamed.MemberActivityFailureListener;
import org.joda.time.DateTime;
import com.google.inject.Inject;
import io.reactivex.internal.functions.Functions;
import org.joda.time.DateTimeZone;

public class TrackingServiceImpl implements TrackingService {

    /**
     * Values written to MemberActivity.Status; the error paths send STATUS_ERROR and the received,
     * success and opened paths send STATUS_SUCCESS.
     */
    private static final String STATUS_ERROR = "ERROR";
    private static final String STATUS_WARNING = "Warning";
    private static final String STATUS_SUCCESS = "OK";
    private LoyaltyService mLoyaltyService;
    private VistaApplication mApplication;
    private MemberActivityStorage mActivityStorage;

    @Inject
    public TrackingServiceImpl(LoyaltyService loyaltyService, VistaApplication application, MemberActivityStorage storage, BusInterface bus) {
        this.mLoyaltyService = loyaltyService;
        this.mApplication = application;
        this.mActivityStorage = storage;
        // Registers with the bus inside the constructor, so the instance is subscribed as soon as
        // the injector creates it.
        bus.register(this);
    }


    /**
     * Parses an optional id: null, empty or non-numeric input gives null. For example "12" gives
     * 12 and "abc" gives null. Used for notification ids, which the stored activity allows to be
     * absent.
     */
    private Integer getNullableNumber(String inputString) {
        Integer numberOrNull = null;

        if (inputString != null && inputString.length() != 0) {
            try {
                numberOrNull = Integer.parseInt(inputString);
            } catch (NumberFormatException e) {
                // Failures leave numberOrNull as null
            }
        }

        return numberOrNull;
    }

    /**
     * Parses a required id and falls back to zero. Integer.parseInt throws NumberFormatException
     * on null too, so null, "x" or an out-of-range "99999999999" all give 0.
     */
    private int getNumber(String inputString) {
        int numberOrZero = 0;

        try {
            numberOrZero = Integer.parseInt(inputString);
        } catch (NumberFormatException e) {
            // Failures leave numberOrZero as zero
        }

        return numberOrZero;
    }

    /**
     * Allows user action to be tracked.
     *
     * @param notificationId notification identifier (may be null)
     * @param messageId      message identifier
     * @param status         status of the tracked action
     * @param source         how the action was initiated
     * @param action         action to track (optional)
     * @param actionArg      argument to above action (optional)
     * @param text           text to track
     */
    private void track(final Integer notificationId, int messageId, String status, String source,
                       String action, String actionArg, String text) {
        final String TAG = getClass().getCanonicalName();
        String pushResult = "Tracking user action:\n" +
                "Notification ID: " + notificationId + "\n" +
                "Message ID: " + messageId + "\n" +
                "Source: " + source + "\n" +
                "Action: " + action + "\n" +
                "Action Arg: " + actionArg + "\n" +
                "Text: " + text;

        MemberActivity memberActivity = new MemberActivity();
        // Attributes the activity to whichever loyalty member is current when the call is made.
        memberActivity.MembershipId = mLoyaltyService.getCurrentLoyaltyMemberId();
        // Two clocks are read back to back, so the UTC and local stamps describe nearly the same
        // moment rather than exactly the same one.
        memberActivity.ActivityTimeUtc = new DateTime(DateTimeZone.UTC);
        memberActivity.ActivityTimeLocal = new DateTime();
        memberActivity.NotificationId = notificationId;
        memberActivity.MessageId = messageId;
        memberActivity.Status = status;
        memberActivity.Text = text;
        // A null action becomes an empty string and is otherwise lowercased, while actionArg is
        // passed on unchanged and may stay null.
        memberActivity.Action = action != null ? action.toLowerCase() : "";
        memberActivity.ActionArg = actionArg;
        memberActivity.Source = source;

        // A single activity is wrapped in a list so that new events and retried batches share one
        // send path.
        List<MemberActivity> memberActivities = new ArrayList<MemberActivity>();
        memberActivities.add(memberActivity);
        trackMemberActivities(memberActivities);
    }

    private void trackMemberActivities(List<MemberActivity> memberActivities) {
        // Success is ignored. On error the listener receives this service and the same list, so
        // the exact batch can be stored for retry.
        mLoyaltyService.trackMemberActivities(memberActivities).subscribe(
                Functions.EMPTY_ACTION,
                new MemberActivityFailureListener(this, memberActivities));
    }

    @Override
    public int getPurchaseSuccesses() {
        return mActivityStorage.getPurchaseCount();
    }

    @Override
    public void setShouldAskForFeedback(boolean shouldAsk) {
        mActivityStorage.setShouldAskForFeedback(shouldAsk);
    }

    @Override
    public void setShouldShowReminder(boolean shouldShow) {
        mActivityStorage.setShouldShowReminder(shouldShow);
    }

    /**
     * Stores user actions that could not be submitted to the loyalty api so they can be retried later.
     */
    public void onAddMemberActivityNetworkFailure(List<MemberActivity> memberActivities) {
        // Null or empty batches are dropped. The HashSet removes duplicates by MemberActivity
        // equality before they reach storage.
        if (memberActivities != null && !memberActivities.isEmpty()) {
            mActivityStorage.addActivities(new HashSet<MemberActivity>(memberActivities));
        }
    }

    /**
     * retry pushing stored events which previously failed to send
     */
    @Override
    public void retryFailedItems() {
        Set<MemberActivity> activities = mActivityStorage.getMemberActivities();

        // Storage is emptied before the resend. Any of these items that fail again come back only
        // through the failure path, not as leftover copies.
        mActivityStorage.removeAllActivities();


        if (activities != null && !activities.isEmpty()) {
            trackMemberActivities(new ArrayList<MemberActivity>(activities));
        }
    }

    @Override
    public boolean shouldAskForFeedback() {
        return mActivityStorage.shouldAskForFeedback();
    }

    @Override
    public boolean shouldShowReminder() {
        return mActivityStorage.shouldShowReminder();
    }


    @Override
    public void trackError(TrackingSource source, String action, String actionArg) {
        // A missing source means nothing is tracked and no error is raised. The other track
        // methods below follow the same rule.
        if (source == null) return;
        track(
                getNullableNumber(source.notificationId),
                getNumber(source.messageId),
                STATUS_ERROR,
                source.type,
                action,
                actionArg,
                PushConst.getFailureString(action));
    }

    @Override
    public void trackMessageFailed(String messageId, TrackingSource source) {
        if (source == null) return;
        // Unlike trackError, the message id comes from the argument rather than the source, and no
        // action is recorded.
        track(
                getNullableNumber(source.notificationId),
                getNumber(messageId),
                STATUS_ERROR,
                source.type,
                null,
                null,
                "Message Not Found");
    }

    @Override
    public void trackMessageOpened(String messageId, TrackingSource source) {
        if (source == null) return;
        track(
                getNullableNumber(source.notificationId),
                getNumber(messageId),
                STATUS_SUCCESS,
                source.type,
                null,
                null,
                "Message Opened");
    }

    @Override
    public void trackPurchaseSucceeded() {
        // Purchases are only counted locally; no member activity is sent for them.
        mActivityStorage.incrementPurchaseCount();
    }

    @Override
    public void trackReceived(TrackingSource source, String action, String actionArg) {
        if (source == null) return;

        track(
                getNullableNumber(source.notificationId),
                getNumber(source.messageId),
                STATUS_SUCCESS,
                source.type,
                action,
                actionArg,
                PushConst.getReceivedString(action));
    }

    @Override
    public void trackSuccess(TrackingSource source, String action, String actionArg) {
        if (source == null) return;
        track(
                getNullableNumber(source.notificationId),
                getNumber(source.messageId),
                STATUS_SUCCESS,
                source.type,
                action,
                actionArg,
                PushConst.getSuccessString(action));
    }

}
