/*
 * Shows the member's editable details in a list and reacts to the view model's streams. A loaded
 * form fills the adapter, a successful update leaves the screen through the activity's back press,
 * and a failed one shows a long error message. The view model is obtained in onCreate, before
 * onCreateView binds the layout to it. Subscriptions live only from onResume to onPause. The form
 * comes back on resume because its subject replays the last list, but outcome events sent while
 * paused are published without replay and are not seen.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyUpdateFormBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.FormElementAdapter
import nz.co.garlerex.android.movie.abc.feature.title.TitleManager
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils

/**
 * The member's details as a form; the button sends the changes, and a successful update leaves
 * the screen.
 */
class UpdateMemberDetailsFragment : VistaContentFragment() {

    companion object {
        val TAG: String = UpdateMemberDetailsFragment::class.java.simpleName
    }

    /**
     * Kept as a var because a disposed CompositeDisposable disposes anything added to it later, so
     * onResume needs a fresh one each time.
     */
    private var disposable = CompositeDisposable()
    /**
     * Given the form_header_update layout and no rows; rows arrive only when formElements emits in
     * onResume.
     */
    private val formElementAdapter = FormElementAdapter(R.layout.form_header_update, emptyList())
    private lateinit var viewModel: UpdateMemberDetailsViewModel
    private lateinit var binding: FragmentLoyaltyUpdateFormBinding

    @Inject
    private lateinit var errorPresenter: IErrorPresenter
    @Inject
    private lateinit var titleManager: TitleManager

    // The back press is consumed while the update is being sent.
    override fun onBackPressed(): Boolean {
        // The keyboard is hidden whether or not the back press is consumed.
        KeyboardUtils.hideKeyboard(this)
        // Consumed only while submitForm has submitting set, so the user can't leave halfway
        // through an update.
        return viewModel.submitting.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, which reads errorPresenter and titleManager.
        Injection.getInjector().injectMembers(this)
        // The implementation class is requested from the cached factory, so the same view model is
        // returned across a rotation.
        viewModel = ViewModelProviders.of(this, ViewModelUtils.cachedViewModelFactory)
            .get(UpdateMemberDetailsViewModelImpl::class.java)
            // A view model kept over a rotation already holds the form with the user's edits.
            .also { if (!it.formElements.hasValue() && !it.loading.get()) it.loadForm() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoyaltyUpdateFormBinding.inflate(inflater, container, false)
        setupActionBar(requireActivity() as AppCompatActivity, binding.actionBar.toolbar)
        binding.actionBar.toolbar.setTitle(R.string.loyaltydetails_update_details)
        // viewModel is lateinit and is set in onCreate, which runs before this.
        binding.viewModel = viewModel
        binding.formElementList.adapter = formElementAdapter
        binding.formElementList.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onPause() {
        // Only this screen's subscriptions stop here; the view model's own load and submit work
        // keeps running.
        disposable.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Blanks the shared title; this screen's title is shown on its own toolbar, set in
        // onCreateView.
        titleManager.displayTitle("")
        disposable = CompositeDisposable()
        // The view model's form is a BehaviorSubject, so a resumed screen gets the current list at
        // once, including the user's edits held in its elements.
        viewModel.formElements
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { formElementAdapter.update(it) }
            .addTo(disposable)
        viewModel.updateSuccess
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { activity?.onBackPressed() }
            .addTo(disposable)
        viewModel.updateError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorPresenter.showErrorLong(it) }
            .addTo(disposable)
    }
}
