/*
 * Shows the territory selection in its own activity and hands back presses to the fragment first.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import nz.co.garlerex.android.movie.abc.R

/**
 * Hosts the territory selection at start, before the main screen exists.
 */
class TerritorySelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_territory_selection)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and a replace here would discard it with its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.territory_selection_content, TerritorySelectionFragment(), TAG)
                .commit()
        }
    }

    /**
     * The fragment decides: it keeps the user here until a territory is saved, else finishes this.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG) as? TerritorySelectionFragment
        // The fragment returns true when it has handled the press; if it is missing or returns
        // false, the default back press finishes the activity.
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Links the fragment added in onCreate to the lookup in onBackPressed.
         */
        private const val TAG = "TerritorySelectionFragment"
    }
}
