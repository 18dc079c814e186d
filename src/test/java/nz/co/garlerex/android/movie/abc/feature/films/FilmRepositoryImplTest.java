/*
 * Runs FilmRepositoryImpl over the real MobileApiImpl and a Volley queue against a local
 * CinemaServer that serves stubs/cinemaserver.json. The mapping service is a proxy that turns each
 * FilmEntity into a Film with its id, title and cinema ids, and the other collaborators are
 * proxies that return null. The test fetches cinema 0002's films and stops the server. It then
 * checks that cached lists and films still come back, clears the cache, and checks which states
 * the getFilmsForCinemas stream emitted over the whole run. The @Before and @After pair gives each
 * test its own server and queue.
 */
package nz.co.garlerex.android.movie.abc.feature.films;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.Map;

import cinemaserver.CinemaServer;
import io.reactivex.observers.TestObserver;
import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.OrderIdStorage;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.service.MappingService;
import nz.co.garlerex.android.movie.abc.service.MobileApiImpl;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProviderImpl;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProviderImpl;
import nz.co.garlerex.android.movie.abc.utils.ResultData;
import nz.co.garlerex.android.movie.abc.utils.ResultStateError;
import nz.co.garlerex.android.movie.abc.utils.ResultStateIdle;
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading;
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess;
import nz.co.garlerex.android.movie.mobileApi.models.FilmEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The film list as the app reads it: fetched per cinema from the server, then from the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilmRepositoryImplTest {

    private CinemaServer server;
    private RequestQueue queue;
    private String host;

    @Before
    public void start() throws Exception {
        server = new CinemaServer(0, "stubs/cinemaserver.json");
        server.start();
        // The port is read only after start, so every URL that settings builds follows whichever
        // port the server took.
        host = "http://127.0.0.1:" + server.port();
        // NoCache keeps Volley from answering out of its own HTTP cache, so any cached answer seen
        // later comes from the repository. There is one network thread, and
        // ExecutorDelivery(Runnable::run) hands each response over on that thread instead of
        // posting it to the main looper.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1, new ExecutorDelivery(Runnable::run));
        queue.start();
    }

    @After
    public void stop() {
        queue.stop();
        server.stop();
    }

    @Test
    public void filmsAreFetchedPerCinemaThenReadFromTheCache() {
        FilmRepository films = new FilmRepositoryImpl(
                new MobileApiImpl(settings(), queue, proxy(IUserSessionService.class), new HmacProviderImpl(settings(), () -> null), new DateAndIdProviderImpl()),
                () -> (MappingService) Proxy.newProxyInstance(MappingService.class.getClassLoader(), new Class<?>[]{MappingService.class}, (self, called, args) -> {
                    // Whichever MappingService method is called, its first argument is cast to
                    // FilmEntity, so a call whose first argument is anything else throws
                    // ClassCastException.
                    FilmEntity entity = (FilmEntity) args[0];
                    Film film = new Film(entity.getId(), entity.getTitle());
                    film.setCinemaIds(entity.getCinemaIds());
                    return film;
                }),
                new UserSessionManager(proxy(LoyaltyRepository.class), proxy(OrderIdStorage.class)));
        // The observer subscribes before any fetch, so it records the stream from its very first
        // state.
        TestObserver<ResultData<List<Film>>> states = films.getFilmsForCinemas(Collections.emptyList()).test();

        List<Film> atSecondCinema = films.getFilms(Collections.singletonList("0002"), true, false).blockingGet();
        // Sets compare the ids without regard to the order in which the server or the cache
        // returns them.
        assertEquals(new TreeSet<>(Arrays.asList("HO00000101", "HO00000102", "HO00000104")), new TreeSet<>(ids(atSecondCinema)));
        // All four films come back, including HO00000103, which is not at 0002 and is looked up by
        // id once the server is gone.
        assertEquals(4, films.getAllFilms().blockingGet().size());
        assertEquals(new TreeSet<>(Arrays.asList("HO00000101", "HO00000102", "HO00000104")), new TreeSet<>(ids(films.getFilmsForCinemaSync("0002"))));

        server.stop();
        // With the server gone, cached lists and films are still answered.
        assertSame(atSecondCinema, films.getFilms(Collections.singletonList("0002"), true, false).blockingGet());
        assertEquals("Night Shift", films.getFilmById("HO00000103").blockingGet().getTitle());
        // Even with the server stopped, the refresh completes with a value; an error would make
        // blockingGet throw.
        assertNotNull(films.refreshFilmList(Collections.singletonList("0002"), false).blockingGet());

        films.clearCache();
        // After clearCache, the synchronous lookup of a film that was fetched earlier returns
        // null.
        assertNull(films.getFilmForId("HO00000103"));
        List<Object> seen = new ArrayList<>();
        // Each state is reduced to its class, so the run can be compared against the expected
        // sequence of state types.
        for (ResultData<List<Film>> state : states.values()) seen.add(state.getState().getClass());
        // The film lists follow the fetch of all cinemas' films only, not the second cinema's fetch and refresh.
        assertEquals(Arrays.asList(ResultStateIdle.class, ResultStateLoading.class, ResultStateSuccess.class, ResultStateIdle.class), seen);
    }

    private static List<String> ids(List<Film> films) {
        List<String> ids = new ArrayList<>();
        for (Film film : films) ids.add(film.getId());
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        // Every method of the proxy returns null; a method with a primitive return type would
        // therefore throw NullPointerException when its result is unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, called, args) -> null);
    }

    private ConnectivitySettings settings() {
        // Every URL points at the local server, no cinema is excluded and ETags are off.
        return new ConnectivitySettings() {
            public String[] getExcludedCinemaIds() { return new String[0]; }
            public int getDataRefreshMinutes() { return 0; }
            public String getHostUrl() { return host; }
            public String getClientClass() { return null; }
            public String getClientId() { return null; }
            public String getODataUrl() { return host + "/WSVistaWebClient/OData.svc"; }
            public String getApiV1Url() { return host + "/WSVistaWebClient/api/mobile/v1"; }
            public String getApiV2Url() { return host + "/WSVistaWebClient/api/mobile/v2"; }
            public boolean isEtagEnabled() { return false; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
            public String getConnectApiToken() { return null; }
            public String getCdnUrl() { return host + "/CDN"; }
        };
    }
}
