/*
 * Drives LoginStateController with a recording bus and a storage proxy that answers
 * getLoyaltyMember with a given member. setCurrent returns the state the controller holds
 * afterwards, so a refused move returns the old state. Each accepted change posts one
 * LoginStateChangedEvent.
 */
package nz.co.garlerex.android.movie.abc.feature.login;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.LoyaltyMemberLoggedOutEvent;

import org.junit.Test;

import unnamed.LoyaltyMember;

/** The login flow moves only along the allowed transitions and tells the bus of each real change. */
public class LoginStateControllerTest {

    /**
     * Every object posted to the bus, in order.
     */
    private final List<Object> posted = new ArrayList<>();

    private final BusInterface bus = new BusInterface() {
        @Override public void post(Object event) { posted.add(event); }
        @Override public void register(Object subscriber) { }
        @Override public void unregister(Object subscriber) { }
    };

    private static LoyaltyMemberStorage storageWith(LoyaltyMember member) {
        // getLoyaltyMember returns the given member and every other method returns null; the
        // stored member decides the starting state.
        return (LoyaltyMemberStorage) Proxy.newProxyInstance(LoyaltyMemberStorage.class.getClassLoader(),
                new Class<?>[]{LoyaltyMemberStorage.class},
                (proxy, method, args) -> method.getName().equals("getLoyaltyMember") ? member : null);
    }

    @Test
    public void loginGoesThroughAnAttemptAndPostsOnlyChanges() {
        LoginStateController controller = new LoginStateController(bus, storageWith(null));

        // Without a member the controller starts at INITIAL, and a jump straight to LOGGED_IN is
        // refused.
        assertEquals(LoginState.INITIAL, controller.setCurrent(LoginState.LOGGED_IN));
        assertEquals(LoginState.LOGIN_ATTEMPT, controller.setCurrent(LoginState.LOGIN_ATTEMPT));
        // Setting the state it already holds changes nothing and posts nothing.
        assertEquals(LoginState.LOGIN_ATTEMPT, controller.setCurrent(LoginState.LOGIN_ATTEMPT));
        assertEquals(LoginState.LOGGED_IN, controller.setCurrent(LoginState.LOGGED_IN));

        // There are two posts, one for the move to LOGIN_ATTEMPT and one for the move to
        // LOGGED_IN.
        assertEquals(2, posted.size());
        assertEquals(LoginState.LOGGED_IN, ((LoginStateChangedEvent) posted.get(1)).getNewState());
    }

    @Test
    public void storedMemberStartsLoggedInAndLogoutEndsIt() {
        LoginStateController controller = new LoginStateController(bus, storageWith(new LoyaltyMember()));
        assertEquals(LoginState.LOGGED_IN, controller.getCurrent());
        // A signed-in member cannot start a sign-up attempt.
        assertEquals(LoginState.LOGGED_IN, controller.setCurrent(LoginState.SIGN_UP_ATTEMPT));

        controller.onLoyaltyMemberLoggedOutEvent(new LoyaltyMemberLoggedOutEvent());

        assertEquals(LoginState.NOT_LOGGED_IN, controller.getCurrent());
        // After logout the controller stays at NOT_LOGGED_IN, and a sign-up attempt is refused
        // from there too.
        assertEquals(LoginState.NOT_LOGGED_IN, controller.setCurrent(LoginState.SIGN_UP_ATTEMPT));
    }
}
