/*
 * Activities are kept as a set, so equal MemberActivity objects count once. The purchase count
 * only rises one at a time, and two flags gate the feedback prompt and its reminder.
 */
package nz.co.garlerex.android.movie.abc.db.loyalty;

import java.util.HashSet;
import java.util.Set;

import unnamed.MemberActivity;

/**
 * The member's recent activities and the purchase count and flags that decide when to ask for
 * feedback.
 */
public interface MemberActivityStorage {
    void addActivities(Set<MemberActivity> activities);

    HashSet<MemberActivity> getMemberActivities();

    void removeAllActivities();

    int getPurchaseCount();

    void incrementPurchaseCount();

    boolean shouldAskForFeedback();

    void setShouldAskForFeedback(boolean shouldAsk);

    boolean shouldShowReminder();

    void setShouldShowReminder(boolean shouldShow);
}
