/*
 * Presents a list of items, each with an optional subtitle, as a multiple-choice screen that is
 * opened for a result through the static open method. The arguments travel as intent extras and
 * are read back in onCreate to build a MultiItemArrayAdapter. Every change the adapter reports
 * overwrites the activity result with the selected indices, in the order they were ticked. A
 * selection changed before recreation is saved and then restored in preference to the intent's
 * initial selection. If nothing is changed, no result is set and the caller receives no data.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ActivitySelectionListBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.MultiItemArrayAdapter.MultiLineItem;

import org.apache.commons.lang3.ArrayUtils;
import com.google.inject.Inject;

/**
 * A generic multiple selection list dialog.
 */
public class MultiSelectionListActivity extends AppCompatActivity implements MultiItemArrayAdapter.MultiItemArrayAdapterSelectionListener
{
	private static final String KEY_ITEMS = "SelectionListActivity.KEY_ITEMS";
	private static final String KEY_SUBTITLES = "SelectionListActivity.KEY_SUBTITLES";
	private static final String KEY_TITLE = "SelectionListActivity.KEY_TITLE";
	private static final String KEY_SELECTED_ITEM_INDICES = "SelectionListActivity.KEY_SELECTED_ITEM_INDICES";
	private static final String KEY_MAX_ITEMS = "SelectionListActivity.KEY_MAX_ITEMS";
	private static final String KEY_SAVED_SELECTION = "SelectionListActivity.KEY_SAVED_SELECTION";
	/**
	 * The only extra placed in the result; its value is the int array of selected indices.
	 */
	public static final String KEY_MULTI_SELECTION_RESULTS = "nz.co.garlerex.android.movie.abc.feature.filter.cinemas.SelectionListActivity.KEY_SINGLE_SELECTED_INDEX";
	@Inject
	private UiFlowSettings mUiFlowSettings;

	public ListView mListView;

	public Toolbar mToolbar;

	private MultiItemArrayAdapter mAdapter;
	private LinkedList<Integer> mMultiItemSelection;
	/**
	 * Set once the user changes the selection or a selection is restored; it decides whether the
	 * selection is saved to instance state.
	 */
	private boolean mSelectionChanged;

	private void finishWithTransition()
	{
		finish();
		setExitTransition();
	}

	private String getDialogTitle()
	{
		return getIntent().getStringExtra(KEY_TITLE);
	}

	private int[] getInitialSelectedIndices()
	{
		return getIntent().getIntArrayExtra(KEY_SELECTED_ITEM_INDICES);
	}

	private String[] getItems()
	{
		return getIntent().getStringArrayExtra(KEY_ITEMS);
	}

	private int getMaxItemsSelectable()
	{
		return getIntent().getIntExtra(KEY_MAX_ITEMS, 0);
	}

	private String[] getSubtitles()
	{
		return getIntent().getStringArrayExtra(KEY_SUBTITLES);
	}

	private void initActionBar()
	{
		setSupportActionBar(mToolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setIcon(android.R.color.transparent);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(getDialogTitle());
	}

	public static int[] listToPrimitiveArray(List<Integer> list)
	{
		// For example, [4, 1] becomes the int array {4, 1}, and an empty list gives the shared
		// empty array.
		Integer[] integerArray = list.toArray(new Integer[list.size()]);

		if (integerArray == null)
		{
			return null;
		}
		if (integerArray.length == 0)
		{
			return ArrayUtils.EMPTY_INT_ARRAY;
		}
		final int[] primitiveArray = new int[integerArray.length];
		for (int i = 0; i < integerArray.length; i++)
		{
			primitiveArray[i] = integerArray[i].intValue();
		}
		return primitiveArray;
	}

	/**
	 * The result goes to the given activity's onActivityResult under requestCode. Subtitles may be
	 * null, but when given they must match items in size, and selectedIndices must not be null.
	 */
	public static void open(final Activity activity, int requestCode, final String title, final List<String> items, final List<String> subtitles, final List<Integer> selectedIndices, int maxItemsSelectable)
	{
		Intent intent = new Intent(activity, MultiSelectionListActivity.class);
		intent.putExtra(KEY_ITEMS, items.toArray(new String[items.size()]));
		if (subtitles != null)
		{
			if (subtitles.size() != items.size())
			{
				throw new IllegalArgumentException("The number of subtitles must correspond to the number of items if specified");
			}
			intent.putExtra(KEY_SUBTITLES, subtitles.toArray(new String[subtitles.size()]));
		}
		intent.putExtra(KEY_TITLE, title);
		intent.putExtra(KEY_SELECTED_ITEM_INDICES, listToPrimitiveArray(selectedIndices));
		intent.putExtra(KEY_MAX_ITEMS, maxItemsSelectable);

		activity.startActivityForResult(intent, requestCode);
	}

	private void performListItemClick(Integer position)
	{
		final View view = mListView.getChildAt(position);
		if (view == null)
		{
			return;
		}
		mListView.performItemClick(view, position, mListView.getAdapter().getItemId(position));
	}

	private void setEnterTransition()
	{
		overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out);
	}

