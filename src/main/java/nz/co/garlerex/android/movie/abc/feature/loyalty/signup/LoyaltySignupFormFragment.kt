/*
 * Hosts the sign-up form. onCreate injects fields and obtains the view model, and onCreateView
 * configures the view model and binds the list. onStart subscribes to the form elements, the error
 * scroll target and navigation, and onStop clears all three subscriptions. Navigation goes to the
 * login activity when the fragment sits in one, and otherwise to the app's NavigationController.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltySignupFormBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.FormElementAdapter
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginFragment
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import timber.log.Timber

/**
 * The loyalty sign-up form: the header, the member fields the settings ask for, the terms box and
 * the sign-up button. A finished sign-up logs the member in.
 */
class LoyaltySignupFormFragment : VistaContentFragment() {

    /**
     * Set only by injectMembers in onCreate, so it is ready by the time navigate can run.
     */
    @Inject
    private lateinit var navigationController: NavigationController

    private lateinit var viewModel: LoyaltySignupFormViewModel
    private lateinit var binding: FragmentLoyaltySignupFormBinding
    private lateinit var formElementAdapter: FormElementAdapter
    /**
     * Holds the onStart subscriptions, so each start and stop pair adds and clears exactly one
     * set.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view model lookup and before any view is built.
        Injection.getInjector().injectMembers(this)
        viewModel = ViewModelUtils.findOrInjectViewModel(this, LoyaltySignupFormViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resize mode makes the list shrink above the soft keyboard, so lower fields can still be
        // scrolled into view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = FragmentLoyaltySignupFormBinding.inflate(inflater, container, false)
        // configure is called on every view creation, before the binding and before header is read
        // below.
        viewModel.configure()
        binding.viewModel = viewModel
        // The adapter starts empty and gets its rows from formElements once onStart subscribes.
        formElementAdapter = FormElementAdapter(viewModel.header.layoutRes, emptyList())
        binding.formElementList.adapter = formElementAdapter
        binding.formElementList.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    /**
     * formElements is a BehaviorSubject, so each resubscription in onStart replays the latest list
     * at once.
     */
    override fun onStart() {
        super.onStart()
        // The header is the list's first row, so a form element's index is one less than its row.
        viewModel.formElements
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { formElementAdapter.update(listOf(viewModel.header.element) + it) }
            .addTo(disposables)
        // Example: a first invalid element at index 2 scrolls to row 3.
        viewModel.firstErrorElement
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.formElementList.smoothScrollToPosition(it + 1) }
            .addTo(disposables)
        // navigation is a PublishSubject, so an event emitted while the fragment is stopped is
        // never delivered here; errors are only logged.
        viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigate(it) }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onStop() {
        // clear disposes the subscriptions but leaves the container usable for the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onBackPressed(): Boolean {
        // The keyboard is hidden and the view model told first, then the base class decides and
        // its result is returned unchanged.
        KeyboardUtils.hideKeyboard(this)
        viewModel.onBack()
        return super.onBackPressed()
    }

    private fun navigate(navigation: LoyaltyLoginNavigation) {
        // Outside a LoyaltyLoginActivity the NavigationController paths run instead: a successful
        // finish opens the member screen and a failed one does nothing. Navigation kinds other
        // than these two are ignored.
        val loginActivity = activity as? LoyaltyLoginActivity
        when (navigation) {
            is LoyaltyLoginNavigation.LoginFinished ->
                loginActivity?.onLoginResult(navigation.success)
                    ?: if (navigation.success) navigationController.showLoyaltyMember() else Unit
            LoyaltyLoginNavigation.NavSignInPage ->
                loginActivity?.showFragmentEnableBack(LoyaltyLoginFragment(), LoyaltyLoginFragment::class.java.simpleName)
                    ?: navigationController.pushFragment(LoyaltyLoginFragment(), LoyaltyLoginFragment::class.java.simpleName)
            else -> Unit
        }
    }
}
