/*
 * Drives FilmSessionsViewModel with reflective proxy fakes plus real calendar, filtering and
 * session-list objects, over three sessions at two cinemas. Loading lists the first day that has
 * sessions. Choosing a new calendar date lists that day and writes the day's start into the order.
 * Picking a session stores it in the order and sends CONTINUE to the state machine.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import android.app.Application
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.appservice.AdvanceSalesService
import nz.co.garlerex.android.movie.abc.appservice.BusinessCalendar
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData
import nz.co.garlerex.android.movie.abc.dataprovider.settings.BusinessSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.feature.sessions.services.SessionFilteringService
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.NotDeliverableHelper
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer
import org.jdeferred.impl.DeferredObject
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A film's sessions listed day by day, and the one picked going into the order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilmSessionsViewModelTest {

    /**
     * Proxies interface T and passes each call's method name and arguments (an empty array when
     * there are none) to answer. When answer gives null, boolean and int returns get false and 0,
     * because a null primitive return makes the proxy throw. String returns get a non-null string,
     * and every other type gets null.
     */
    private inline fun <reified T> stub(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                String::class.java -> ""
                else -> null
            }
        } as T

    private fun session(id: String, cinemaId: String, showtime: DateTime) = Session().apply {
        setID(id)
        setCinemaId(cinemaId)
        setFilmId("f1")
        setShowtime(showtime)
    }

    @Test
    fun sessionsOfTheChosenDayAreListedAndThePickedOneGoesIntoTheOrder() {
        // Sessions fall 19 and 21 hours after this midnight at two cinemas, and 10 hours after it
        // two days later, which leaves an empty day between them.
        val day = DateTime(2030, 3, 4, 0, 0)
        val early = session("s1", "c1", day.plusHours(19))
        val late = session("s2", "c2", day.plusHours(21))
        val later = session("s3", "c1", day.plusDays(2).plusHours(10))
        val film = Film("f1", "Film")

        // Acts as the order: setX(v) stores v under the key X, and getX or isX reads it back, so
        // assertions can read properties by name.
        val order = HashMap<String, Any?>()
        val orderState = stub<OrderState> { name, args ->
            when {
                name.startsWith("set") && args.size == 1 -> { order[name.removePrefix("set")] = args[0]; Unit }
                name.startsWith("get") -> order[name.removePrefix("get")]
                name.startsWith("is") -> order[name.removePrefix("is")]
                else -> null
            }
        }
        val actions = ArrayList<Any?>()
        // Records each action passed to next and returns a promise that nothing resolves.
        val stateMachine = stub<IStateMachine> { name, args -> if (name == "next") { actions.add(args[0]); DeferredObject<Any, Any, Any>().promise() } else null }
        val films = stub<FilmRepository> { name, _ ->
            when (name) {
                "getFilms" -> Single.just(listOf(film))
                "getFilmById" -> Single.just(film)
                "getFilmForId" -> film
                else -> null
            }
        }
        val strings = stub<StringResources> { _, _ -> "text" }
        // The business day starts at midnight, so each session's day is its calendar day.
        val calendar = BusinessCalendar(object : BusinessSettings {
            override fun getStartTimeOfDay() = 0
            override fun getStartDayOfWeek() = "Monday"
        })
        val filtering = SessionFilteringService(FilmCategorizer(), films,
            FilterData(stub(), stub(), null, stub { name, _ -> if (name.startsWith("getPreferred")) emptyList<String>() else null }))

        val cinemas = CinemaData().apply { data = listOf("c1", "c2").map { id -> Cinema().apply { setId(id); setName("Cinema $id") } } }
        // The sessions fake returns all three sessions, and the cinema-row fake returns its first
        // argument, so the published rows hold the session objects themselves.
        val viewModel = FilmSessionsViewModel(cinemas, stub { name, _ -> if (name == "getCinemasForFilm") Single.just(emptyList<Any>()) else null },
            stub(), stub(), stub(), films, filtering,
            stub { name, _ -> if (name == "getSessionsForFilm") Single.just(listOf(early, late, later)) else null },
            AdvanceSalesService(FilmCategorizer(), stub(), strings), stub(), calendar, NotDeliverableHelper(null, null, null),
            stub(), orderState, stub(), SeatingData(), SessionListsModel(strings, filtering, stub()),
            stub { name, args -> if (name == "getCinemaRowModels") Single.just(args[0]) else null },
            stateMachine, strings, stub(), stub())

        // Subscribed before loading, so every emitted list is captured.
        val rows = TestObserver<List<Any>>()
        viewModel.rowsObservable.subscribe(rows)
        viewModel.init("f1")
        viewModel.loadData(false)

        // The first day with sessions is chosen: its sessions at every cinema, under the calendar.
        assertEquals(listOf(viewModel.sessionsCalendarViewModel, early, late), rows.values().last())
        // The day's start is stored, not the first session's time.
        assertEquals(day, order["CurrentlySelectedDate"])

        // Noon two days on selects that day, which leaves only the 10:00 session.
        viewModel.sessionsCalendarViewModel.setSelectedDate(day.plusDays(2).plusHours(12))
        assertEquals(listOf(viewModel.sessionsCalendarViewModel, later), rows.values().last())
        assertEquals(day.plusDays(2), order["CurrentlySelectedDate"])

        viewModel.onSessionSelected(SessionModel(later, "10:00", "am"))
        // Picking stores the session in the order and advances the state machine once with
        // CONTINUE.
        assertEquals(later, order["SelectedSession"])
        assertEquals(listOf<Any?>(Action.CONTINUE), actions)
    }
}
