/*
 * Checks FeatureManagerImpl over the repository and its SharedPreferences storage. Flags come from
 * the getFeatures response, a cinema list narrows where a feature applies, and the stored list
 * answers when the call fails. Both managers share one preferences file, so the online manager
 * must run first to leave the list that the offline one reads.
 */
package nz.co.garlerex.android.movie.abc.feature.featuremanager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.Single;
import nz.co.garlerex.android.movie.mobileApi.models.featuremanager.FeatureEntity;
import nz.co.garlerex.android.movie.mobileApi.models.featuremanager.FeatureResponseEntity;
import nz.co.garlerex.android.movie.mobileApi.service.NewMobileApi;

/**
 * Features the server switches on, per cinema where they vary; the last list is kept for a start
 * without the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureManagerTest {

    @Test
    public void featuresFollowTheServerAndTheLastListServesWhenItFails() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("features", Context.MODE_PRIVATE);
        FeatureResponseEntity response = new FeatureResponseEntity(null, null, Arrays.asList(
                new FeatureEntity("SocialSignOn", null, false),
                new FeatureEntity("RecommendationsCinemas", new String[]{"001"}, true)));
        FeatureManager online = manager(Single.just(response), preferences);

        // A feature in the response with no cinema list is on for any cinema id.
        assertEquals(true, online.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON, "002").blockingGet());
        assertEquals(true, online.getFeature(FeatureManager.FeatureType.RECOMMENDATIONS_CINEMAS, "001").blockingGet());
        // A feature with a cinema list is on only for the listed ids: "001" yes, "002" no.
        assertEquals(false, online.getFeature(FeatureManager.FeatureType.RECOMMENDATIONS_CINEMAS, "002").blockingGet());
        // With a null cinema id, the cinema list is not applied and the feature reads on.
        assertEquals(true, online.getFeature(FeatureManager.FeatureType.RECOMMENDATIONS_CINEMAS, null).blockingGet());
        // A feature missing from the response is off.
        assertEquals(false, online.getFeature(FeatureManager.FeatureType.APP_LAUNCH, null).blockingGet());

        // getFeatures now fails, so answers come from what the online manager left in the shared
        // preferences, cinema rules included.
        FeatureManager offline = manager(Single.error(new java.io.IOException("no server")), preferences);
        assertEquals(true, offline.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON, null).blockingGet());
        assertEquals(false, offline.getFeature(FeatureManager.FeatureType.RECOMMENDATIONS_CINEMAS, "002").blockingGet());
    }

    private static FeatureManager manager(Single<FeatureResponseEntity> features, SharedPreferences preferences) {
        // The proxy returns the given Single for getFeatures and null for any other method.
        NewMobileApi api = (NewMobileApi) Proxy.newProxyInstance(NewMobileApi.class.getClassLoader(), new Class<?>[]{NewMobileApi.class},
                (self, called, args) -> called.getName().equals("getFeatures") ? features : null);
        return new FeatureManagerImpl(new FeatureManagerRepositoryImpl(api, new FeatureManagerStorageImpl(preferences)));
    }
}
