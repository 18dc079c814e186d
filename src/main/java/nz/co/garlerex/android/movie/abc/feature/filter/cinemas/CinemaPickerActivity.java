/*
 * Hosts the cinema picker layout in an activity that takes its theme and rotation policy from
 * injected UI flow settings, slides in from the bottom on start and slides out again on finish.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;

public class CinemaPickerActivity extends AppCompatActivity
{
	@Inject
	private UiFlowSettings uiFlowSettings;

	private void initializeUIFlow()
	{
		setTheme(uiFlowSettings.getThemeId());
		setRequestedOrientation(uiFlowSettings.getRotationEnabled() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setEnterTransition();
	}

	private void setEnterTransition()
	{
		overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out);
	}

	private void setExitTransition()
	{
		overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom);
	}

	@Override
	public void finish()
	{
		super.finish();
		// The exit animation is set after super.finish, because overridePendingTransition applies
		// to the transition that has just been requested.
		setExitTransition();
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState)
	{
		// Settings are injected first because initializeUIFlow reads them, and the theme is
		// applied before super.onCreate and setContentView so that the layout is inflated with it.
		Injection.getInjector().injectMembers(this);
		initializeUIFlow();
		super.onCreate(savedInstanceState);

		setTitle("");

		setContentView(R.layout.activity_cinema_picker);
	}
}