	private void setExitTransition()
	{
		overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom);
	}

	/**
	 * A new Intent is built each time, so the last change made before the activity closes decides
	 * what the caller receives.
	 */
	private void updateSelectionResult()
	{
		Intent data = new Intent();
		data.putExtra(KEY_MULTI_SELECTION_RESULTS, listToPrimitiveArray(mAdapter.getSelectedIndices()));

		setResult(RESULT_OK, data);
	}

	@Override
	public void onBackPressed()
	{
		// Back keeps whatever result was last set, so leaving this way still returns the current
		// selection.
		super.onBackPressed();
		setExitTransition();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		// Injection has to come before the settings are read, and the theme is set before
		// super.onCreate so that the layout below uses it.
		Injection.getInjector().injectMembers(this);
		setRequestedOrientation(mUiFlowSettings.getRotationEnabled() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setEnterTransition();

		setTheme(mUiFlowSettings.getThemeId());
		super.onCreate(savedInstanceState);

		final ActivitySelectionListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_selection_list);
		mToolbar = binding.toolbarLayout.toolbar;
		mListView = binding.list;
		initActionBar();

		mMultiItemSelection = new LinkedList<>();
		final boolean restored = savedInstanceState != null && savedInstanceState.containsKey(KEY_SAVED_SELECTION);
		// A selection saved before recreation takes precedence over the one passed by the caller.
		final int[] selectedIndices = restored ? savedInstanceState.getIntArray(KEY_SAVED_SELECTION) : getInitialSelectedIndices();
		if (selectedIndices != null)
		{
			for (int selectedIndex : selectedIndices)
			{
				mMultiItemSelection.add(selectedIndex);
			}
		}

		List<MultiLineItem> items = new ArrayList<>();
		// Subtitle i belongs to item i; open guarantees equal lengths whenever subtitles are
		// given.
		for (int i = 0; i < getItems().length; i++)
		{
			items.add(new MultiLineItem(getItems()[i], getSubtitles() != null ? getSubtitles()[i] : null));
		}

		// The adapter copies this list, so mMultiItemSelection is only its starting point.
		mAdapter = new MultiItemArrayAdapter(this, items.toArray(new MultiLineItem[items.size()]), mMultiItemSelection, getMaxItemsSelectable(), this);
		mListView.setAdapter(mAdapter);
		if (restored)
		{
			// The restored selection is set as the result again, and the flag stays on so that a
			// later recreation saves it once more.
			mSelectionChanged = true;
			updateSelectionResult();
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Without a change nothing is saved, and a recreated screen starts again from the intent's
		// selection.
		if (mSelectionChanged && mAdapter != null)
		{
			outState.putIntArray(KEY_SAVED_SELECTION, listToPrimitiveArray(mAdapter.getSelectedIndices()));
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		// Respond to the action bar's Up/Home button
		if (item.getItemId() == android.R.id.home)
		{
			finishWithTransition();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSelectionChanged()
	{
		// Called by the adapter after every toggle.
		mSelectionChanged = true;
		updateSelectionResult();
	}
}
