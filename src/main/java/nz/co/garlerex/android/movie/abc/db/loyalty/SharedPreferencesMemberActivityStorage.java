/*
 * Keeps loyalty member activities and purchase-feedback state on top of
 * SharedPreferencesStorageBase: activities go through the base class's item methods, while a
 * purchase count and two feedback flags sit directly in its preferences. Reading activities drops
 * any older than thirty days.
 */
package nz.co.garlerex.android.movie.abc.db.loyalty;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.google.common.collect.Collections2;
import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.MemberActivity;
import com.google.common.base.Predicate;

public class SharedPreferencesMemberActivityStorage extends SharedPreferencesStorageBase implements MemberActivityStorage {

    private static final int EXPIRY_DAY = 30;
    private static final String COUNT_KEY = "purchaseCount";
    private static final String SHOULD_ASK_FOR_FEEDBACK_KEY = "shouldAskForFeedback";
    private static final String SHOULD_SHOW_REMINDER_FOR_FEEDBACK_KEY = "shouldShowReminderForFeedback";

    /**
     * Cached purchase count; null until getPurchaseCount first reads preferences, defaulting to 0.
     */
    public Integer currentCount;

    @Inject
    public SharedPreferencesMemberActivityStorage(Context context) {
        super(context);
    }

    @Override
    public void addActivities(final Set<MemberActivity> activities) {
        addItems(new ArrayList<>(activities));
    }

    @Override
    public int getPurchaseCount() {
        if (currentCount == null) {
            currentCount = getPrefs().getInt(COUNT_KEY, 0);
        }
        return currentCount;
    }

    @Override
    public void incrementPurchaseCount() {
        // Goes through getPurchaseCount so a count not yet read is loaded before adding one, e.g.
        // a stored 4 becomes 5 in both cache and preferences.
        currentCount = getPurchaseCount() + 1;
        getPrefs().edit().putInt(COUNT_KEY, currentCount).apply();
    }

    @Override
    public Class modelClass() {
        return MemberActivity.class;
    }

    @Override
    public void removeAllActivities() {
        removeAll();
    }

    @Override
    public void setShouldAskForFeedback(boolean shouldAsk) {
        getPrefs().edit().putBoolean(SHOULD_ASK_FOR_FEEDBACK_KEY, shouldAsk).apply();
    }

    @Override
    public void setShouldShowReminder(boolean shouldShow) {
        getPrefs().edit().putBoolean(SHOULD_SHOW_REMINDER_FOR_FEEDBACK_KEY, shouldShow).apply();
    }

    @Override
    public boolean shouldAskForFeedback() {
        // Both feedback flags default to true until set.
        return getPrefs().getBoolean(SHOULD_ASK_FOR_FEEDBACK_KEY, true);
    }

    @Override
    public boolean shouldShowReminder() {
        return getPrefs().getBoolean(SHOULD_SHOW_REMINDER_FOR_FEEDBACK_KEY, true);
    }

    @Override
    public HashSet<MemberActivity> getMemberActivities() {
        Set allActivities = getAll();
        // Passes on a null result from the base class unchanged.
        if (allActivities == null)
            return null;
        // Cutoff is now minus thirty days; an activity 31 days old is dropped, and one exactly at
        // the cutoff is also dropped because isAfter is strict.
        final DateTime expiryDate = DateTime.now().minusDays(EXPIRY_DAY);

        // Keeps only activities newer than the expiry window
        Predicate<MemberActivity> expiredActivitiesFilter = new Predicate<MemberActivity>() {
            @Override
            public boolean apply(MemberActivity input) {
                return input.ActivityTimeLocal.isAfter(expiryDate.toInstant());
            }
        };

        // Collections2.filter returns a live view, so it is copied into a new HashSet that stays
        // fixed.
        return new HashSet<>(Collections2.filter(allActivities, expiredActivitiesFilter));
    }

    @Override
    public String storageFileName() {
        return "nz.co.garlerex.android.movie.abc.db.loyalty.activity";
    }

    @Override
    public String storageKey() {
        return "MemberActivityStorageKey";
    }
}
