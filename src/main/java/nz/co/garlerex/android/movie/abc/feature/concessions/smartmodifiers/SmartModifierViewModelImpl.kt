/*
 * Keeps the per-modifier choices for one concession item and publishes row view data for them.
 * init loads the cinema synchronously and the item asynchronously, adds a default
 * SelectedSmartModifier for each modifier that has no selection yet, then emits the row models on
 * selectedSmartModifiers. The toggle, remove and addBack handlers change matching selections in
 * place, send an analytics event, and copy the new flags into the existing row models before
 * emitting them again. init must run before any handler or saveChanges because selections is
 * lateinit. All subscriptions live in one CompositeDisposable that is cleared when the ViewModel
 * is cleared.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackItemAddBack
import nz.co.garlerex.android.movie.abc.analytics.trackItemRemove
import nz.co.garlerex.android.movie.abc.analytics.trackToggleItemExtra
import nz.co.garlerex.android.movie.abc.analytics.trackToggleItemOnSide
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import timber.log.Timber

class SmartModifierViewModelImpl @Inject constructor(
    val concessionsService: ConcessionsService,
    val cinemaService: CinemaService,
    val currencyDisplayFormatting: CurrencyDisplayFormatter,
    val stringResources: StringResources,
    override val analyticsService: IAnalyticsService) :
        ViewModel(),
        SmartModifierViewModel {
    public override fun onCleared() = disposables.clear()

    /**
     * Filled only by init and then changed in place by every handler; saveChanges emits this same
     * list.
     */
    private lateinit var selections: MutableList<SelectedSmartModifier>
    /**
     * Starts with an empty list so subscribers get a value at once, and emitSmartModifierRowModels
     * can read the current rows from value.
     */
    override val selectedSmartModifiers =
        BehaviorSubject.createDefault<List<SmartModifierViewData>>(emptyList())
    override val error = PublishSubject.create<String>()
    override val saveChangesEvent =
        PublishSubject.create<Optional<List<SelectedSmartModifier>>>()
    /**
     * May stay null, and is passed to the currency formatter unchanged.
     */
    private var cinema: Cinema? = null
    override fun init(
        smartModifierSelections: List<SelectedSmartModifier>,
        concessionId: String,
        cinemaId: String) {
        // Copies the list so defaults added below do not grow the caller's list, but the elements
        // are the caller's objects, so later toggles also change those.
        selections = smartModifierSelections.toMutableList()
        cinema = cinemaService.getCinemaForIdSync(cinemaId)
        concessionsService.getConcessionItemById(cinemaId, concessionId)
            // Modifiers without a selection yet get a default one added to the selections
            .map { it.smartModifiers.map {
                // Matches by itemId and takes the first match; a missing one is created with its
                // defaults and appended, so each loaded modifier ends up with a selection.
                val sm = selections.find { sm -> sm.itemId == it.modifierId } ?: SelectedSmartModifier(it.modifierId).also { sm -> selections.add(sm)}
                buildSmartModifierRowModel(it, sm)
            }
            }
            .subscribeBy(
                onError = { Timber.e(it); error.onNext("can not get smart modifier") },
                onSuccess = { selectedSmartModifiers.onNext(it) }
            )
            .addTo(disposables)
    }

    private fun buildSmartModifierRowModel(
        smartModifier: ConcessionModifier,
        modifier: SelectedSmartModifier): SmartModifierViewData {

        return SmartModifierViewData(
            smartModifier.modifierId).apply {
            this.description.set(smartModifier.modifierDescription)

            // A zero price leaves the price field unset, so the row shows no add-price text; 150
            // cents would go through the cinema's currency formatter and then into
            // add_price_format.
            if(smartModifier.priceInCents != 0) {
                this.priceInCents.set(
                    stringResources.getString(
                        R.string.add_price_format,
                        currencyDisplayFormatting.formatCurrencyForCinema(
                            cinema,
                            smartModifier.priceInCents.toLong())))
            }
            this.extra.set(modifier.extra)
            this.onSide.set(modifier.onSide)
            this.remove.set(modifier.remove)
            this.extraEnabled.set(modifier.extraEnabled)
        }
    }

    /**
     * Updates the row objects already emitted rather than building new ones, then emits the same
     * list instance again. first throws if a row has no selection with its itemId; init adds a
     * selection for every loaded row, so this holds after init.
     */
    private fun emitSmartModifierRowModels(selections: List<SelectedSmartModifier>) {
        val models = selectedSmartModifiers.value ?: emptyList()
        models.forEach { m ->
            val modifier = selections.first { sm -> sm.itemId == m.itemId }
            m.extra.set(modifier.extra)
            m.onSide.set(modifier.onSide)
            m.remove.set(modifier.remove)
            m.extraEnabled.set(modifier.extraEnabled)
            }
        (selectedSmartModifiers as BehaviorSubject).onNext(models)
        }

    /**
     * Flips extra on every selection whose itemId matches, and logs an event for each.
     */
    override fun toggleExtra(item: SmartModifierViewData) {
        selections.forEach {
            if (it.itemId == item.itemId) {
                Timber.d("toggleExtra ${item.itemId} from ${it.extra} to ${!it.extra}")
                it.extra = !it.extra
                trackToggleItemExtra(it.extra, it.itemId)
            }
        }
        emitSmartModifierRowModels(selections)
    }

    override fun toggleOnSide(item: SmartModifierViewData) {
        selections.forEach {
            if (it.itemId == item.itemId) {
                Timber.d("toggleOnSide ${item.itemId} from ${it.onSide} to ${!it.onSide}")
                it.onSide = !it.onSide
                trackToggleItemOnSide(it.onSide, it.itemId)
            }
        }
        emitSmartModifierRowModels(selections)
    }

    /**
     * Clears extra and onSide along with setting remove, so a removed modifier keeps no extra or
     * on-side choice.
     */
    override fun remove(item: SmartModifierViewData) {
        selections.forEach {
            if (it.itemId == item.itemId) {
                Timber.d("toggleRemove ${item.itemId}  to false")
                it.onSide = false
                it.extra = false
                it.remove = true
                trackItemRemove(it.itemId)
            }
        }
        emitSmartModifierRowModels(selections)
    }

    /**
     * Returns the modifier to plain defaults, so extra or on-side choices made before remove are
     * not restored.
     */
    override fun addBack(item: SmartModifierViewData) {
        selections.forEach {
            if (it.itemId == item.itemId) {
                Timber.d("toggleRemove ${item.itemId}  to true")
                it.onSide = false
                it.extra = false
                it.remove = false
                trackItemAddBack(it.itemId)
            }
        }
        emitSmartModifierRowModels(selections)
    }

    override fun saveChanges() {
        // Emits the live list, so handlers called after saving still change the objects that were
        // sent.
        saveChangesEvent.onNext(selections.asOptional())
    }

    private val disposables = CompositeDisposable()
}
