/*
 * Shows the feature settings fragment as this activity's whole content.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import nz.co.garlerex.android.movie.abc.ui.fragments.dialog.FeatureSettingsDialogFragment;

/**
 * Lists the features the server has switched on (from the testing settings).
 */
public class FeatureManagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a restore, the fragment manager brings back the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Added into the content view, the dialog fragment shows its list without a dialog.
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FeatureSettingsDialogFragment())
                    .commit();
        }
    }
}
