/*
 * Exercises SocialSignOnServiceImpl with a real SocialSignOnRepositoryImpl over proxy
 * repositories, an in-memory storage flag, and an issuer check read from a field. The loyalty fake
 * answers the external login with whichever ExternalLoginResult the test set, and every proxy call
 * is recorded by name with its first argument. An unlinked result fails with
 * SocialSignOnLoyaltyNotFoundException after keeping the loyalty token and the issuer's details
 * for sign-up. A linked member is logged in and the kept details are cleared.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import io.reactivex.Single;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings;
import nz.co.garlerex.android.movie.abc.feature.loyalty.ExternalLoginResult;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyMemberDetailsRepository;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.DefaultLoyaltyFormFields;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SSOLoginParams;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.repository.SocialSignOnLoyaltyNotFoundException;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.repository.SocialSignOnRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.service.SocialSignOnServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.storage.SocialSignOnStorage;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyTokenPayload;

import org.junit.Test;

import unnamed.LoyaltyMember;

/** Sign-in through an external issuer: a linked member is logged in, an unlinked account is kept for sign-up. */
public class SocialSignOnServiceTest {

    /**
     * Holds the last first argument for each method name across all fakes. A repeated name
     * overwrites the earlier value, and calls with no arguments store null.
     */
    private final Map<String, Object> calls = new HashMap<>();
    /**
     * The loyalty fake reads this when the external login is called, so each test sets it first.
     */
    private ExternalLoginResult externalResult;
    private DefaultLoyaltyFormFields defaults;
    private boolean facebookConfigured = true;
    /**
     * A plain in-memory flag starting false, so tests can read what the service stored.
     */
    private final SocialSignOnStorage storage = new SocialSignOnStorage() {
        boolean value;
        @Override public boolean isLoggedInThroughSocialSignOn() { return value; }
        @Override public void setLoggedInThroughSocialSignOn(boolean v) { value = v; }
    };

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Function<Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args == null ? null : args[0]);
            return answer.apply(new Object[]{method.getName(), args});
        });
    }

    private SocialSignOnServiceImpl service() {
        LoyaltyRepository loyalty = fake(LoyaltyRepository.class, a ->
                a[0].equals("loginLoyaltyMemberFromExternalIssuer") ? Single.just(externalResult) : null);
        LoyaltyMemberDetailsRepository details = fake(LoyaltyMemberDetailsRepository.class, a -> {
            // The argument array sits in the second slot, and its first element is the fields
            // object.
            if (a[0].equals("setDefaultLoyaltySignUpFields")) defaults = (DefaultLoyaltyFormFields) ((Object[]) a[1])[0];
            return null;
        });
        LoyaltySettings settings = fake(LoyaltySettings.class, a -> null);
        // The same loyalty and details fakes are shared by the repository and the service, so
        // calls from either one land in the one calls map.
        return new SocialSignOnServiceImpl(new SocialSignOnRepositoryImpl(loyalty, details), loyalty, details,
                settings, issuer -> facebookConfigured, storage);
    }

    @Test
    public void unlinkedAccountKeepsTheTokenAndTheIssuersDetailsForSignUp() {
        LoyaltyTokenPayload payload = new LoyaltyTokenPayload("s", "u", "Ana", "Reyes", "ana@example.org", null, null, null, null, null, null, null);
        externalResult = new ExternalLoginResult("loyalty-token", payload, null);
        SocialSignOnServiceImpl service = service();

        service.loginLoyaltyWithSignInMethod(SignInMethod.FACEBOOK, "fb-token").test()
                .assertError(SocialSignOnLoyaltyNotFoundException.class);

        // The issuer's token goes to the external login, and the returned loyalty token is kept as
        // the SSO login params.
        assertEquals("fb-token", calls.get("loginLoyaltyMemberFromExternalIssuer"));
        assertEquals(new SSOLoginParams("loyalty-token"), calls.get("setSSOLoginParams"));
        assertEquals(new DefaultLoyaltyFormFields("Ana", "Reyes", "ana@example.org"), defaults);
        assertEquals(SignInMethod.FACEBOOK, service.getCurrentlySelectedSignInMethod());
        // A failed link leaves the selected method on the external issuer and the social sign-on
        // flag unset.
        assertFalse(storage.isLoggedInThroughSocialSignOn());
    }

    @Test
    public void linkedAccountLogsInAndEndsTheExternalSignIn() {
        LoyaltyMember member = new LoyaltyMember();
        externalResult = new ExternalLoginResult(null, null, member);
        SocialSignOnServiceImpl service = service();

        service.loginLoyaltyWithSignInMethod(SignInMethod.FACEBOOK, "fb-token").test().assertValue(member);

        assertTrue(storage.isLoggedInThroughSocialSignOn());
        assertTrue(calls.containsKey("clearSSOLoginParams"));
        // After a linked login the selected method ends as LOYALTY.
        assertEquals(SignInMethod.LOYALTY, service.getCurrentlySelectedSignInMethod());
    }

    @Test
    public void issuersThatAreNotSetUpAreNotOffered() {
        facebookConfigured = false;
        service().getAvailableExternalSignInMethods().test().assertValue(Collections.singletonList(SignInMethod.LOYALTY));
    }
}
