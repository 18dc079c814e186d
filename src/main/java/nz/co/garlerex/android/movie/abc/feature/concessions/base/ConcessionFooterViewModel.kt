/*
 * Backs a concession footer with bindable fields for the commit button, price and savings. Changes
 * to totalSaving or canPayWithPoints rebuild description, and changes to the button label set add
 * mode. commit() sends an analytics add event only in add mode, then emits this model on
 * commitEvent.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackConcessionAdd
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.utils.toRx

import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

class ConcessionFooterViewModel @Inject constructor(
        private val stringResources: StringResources
) : IConcessionFooterViewModel {

    override val commitButtonLabel = ObservableField<String>()
    override val commitAllowed = ObservableBoolean(false)
    override val totalPrice = ObservableField<String>()
    override val canPayWithPoints = ObservableBoolean(false)
    override val totalSaving = ObservableField<String>()
    override val description = ObservableField<String>()

    /**
     * A PublishSubject, so only subscribers present at the time of a commit receive it.
     */
    override val commitEvent = PublishSubject.create<IConcessionFooterViewModel>()

    val analyticsService: IAnalyticsService = Injection.getInjector().getInstance(IAnalyticsService::class.java)

    /**
     * True until a label arrives; afterwards true only when the label exactly equals the
     * add-to-order string.
     */
    private var isAddMode = true

    /**
     * Errors reported by these streams are dropped by the empty handlers.
     */
    init {
        totalSaving.toRx().subscribe(
                { updateDescription() },
                {},
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
        )

        canPayWithPoints.toRx().subscribe(
                { updateDescription() },
                {},
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
        )

        commitButtonLabel.toRx().subscribe(
                { updateMode(it) },
                {},
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
        )
    }

    /**
     * Joins the points notice and the saving text with a newline; e.g. points allowed and saving
     * "Save 2" gives the notice, a line break, then "Save 2", while neither gives an empty
     * description.
     */
    private fun updateDescription() {
        val newDescriptionBuilder = StringBuilder()
        if (canPayWithPoints.get()) {
            newDescriptionBuilder.append(stringResources.getString(R.string.concession_details_pay_with_points_at_end))
        }
        // A null or blank saving adds nothing, so no stray newline follows the notice.
        if (!totalSaving.get().isNullOrBlank()) {
            if (newDescriptionBuilder.isNotEmpty()) {
                newDescriptionBuilder.append("\n")
            }
            newDescriptionBuilder.append(totalSaving.get())
        }
        description.set(newDescriptionBuilder.toString())
    }

    private fun updateMode(buttonName: String) {
        isAddMode = buttonName == stringResources.getString(R.string.concession_add_to_order)
    }

    override fun commit() {
        if (isAddMode) {
            trackConcessionAdd()
        }
        commitEvent.onNext(this)
    }
}
