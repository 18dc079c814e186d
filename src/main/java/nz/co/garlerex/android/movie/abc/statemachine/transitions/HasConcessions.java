/*
 * Decides whether concessions can be offered during ticketing. It answers false straight away when
 * the flow settings turn food and drink in ticketing off. Otherwise it answers true only when the
 * concession tabs fetched for the order's cinema map to at least one tab item.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTabItem;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTabItemMapper;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Deferred;
import org.jdeferred.DonePipe;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

public class HasConcessions implements Transition {

    private final ConcessionsService concessionsService;
    private final OrderState orderState;
    private final ConcessionTabItemMapper concessionTabsMapper;
    private final UiFlowSettings uiFlowSettings;

    public HasConcessions(ConcessionsService concessionsService, OrderState orderState, ConcessionTabItemMapper concessionTabsMapper, UiFlowSettings uiFlowSettings) {
        this.concessionsService = concessionsService;
        this.orderState = orderState;
        this.concessionTabsMapper = concessionTabsMapper;
        this.uiFlowSettings = uiFlowSettings;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {

        // This check comes first, so no concession lookup is made while the feature is off.
        if(!uiFlowSettings.isFoodAndDrinkInTicketing()) {
            return Promises.resolve(false);
        }

        final String cinemaId = orderState.getCinemaId();
        // A failed lookup is not caught here; with a jdeferred pipe, the failure passes through
        // unchanged to the returned promise.
        return concessionsService.getConcessionTabsForCinemaPromise(cinemaId, true)
                .then((DonePipe) (DonePipe<List, Object, Object, Object>) result -> {
                    // The fetched list is converted by the mapper, which also receives the order
                    // state; the answer uses the mapped list, not the raw result, so the answer is
                    // false if the mapper returns no items.
                    final List<ConcessionTabItem> tabs = concessionTabsMapper.buildTabItems(result, orderState);
                    final Deferred deferred = new DeferredObject();

                    // The deferred is resolved before it is returned, so the piped promise settles
                    // with this value at once.
                    deferred.resolve(!tabs.isEmpty());

                    return deferred;
                });
    }
}
