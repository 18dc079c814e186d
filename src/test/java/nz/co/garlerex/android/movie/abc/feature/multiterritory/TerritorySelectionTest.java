/*
 * Checks territory selection at two levels. The first test builds the repository straight on a
 * named SharedPreferences file and shows that the saved id is emitted and is read back by a second
 * repository on the same file, as on a next start. The second builds TerritoryModule in Guice with
 * the bindings it needs, including a Proxy settings repository that records the ids passed to
 * useSettingsForTerritory, and then drives the view model. A save with no choice emits an error; a
 * save after a choice dismisses the screen, marks the chosen row, stores the id, empties the
 * preferred cinemas and applies that territory's settings once.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;

import io.reactivex.observers.TestObserver;
import kotlin.Unit;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterStorage;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.TerritorySettingRepository;
import nz.co.garlerex.android.movie.abc.utils.Optional;

/**
 * The territory the user picks at start is kept in the preferences and read back at the next
 * start; saving asks for a choice first, then clears the filter and applies that territory's settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TerritorySelectionTest {

    @Test
    public void chosenTerritoryIsKeptForTheNextStart() {
        // This file is used only by this test, so it starts empty and the first value emitted is
        // None.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("territory", Context.MODE_PRIVATE);
        TerritorySelectionRepository repository = new TerritorySelectionRepositoryImpl(new TerritorySelectionStorageImpl(preferences));
        // Subscribing before the save means the observer sees the empty value first and then the
        // saved id.
        TestObserver<Optional<String>> selected = repository.getSelectedTerritoryId().test();

        repository.saveTerritory("AU");

        selected.assertValues(Optional.None.INSTANCE, new Optional.Some<>("AU"));
        // A new repository and storage on the same preferences act as the next start: nothing is
        // carried over in memory, only what was written to the file.
        TerritorySelectionRepository nextStart = new TerritorySelectionRepositoryImpl(new TerritorySelectionStorageImpl(preferences));
        assertEquals("AU", nextStart.getSelectedTerritoryIdSync());
        assertEquals(new Optional.Some<>("AU"), nextStart.getSelectedTerritoryId().blockingFirst());
    }

    @Test
    public void savingWithoutAChoiceAsksForOneAndAChoiceResetsTheFilterForThatTerritory() {
        Application application = RuntimeEnvironment.getApplication();
        // A different file from the first test's, so no territory is chosen at the start.
        SharedPreferences preferences = application.getSharedPreferences("territory-choice", Context.MODE_PRIVATE);
        List<String> appliedSettings = new ArrayList<>();
        Injector injector = Guice.createInjector(new TerritoryModule(), new AbstractModule() {
            @Override
            protected void configure() {
                bind(SharedPreferences.class).toInstance(preferences);
                bind(StringResources.class).toInstance(new ResourceProvider(application.getResources()));
                bind(FilterStorage.class).to(FilterStorageImpl.class);
                // The proxy returns null for every call and records only the first argument of
                // useSettingsForTerritory, so appliedSettings lists, in order, each territory
                // whose settings were applied.
                bind(TerritorySettingRepository.class).toInstance((TerritorySettingRepository) Proxy.newProxyInstance(
                        TerritorySettingRepository.class.getClassLoader(), new Class<?>[]{TerritorySettingRepository.class},
                        (self, called, args) -> {
                            if (called.getName().equals("useSettingsForTerritory")) {
                                appliedSettings.add((String) args[0]);
                            }
                            return null;
                        }));
            }
        });
        // Two territories are saved before the view model is made, NZ first and AU second; these
        // are the row positions read later.
        injector.getInstance(TerritoriesRepository.class).save(Arrays.asList(new Territory("NZ", "New Zealand"), new Territory("AU", "Australia")));
        FilterStorage filter = injector.getInstance(FilterStorage.class);
        // A preferred cinema is set beforehand, so an empty list afterwards shows that the choice
        // cleared the filter.
        filter.setPreferredCinemaIds(Collections.singletonList("0001"));
        TerritorySelectionViewModel viewModel = injector.getInstance(TerritorySelectionViewModel.class);
        // Subscribed before any save, so the error and dismissal emissions are caught.
        TestObserver<String> errors = viewModel.getError().test();
        TestObserver<Unit> dismissed = viewModel.getDismissed().test();
        TestObserver<List<TerritorySelectionViewData>> rows = viewModel.getTerritories().test();
        // The service reads the territories on the io scheduler.
        rows.awaitCount(1);

        viewModel.save();
        // With nothing selected, save emits the no-selection string and does not dismiss.
        errors.assertValue(application.getString(R.string.country_selection_no_selection_error));
        dismissed.assertNoValues();

        viewModel.selectTerritory("AU");
        viewModel.save();
        // values().get(1) is the list emitted after the choice, in which NZ is unselected and AU
        // is selected.
        dismissed.assertValueCount(1);
        assertEquals(Arrays.asList(false, true), Arrays.asList(
                rows.values().get(1).get(0).isSelected(), rows.values().get(1).get(1).isSelected()));
        // The repository taken from the same injector reads AU back synchronously.
        assertEquals("AU", injector.getInstance(TerritorySelectionRepository.class).getSelectedTerritoryIdSync());
        assertEquals(Collections.emptyList(), filter.getPreferredCinemaIds());
        // Settings were applied exactly once, for AU; the failed save applied none.
        assertEquals(Collections.singletonList("AU"), appliedSettings);
    }
}
