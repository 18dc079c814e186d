/*
 * Base fragment that injects its members in onCreate and manages one alert dialog at a time,
 * either an error dialog or a processing dialog. It remembers the dialog's type and string
 * resource so the dialog can be reopened after the fragment is recreated: onSaveInstanceState
 * writes a flag and resource id, and onCreate reads them back and shows the dialog again. When the
 * subclass implements StatefulProgressButton, progress display and button state go through
 * StatefulProgressButtonUtils. That saved button state is read in onCreate and applied in
 * onActivityCreated.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.interfaces.ITouchEnabler;
import nz.co.garlerex.android.movie.abc.interfaces.StatefulProgressButton;
import nz.co.garlerex.android.movie.abc.utils.StatefulProgressButtonUtils;

import com.google.inject.Inject;
import unnamed.Logger;

/**
 * Base fragment class
 */
public class VistaFragment extends Fragment
{
	@Inject
	private OrderState orderState;

	public OrderState getOrderState()
	{
		return orderState;
	}

	@Inject
	private VistaApplication vistaApplication;

	// region Types
	public enum DialogType
	{
		/**
		 * NONE means no dialog is tracked. ERROR and PROCESSING select which pair of bundle keys
		 * onSaveInstanceState writes.
		 */
		NONE, ERROR, PROCESSING
	}

	// endregion
	// region Fields
	private static final String STATE_PROCESSING_DIALOG_RESOURCE_ID = "processingDialogResourceId";
	private static final String STATE_SHOWING_PROCESSING_DIALOG = "showingProcessingDialog";
	private static final String STATE_ERROR_DIALOG_RESOURCE_ID = "errorDialogResourceId";
	private static final String STATE_SHOWING_ERROR_DIALOG = "showingErrorDialog";
	/**
	 * Only the latest dialog is held. Each show method first dismisses the previous one, so at
	 * most one dialog from this fragment is open.
	 */
	private AlertDialog mCurrentDialog;
	/**
	 * String resource of the tracked dialog, saved with its type so the same message can be
	 * rebuilt on recreation.
	 */
	private int mCurrentDialogResource;
	private DialogType mCurrentDialogType = DialogType.NONE;
	/**
	 * Button state read from the bundle in onCreate and held until onActivityCreated applies it.
	 * clearProgressState drops it so that it is not applied.
	 */
	private StatefulProgressButton.SavedState mSavedState;

	// endregion
	// region Public Methods
	public void clearProgressState()
	{
		mSavedState = null;
	}

	public void dismissProcessingDialog()
	{
		// The reference to the dismissed dialog is kept. Resetting the type to NONE is what stops
		// it from being saved and reopened.
		if (mCurrentDialog != null)
			mCurrentDialog.dismiss();
		mCurrentDialogType = DialogType.NONE;
	}

	public StatefulProgressButton.SavedState getSavedState()
	{
		return mSavedState;
	}

	public void hideProgress(int id)
	{
		// Does nothing unless the subclass implements StatefulProgressButton. This overload passes
		// the resource id with null text, while the CharSequence overload passes 0 with the text.
		if (this instanceof StatefulProgressButton)
			StatefulProgressButtonUtils.hideProgress((StatefulProgressButton) this, getActivity(), id, null);
	}

