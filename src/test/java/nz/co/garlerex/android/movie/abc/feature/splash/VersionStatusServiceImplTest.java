/*
 * Gates three app versions against settings whose first two strings are 5.10 and 5.12. Version
 * 5.9.3 gets a forced update, 5.11 gets a recommended update until it is marked shown, and 5.12.0
 * is ready.
 */
package nz.co.garlerex.android.movie.abc.feature.splash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;

import io.reactivex.Observable;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ApplicationSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoginMode;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.MainFlow;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.StartupCinemaSelectionMode;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository;

/**
 * The version gate at the start of the launch: below the minimum version an update is forced,
 * below the recommended one it is offered once a run, else the launch goes on.
 */
public class VersionStatusServiceImplTest {

    @Test
    public void launchIsGatedByTheVersionsTheSettingsAskFor() {
        // The expectations show that the parts compare as numbers: 9 is below 10, so 5.9.3 is
        // under 5.10 even though it sorts after it as text.
        ApplicationSettings settings = new ApplicationSettings("5.10", "5.12", LoginMode.Menu.INSTANCE, MainFlow.Home.INSTANCE,
                false, StartupCinemaSelectionMode.Disabled.INSTANCE, "store-url", false, false);
        SettingsRepository settingsRepository = proxy(SettingsRepository.class, "getSettings", Observable.just(settings));
        // Every ApplicationDataRepository call answers null, since no method name equals null.
        ApplicationDataRepository applicationData = proxy(ApplicationDataRepository.class, null, null);

        VersionStatusService old = new VersionStatusServiceImpl(settingsRepository, applicationData);
        old.init("5.9.3");
        VersionState forced = old.getVersionState().blockingFirst();
        assertTrue(forced instanceof VersionState.ForceAppUpdate);

        VersionStatusService behind = new VersionStatusServiceImpl(settingsRepository, applicationData);
        behind.init("5.11");
        assertTrue(behind.getVersionState().blockingFirst() instanceof VersionState.RecommendAppUpdate);
        // Marks the recommendation as shown, after which the same service reports Ready.
        behind.hasShownRecommendAppUpdate();
        assertSame(VersionState.Ready.INSTANCE, behind.getVersionState().blockingFirst());

        VersionStatusService current = new VersionStatusServiceImpl(settingsRepository, applicationData);
        // 5.12.0 counts as equal to 5.12, so it is not behind the recommended version.
        current.init("5.12.0");
        assertSame(VersionState.Ready.INSTANCE, current.getVersionState().blockingFirst());
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (self, called, args) -> called.getName().equals(method) ? answer : null);
    }
}
