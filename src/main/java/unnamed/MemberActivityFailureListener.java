/*
 * Rx error consumer made for one batch. It keeps the tracking service and the exact list that was
 * sent, and on any error hands that list back through onAddMemberActivityNetworkFailure.
 */
package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

import nz.co.garlerex.android.movie.abc.appservice.TrackingServiceImpl;

/**
 * Hands a batch of member activities whose sending failed back to the tracking service, which
 * stores them to be sent again later.
 */
public final class MemberActivityFailureListener implements Consumer<Throwable> {

    private final TrackingServiceImpl trackingService;
    private final List<MemberActivity> memberActivities;

    public MemberActivityFailureListener(TrackingServiceImpl trackingService, List<MemberActivity> memberActivities) {
        this.trackingService = trackingService;
        this.memberActivities = memberActivities;
    }

    @Override
    public void accept(Throwable error) {
        // The throwable is neither logged nor inspected, so every kind of failure is handled
        // alike.
        trackingService.onAddMemberActivityNetworkFailure(memberActivities);
    }
}
