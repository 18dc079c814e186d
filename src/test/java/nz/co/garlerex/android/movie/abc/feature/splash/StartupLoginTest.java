/*
 * Tests the startup login service and the login status service against one member repository built
 * over a proxy LoyaltyRepository. Its loyalty data comes from a BehaviorSubject that the tests
 * push into. Settings come from a proxy SettingsRepository that returns a fixed
 * ApplicationSettings in which only the login mode varies. Startup mode emits Required, then
 * completes with NotRequired after a skip or with LoggedIn once a non-anonymous member arrives.
 * Menu mode is NotRequired at once, and enforced mode reports that login is required until a
 * member arrives.
 */
package nz.co.garlerex.android.movie.abc.feature.splash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.BehaviorSubject;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ApplicationSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoginMode;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.MainFlow;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.StartupCinemaSelectionMode;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository;
import nz.co.garlerex.android.movie.abc.feature.splash.UserLoginStatusService.LoginStatus;
import unnamed.LoyaltyMember;

/**
 * The login step of the launch: where the settings ask for a login at start, the login page is
 * shown until the member signs in or skips it; where login is enforced, nobody gets past it.
 */
public class StartupLoginTest {

    /**
     * Starts with no member and is shared by every service in a test. The value left by one step
     * is the first thing the next service sees, so each step pushes the state it needs.
     */
    private final BehaviorSubject<LoyaltyRepository.LoyaltyData> loyaltyData = BehaviorSubject.createDefault(data(null, false));
    /**
     * Only getLoyaltyDataObservable is answered; every other call returns null.
     */
    private final LoyaltyMemberRepository members = new LoyaltyMemberRepositoryImpl((LoyaltyRepository) java.lang.reflect.Proxy.newProxyInstance(
            LoyaltyRepository.class.getClassLoader(), new Class<?>[]{LoyaltyRepository.class},
            (self, called, args) -> called.getName().equals("getLoyaltyDataObservable") ? loyaltyData : null));

    @Test
    public void startupLoginEndsWhenTheMemberSignsInOrSkipsIt() {
        AppSessionDataRepository session = new AppSessionDataRepositoryImpl();
        StartupLoginService service = new StartupLoginServiceImpl(settings(LoginMode.Startup.INSTANCE), session, members);

        TestObserver<StartupLoginState> skipping = service.getStartupLoginRequired().test();
        // A skip completes the stream after NotRequired.
        service.startupLoginSkipped();
        skipping.assertValues(StartupLoginState.Required, StartupLoginState.NotRequired).assertComplete();
        // Skipped once, the page is not asked for again in this run.
        service.getStartupLoginRequired().test().assertValues(StartupLoginState.NotRequired);

        // A new AppSessionDataRepositoryImpl gives a run with no skip recorded.
        StartupLoginService fresh = new StartupLoginServiceImpl(settings(LoginMode.Startup.INSTANCE), new AppSessionDataRepositoryImpl(), members);
        TestObserver<StartupLoginState> signingIn = fresh.getStartupLoginRequired().test();
        // The anonymous member is nobody signed in.
        loyaltyData.onNext(data(new LoyaltyMember(), true));
        signingIn.assertValues(StartupLoginState.Required);
        loyaltyData.onNext(data(new LoyaltyMember(), false));
        signingIn.assertValues(StartupLoginState.Required, StartupLoginState.LoggedIn).assertComplete();

        // In menu mode, with nobody signed in, the login page is not required at start.
        StartupLoginService menuLogin = new StartupLoginServiceImpl(settings(LoginMode.Menu.INSTANCE), new AppSessionDataRepositoryImpl(), members);
        loyaltyData.onNext(data(null, false));
        menuLogin.getStartupLoginRequired().test().assertValues(StartupLoginState.NotRequired);
    }

    @Test
    public void enforcedLoginIsRequiredUntilAMemberSignsIn() {
        UserLoginStatusService enforced = new UserLoginStatusServiceImpl(settings(LoginMode.Enforce.INSTANCE), members);
        // Under enforcement, with no member, login is required.
        assertEquals(LoginStatus.STATUS_LOGIN_REQUIRED, enforced.getLoginActionRequired().blockingFirst());
        loyaltyData.onNext(data(new LoyaltyMember(), false));
        // The first status after a member arrives under enforcement is STATUS_LOGGED_IN_ENFORCED.
        // The next read on the same service is STATUS_LOGGED_IN, so the enforced state is reported
        // once.
        assertEquals(LoginStatus.STATUS_LOGGED_IN_ENFORCED, enforced.getLoginActionRequired().blockingFirst());
        assertEquals(LoginStatus.STATUS_LOGGED_IN, enforced.getLoginActionRequired().blockingFirst());

        UserLoginStatusService optional = new UserLoginStatusServiceImpl(settings(LoginMode.Menu.INSTANCE), members);
        // In menu mode, the member left by the enforced steps reads as logged in.
        assertEquals(LoginStatus.STATUS_LOGGED_IN, optional.getLoginActionRequired().blockingFirst());
        loyaltyData.onNext(data(null, false));
        assertEquals(LoginStatus.STATUS_LOGGED_OUT, optional.getLoginActionRequired().blockingFirst());
    }

    private static LoyaltyRepository.LoyaltyData data(LoyaltyMember member, boolean anonymous) {
        // The first flag is true exactly when a member is given.
        return new LoyaltyRepository.LoyaltyData(member != null, member, anonymous, null, null);
    }

    private static SettingsRepository settings(LoginMode loginMode) {
        ApplicationSettings settings = new ApplicationSettings(null, null, loginMode, MainFlow.Home.INSTANCE,
                false, StartupCinemaSelectionMode.Disabled.INSTANCE, null, false, false);
        return (SettingsRepository) java.lang.reflect.Proxy.newProxyInstance(SettingsRepository.class.getClassLoader(),
                new Class<?>[]{SettingsRepository.class},
                (self, called, args) -> called.getName().equals("getSettings") ? Observable.just(settings) : null);
    }
}