	public void hideProgress(CharSequence text)
	{
		if (this instanceof StatefulProgressButton)
			StatefulProgressButtonUtils.hideProgress((StatefulProgressButton) this, getActivity(), 0, text);
	}

	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		if (mSavedState != null)
			applySavedState();
	}

	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);

		// Injected fields such as orderState stay null until this line runs.
		Injection.getInjector().injectMembers(this);

		Logger.instance.debug(getClass().getSimpleName());

		if (bundle != null)
		{
			// When both flags are present, the processing dialog wins. onSaveInstanceState writes
			// only one of them at a time.
			if (bundle.getBoolean(STATE_SHOWING_PROCESSING_DIALOG, false))
				showProcessingDialog(bundle.getInt(STATE_PROCESSING_DIALOG_RESOURCE_ID));
			else if (bundle.getBoolean(STATE_SHOWING_ERROR_DIALOG, false))
				showErrorDialog(bundle.getInt(STATE_ERROR_DIALOG_RESOURCE_ID));
		}

		// restore its enabled state by the same saved instance state
		if (bundle != null && bundle.containsKey("buttonEnabled") && this instanceof StatefulProgressButton)
			mSavedState = StatefulProgressButtonUtils.getSavedState(bundle);
	}

	public void onDestroy()
	{
		super.onDestroy();

		// Closes any dialog created here so that it does not stay showing after the fragment is
		// destroyed.
		dismissProcessingDialog();

		Logger.instance.debug(getClass().getSimpleName());
	}

	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		if (this instanceof StatefulProgressButton)
			StatefulProgressButtonUtils.saveState((StatefulProgressButton) this, outState);

		// Only the type and resource id are saved, not format arguments. An error dialog shown
		// with arguments is therefore reopened through getString(resId) alone.
		switch (mCurrentDialogType)
		{
			case NONE:
				break;
			case ERROR:
				outState.putBoolean(STATE_SHOWING_ERROR_DIALOG, true);
				outState.putInt(STATE_ERROR_DIALOG_RESOURCE_ID, mCurrentDialogResource);
				break;
			case PROCESSING:
				outState.putBoolean(STATE_SHOWING_PROCESSING_DIALOG, true);
				outState.putInt(STATE_PROCESSING_DIALOG_RESOURCE_ID, mCurrentDialogResource);
				break;
		}
	}

	public void setWindowTouchEnabled(boolean isTouchEnabled)
	{
		final FragmentActivity activity = getActivity();
		// Returns quietly while detached. The touch switch reaches only activities that implement
		// ITouchEnabler.
		if (activity == null)
			return;

		if (activity instanceof ITouchEnabler)
			((ITouchEnabler) activity).setTouchEnabled(isTouchEnabled);
	}

	/**
	 * Shows a simple OK dialog
	 *
	 * @param resId The string resource identifier to show
	 */
	public void showErrorDialog(int resId, Object... arguments)
	{
		dismissProcessingDialog();

		if (getActivity() != null)
		{
			final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
			dialogBuilder.setCancelable(false);

			// With no arguments the plain string is used. Otherwise the arguments fill the
			// resource's placeholders; for example, a resource "%1$d seats left" with argument 3
			// gives "3 seats left".
			final String errorMessageString = arguments.length == 0 ? getString(resId) : getString(resId, arguments);
			dialogBuilder.setMessage(errorMessageString);
			dialogBuilder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
					// OK only resets the type, while the positive button closes the dialog itself.
					// A dialog closed this way is no longer saved or restored.
					mCurrentDialogType = DialogType.NONE;
				}
			});

			mCurrentDialog = dialogBuilder.create();
			mCurrentDialog.show();

			// Type and resource are recorded only after a dialog is actually shown. With no
			// activity, the only effect is the earlier reset to NONE.
			mCurrentDialogType = DialogType.ERROR;
			mCurrentDialogResource = resId;
		}
	}

	public void showProcessingDialog(int resId)
	{
		dismissProcessingDialog();

		Activity activity = getActivity();
		if (activity != null)
		{
			final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

			LayoutInflater inflater = activity.getLayoutInflater();
			View dialogLayout = inflater.inflate(R.layout.dialog_processing, null);

			TextView text = (TextView) dialogLayout.findViewById(R.id.dialog_processing_text);
			// The text is set only if the inflated layout contains the processing text view; the
			// dialog is shown either way.
			if (text != null)
			{
				text.setText(resId);
			}

			dialogBuilder.setView(dialogLayout);
			// Being non-cancelable, it stays until dismissProcessingDialog, another show call or
			// onDestroy closes it.
			dialogBuilder.setCancelable(false);

			mCurrentDialog = dialogBuilder.create();
			mCurrentDialog.show();
			mCurrentDialogType = DialogType.PROCESSING;
			mCurrentDialogResource = resId;
		}
	}

	public void showProgress()
	{
		// Defaults to animated progress.
		showProgress(true);
	}

	public void showProgress(boolean animate)
	{
		if (this instanceof StatefulProgressButton)
			StatefulProgressButtonUtils.showProgress((StatefulProgressButton) this, getActivity(), animate);
	}

	// endregion
	// region Private Methods
	private void applySavedState()
	{
		if (this instanceof StatefulProgressButton)
			StatefulProgressButtonUtils.applySavedState((StatefulProgressButton) this, mSavedState);
	}
	// endregion
}
