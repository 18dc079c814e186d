/*
 * Binds the form layout to an injected FeedbackViewModel. The model's three event streams become
 * screen actions through FeedbackNavigatorImpl: success opens the sent screen, failure shows a
 * long toast with the model's message, and dismissal closes the form. All subscriptions sit in one
 * CompositeDisposable, released in onDestroy.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ActivityFeedbackBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection

/**
 * The feedback form: shows FeedbackViewModel's fields, the sent animation on success, the error on
 * failure, and closes when the form is done.
 */
class FeedbackActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFeedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        setSupportActionBar(findViewById(R.id.toolbar))
        val viewModel = Injection.getInjector().getInstance(FeedbackViewModel::class.java)
        // The subject spinner's real entries start at position 2 (the model reads its index so):
        // a prompt and a blank row come first.
        viewModel.feedbackOptionEntries.addAll(0, listOf(getString(R.string.feedback_form_option_prompt), ""))
        // Set after the spinner entries are inserted, so the first bind already shows the prompt
        // rows.
        binding.viewModel = viewModel
        val navigator = FeedbackNavigatorImpl(this)
        // submitSuccess is a BehaviorSubject, so a subscriber attached after a success still
        // receives it and shows the sent screen.
        disposables.add(viewModel.submitSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe { navigator.showSuccessfulScreen() })
        disposables.add(viewModel.submitFailed.observeOn(AndroidSchedulers.mainThread())
                .subscribe { Toast.makeText(this, it, Toast.LENGTH_LONG).show() })
        disposables.add(viewModel.dismissForm.observeOn(AndroidSchedulers.mainThread()).subscribe { navigator.dismissFeedbackForm() })
    }

    override fun onDestroy() {
        // Disposing before super stops navigator calls and toasts once the activity is being
        // destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        fun launchFeedbackActivity(activity: Activity) {
            // Starts the form from any activity; it takes no extras.
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }
}
