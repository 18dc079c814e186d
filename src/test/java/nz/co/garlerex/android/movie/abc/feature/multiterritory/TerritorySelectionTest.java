package nz.co.garlerex.android.movie.abc.feature.multiterritory;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import kotlin.Unit;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider;
import nz.co.garlerex.android.movie.abc.utils.Optional;

/**
 * The territory the user picks at start is kept in the preferences and read back at the next
 * start; saving asks for a choice first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TerritorySelectionTest {

    @Test
    public void chosenTerritoryIsKeptForTheNextStart() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("territory", Context.MODE_PRIVATE);
        TerritorySelectionRepository repository = new TerritorySelectionRepositoryImpl(new TerritorySelectionStorageImpl(preferences));
        TestObserver<Optional<String>> selected = repository.getSelectedTerritoryId().test();

        repository.saveTerritory("AU");

        selected.assertValues(Optional.None.INSTANCE, new Optional.Some<>("AU"));
        TerritorySelectionRepository nextStart = new TerritorySelectionRepositoryImpl(new TerritorySelectionStorageImpl(preferences));
        assertEquals("AU", nextStart.getSelectedTerritoryIdSync());
        assertEquals(new Optional.Some<>("AU"), nextStart.getSelectedTerritoryId().blockingFirst());
    }

    @Test
    public void savingWithoutAChoiceAsksForOneAndAChoiceIsSaved() {
        Application application = RuntimeEnvironment.getApplication();
        Service service = new Service(Arrays.asList(
                new TerritorySelection("NZ", "New Zealand", false),
                new TerritorySelection("AU", "Australia", false)));
        TerritorySelectionViewModelImpl viewModel = new TerritorySelectionViewModelImpl(service, new ResourceProvider(application.getResources()));
        TestObserver<String> errors = viewModel.getError().test();
        TestObserver<Unit> dismissed = viewModel.getDismissed().test();
        TestObserver<List<TerritorySelectionViewData>> rows = viewModel.getTerritories().test();

        viewModel.save();
        errors.assertValue(application.getString(R.string.country_selection_no_selection_error));
        assertEquals(Collections.emptyList(), service.saved);

        viewModel.selectTerritory("AU");
        viewModel.save();
        assertEquals(Collections.singletonList("AU"), service.saved);
        dismissed.assertValueCount(1);
        assertEquals(Arrays.asList(false, true), Arrays.asList(
                rows.values().get(1).get(0).isSelected(), rows.values().get(1).get(1).isSelected()));
    }

    private static class Service implements TerritorySelectionService {
        final List<TerritorySelection> territories;
        final List<String> saved = new java.util.ArrayList<>();

        Service(List<TerritorySelection> territories) {
            this.territories = territories;
        }

        @Override
        public Observable<List<TerritorySelection>> getTerritoriesSelection() {
            return Observable.just(territories);
        }

        @Override
        public void saveTerritory(String id) {
            saved.add(id);
        }
    }
}
