/*
 * Drives the customer details form, whose view model comes from the global injector in onCreate
 * and is bound in onCreateView. The view model is configured again on every resume. Its saved
 * event is only listened to between onStart and onStop. When that event fires, the hosting
 * activity is given RESULT_OK and finished.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.customer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import nz.co.garlerex.android.movie.abc.databinding.FragmentCustomerDetailBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils

/**
 * The customer details form shown by EditCustomerDetailActivity: once the details are saved the
 * activity ends with RESULT_OK, so the payment screen can read them again.
 */
class EditCustomerDetailFragment : Fragment() {
    lateinit var viewModel: ICustomerDetailViewModel
    private lateinit var binding: FragmentCustomerDetailBinding
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = Injection.getInjector().getInstance(ICustomerDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCustomerDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // No order timer on this modal screen.
        binding.timerBinding.root.visibility = View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen configures the form again.
        viewModel.configure()
    }

    override fun onStart() {
        super.onStart()
        // The activity is null-checked, since the fragment may not be attached when the event
        // fires.
        disposable.add(viewModel.customerDetailsSavedEvent.subscribe {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        })
    }

    override fun onStop() {
        super.onStop()
        // The soft keyboard is hidden as the fragment leaves the screen.
        KeyboardUtils.hideKeyboard(this)
        // clear(), unlike dispose(), keeps the CompositeDisposable usable, so onStart can add to
        // it again.
        disposable.clear()
    }
}
