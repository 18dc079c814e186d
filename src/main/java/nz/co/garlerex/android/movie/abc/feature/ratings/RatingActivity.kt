/*
 * Puts the rating form fragment in the content frame, passing on a booking id and a film id,
 * either of which may be null. Back is offered to the form first. Every finish then reports
 * RESULT_OK or RESULT_CANCELED to NavigationController, chosen by whether back ended the activity.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ActivityRatingBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController

/**
 * Hosts the rating form of a booking's visit or of a film. The form ends itself with RESULT_OK;
 * back ends it cancelled. The navigation controller hears which, through onActivityCompleted.
 */
class RatingActivity : AppCompatActivity() {
    /**
     * Set only by a back press that the form does not consume. finish reads it to choose the
     * result it reports.
     */
    private var cancelled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityRatingBinding>(this, R.layout.activity_rating)
        // On recreation the fragment manager restores the form itself. Adding a new one would
        // replace it and lose what was entered.
        if (savedInstanceState == null) {
            val form = UserRatingFormContentFragment.newInstance(intent.getStringExtra(EXTRA_BOOKING_ID), intent.getStringExtra(EXTRA_FILM_ID))
            supportFragmentManager.beginTransaction().replace(R.id.activity_main_content_frame, form, UserRatingFormContentFragment.TAG).commit()
        }
    }

    /** The form keeps the user here while a changed rating is unsaved (it asks first). */
    override fun onBackPressed() {
        val form = supportFragmentManager.findFragmentByTag(UserRatingFormContentFragment.TAG) as? UserRatingFormContentFragment
        // A true return means the form handled back itself, so the activity stays open.
        if (form == null || !form.onBackPressed()) {
            cancelled = true
            super.onBackPressed()
        }
    }

    /**
     * Runs on every finish, including the form's own call, and any finish not caused by back
     * counts as RESULT_OK.
     */
    override fun finish() {
        super.finish()
        // The outcome goes to the navigation controller rather than through setResult.
        Injection.getInjector().getInstance(NavigationController::class.java)
            .onActivityCompleted(if (cancelled) Activity.RESULT_CANCELED else Activity.RESULT_OK)
    }

    companion object {
        private const val EXTRA_BOOKING_ID = "bookingId"
        private const val EXTRA_FILM_ID = "filmId"

        /**
         * Started with startActivity rather than for a result, which is why the outcome is passed
         * on from finish.
         */
        fun launch(activity: Activity, bookingId: String?, filmId: String?) {
            activity.startActivity(Intent(activity, RatingActivity::class.java)
                .putExtra(EXTRA_BOOKING_ID, bookingId).putExtra(EXTRA_FILM_ID, filmId))
        }
    }
}
