/*
 * Guice module for the concessions feature. SelectedConcessions and the order mapping utility are
 * singletons, so every injection point shares one selection and one mapper. The four view model
 * bindings have no scope, so each injection gets a new instance.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.ConcessionDeliveryModeContract;
import nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.ConcessionDeliveryModeSelectionViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionPagerViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionPagerViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract;
import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemViewModel;

public class ConcessionModule extends AbstractModule
{
    @Override
    public void configure()
    {
        bind(SelectedConcessions.class).in(Singleton.class);
        bind(IConcessionOrderMappingUtility.class).to(ConcessionOrderMappingUtility.class).in(Singleton.class);
        // With no scope here, each screen that injects one of these view models gets its own
        // instance and does not share state with other screens.
        bind(BookingItemContract.ViewModel.class).to(BookingItemViewModel.class);
        bind(ConcessionDeliveryModeContract.ViewModel.class).to(ConcessionDeliveryModeSelectionViewModel.class);
        bind(ConcessionPagerViewModel.class).to(ConcessionPagerViewModelImpl.class);
        bind(SmartModifierViewModel.class).to(SmartModifierViewModelImpl.class);
    }
}
