/*
 * Shows a change-password form: on view creation it puts a heading element ahead of the view
 * model's form elements and binds them to a RecyclerView. Guice member injection and the view
 * model lookup happen in onCreate, so onCreateView and onResume rely on both being done. While the
 * fragment is resumed it subscribes on the main thread to the view model's success and error
 * streams. Success leaves the screen and shows a confirmation, and errors go to the error
 * presenter. These subscriptions are disposed in onPause and rebuilt in onResume.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyUpdatePasswordBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.FormElementAdapter
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.HeadingFormElement
import nz.co.garlerex.android.movie.abc.feature.title.TitleManager
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import timber.log.Timber

class UpdateMemberPasswordFragment : VistaContentFragment() {

    companion object {
        val TAG: String = UpdateMemberPasswordFragment::class.java.simpleName
    }

    /**
     * This is reassigned on each resume because a disposed CompositeDisposable immediately
     * disposes anything added to it afterwards.
     */
    private var disposable = CompositeDisposable()
    private lateinit var formElementAdapter: FormElementAdapter
    private lateinit var viewModel: UpdateMemberPasswordViewModel
    private lateinit var binding: FragmentLoyaltyUpdatePasswordBinding
    /**
     * Holds the window's soft input mode from before this screen changed it; it is null when there
     * is no activity or window.
     */
    private var previousSoftInputMode: Int? = null

    @Inject
    private lateinit var errorPresenter: IErrorPresenter
    @Inject
    private lateinit var stringResources: StringResources
    @Inject
    private lateinit var titleManager: TitleManager

    // Consumes the back press while a form request is still in progress
    override fun onBackPressed(): Boolean {
        KeyboardUtils.hideKeyboard(this)
        // The keyboard is hidden whether or not the press is consumed; returning false leaves back
        // handling to the host.
        return viewModel.formActivityInProgress.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the injected fields are used in onCreateView and onResume.
        Injection.getInjector().injectMembers(this)

        try {
            // The cast lets the interface class be passed to get(), and the result is cast back to
            // the interface type.
            viewModel = ViewModelProviders.of(this, ViewModelUtils.cachedViewModelFactory)
                .get(UpdateMemberPasswordViewModel::class.java as Class<ViewModel>) as UpdateMemberPasswordViewModel
        } catch (e: Exception) {
            Timber.e(e)
            // Any lookup failure is logged and rethrown, so the fragment never runs without a view
            // model.
            throw RuntimeException("Can not instantiate view model: ${UpdateMemberPasswordViewModel::class.java.canonicalName}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        previousSoftInputMode = activity?.window?.attributes?.softInputMode
        // ADJUST_RESIZE makes the window resize when the keyboard opens, so form fields stay
        // visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = FragmentLoyaltyUpdatePasswordBinding.inflate(inflater, container, false)

        // This throws if the fragment is not attached or the host is not an AppCompatActivity.
        val activity = (this.activity!! as AppCompatActivity)
        val toolbar = binding.actionBar.toolbar
        setupActionBar(activity, toolbar)
        binding.actionBar.toolbar.setTitle(R.string.loyalty_update_change_password)
        binding.viewModel = viewModel
        // configure runs before formElements is read below, and again each time the view is
        // recreated.
        viewModel.configure()

        val title = stringResources.getString(R.string.loyalty_update_change_password)
        val message = stringResources.getString(R.string.loyalty_change_password_form_tip)

        val defaultElements = listOf(
            HeadingFormElement(
                title,
                message
            )
        )
        // The heading always comes first; for example, three view-model fields give a four-element
        // list.
        val formElements = defaultElements + viewModel.formElements

        formElementAdapter = FormElementAdapter(R.layout.form_header_update, formElements = formElements)
        binding.formElementList.adapter = formElementAdapter
        binding.formElementList.layoutManager = LinearLayoutManager(context)

        return binding.root
    }

    override fun onPause() {
        // Stops success and error handling while the screen is paused.
        disposable.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        titleManager.displayTitle("")
        disposable = CompositeDisposable()
        viewModel.updatePasswordSuccess
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // On success the screen is left through the activity's back press, and then the
                // confirmation is shown.
                activity?.onBackPressed()
                errorPresenter.showErrorLong(R.string.loyalty_change_password_success_message)
            }.addTo(disposable)
        viewModel.updatePasswordError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emitted error value is passed unchanged to the presenter.
                errorPresenter.showErrorLong(it)
            }.addTo(disposable)
    }
}
