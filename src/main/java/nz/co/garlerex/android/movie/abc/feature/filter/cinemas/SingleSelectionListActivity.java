/*
 * Shows a list of strings as a single-choice list screen and hands the tapped index back to the
 * caller as an activity result. A caller starts it through open, which packs the items, title,
 * initial index and close-on-select flag into intent extras. onCreate reads these back to build
 * the toolbar and the list. Each tap stores the position, sets a RESULT_OK intent carrying it, and
 * closes the screen unless the flag was false. A tapped choice is kept in the saved instance
 * state, so the result is set again after the activity is recreated.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ActivitySelectionListBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;

import com.google.inject.Inject;

public class SingleSelectionListActivity extends AppCompatActivity {

    /**
     * Extra key under which the result intent carries the chosen index, so a caller reads the
     * index back with this key.
     */
    public static final String KEY_SINGLE_SELECTION_RESULT
            = "nz.co.garlerex.android.movie.abc.feature.filter.cinemas.SelectionListActivity.KEY_SINGLE_SELECTED_INDEX";

    /**
     * Intent extra keys: only open writes them and only the private getters below read them.
     */
    private static final String KEY_ITEMS = "SelectionListActivity.KEY_ITEMS";

    private static final String KEY_TITLE = "SelectionListActivity.KEY_TITLE";
    private static final String KEY_SELECTED_ITEM_INDEX = "SelectionListActivity.KEY_SELECTED_ITEM_INDEX";
    private static final String KEY_CLOSE_ON_SELECT = "SelectionListActivity.KEY_CLOSE_ON_SELECT";
    /**
     * Bundle key, not an intent key; it is written only when a tap has set a result before the
     * state is saved.
     */
    private static final String KEY_SAVED_RESULT_INDEX = "SelectionListActivity.KEY_SAVED_RESULT_INDEX";

    /**
     * Same as the six-argument form with close-on-select turned on, so the first tap ends the
     * screen.
     */
    public static void open(Activity parent, int requestCode, String title, List<String> itemNames, int selectedItemIndex) {
        SingleSelectionListActivity.open(parent, requestCode, title, itemNames, selectedItemIndex, true);
    }

    public static void open(Activity parent, int requestCode, String title, List<String> itemNames, int selectedItemIndex, boolean shouldCloseOnSelect) {
        final Intent intent = new Intent(parent, SingleSelectionListActivity.class);
        // Intent extras carry a String array rather than a List, so the list is copied; itemNames
        // must not be null.
        intent.putExtra(KEY_ITEMS, itemNames.toArray(new String[itemNames.size()]));
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SELECTED_ITEM_INDEX, selectedItemIndex);
        intent.putExtra(KEY_CLOSE_ON_SELECT, shouldCloseOnSelect);
        parent.startActivityForResult(intent, requestCode);
    }

    /**
     * Both views are assigned from the data binding in onCreate and are null before it runs.
     */
    public ListView mListView;

    public Toolbar mToolbar;
    @Inject
    private UiFlowSettings mUiFlowSettings;
    /**
     * Holds the initial index at first, then either a restored index or the last tapped position;
     * it is the value put into the result.
     */
    private int mSingleSelectedItemIndex;
    /**
     * Set once a result intent exists; onSaveInstanceState checks it, so an untouched initial
     * choice is never reported as a result after recreation.
     */
    private boolean mHasSelectionResult;

    /**
     * The exit animation is overridden right after finish so the screen slides down instead of
     * using the default transition.
     */
    private void finishWithTransition() {
        finish();
        setExitTransition();
    }

    private String getDialogTitle() {
        return getIntent().getStringExtra(KEY_TITLE);
    }

    /**
     * Falls back to 0 when the extra is absent, so the first row is checked.
     */
    private Integer getInitialSelectedIndex() {
        return getIntent().getIntExtra(KEY_SELECTED_ITEM_INDEX, 0);
    }

    private String[] getItems() {
        return getIntent().getStringArrayExtra(KEY_ITEMS);
    }

    private void initActionBar() {
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home and closes the screen
        // there.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        // A transparent color stands in as the icon, so no visible icon is drawn beside the title.
        actionBar.setIcon(android.R.color.transparent);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getDialogTitle());
    }

    /**
     * Slides this screen up from the bottom while the previous one fades; setExitTransition plays
     * the mirror image.
     */
    private void setEnterTransition() {
        overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out);
    }

    private void setExitTransition() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom);
    }

    private boolean shouldCloseOnSelect() {
        // Defaults to true, matching the five-argument open.
        return getIntent().getBooleanExtra(KEY_CLOSE_ON_SELECT, true);
    }

    /**
     * The result is replaced on each call, so the last tap wins when the activity finishes.
     */
    private void updateSelectionResult() {
        Intent result = new Intent();
        result.putExtra(KEY_SINGLE_SELECTION_RESULT, mSingleSelectedItemIndex);
        setResult(Activity.RESULT_OK, result);
        mHasSelectionResult = true;
    }

    @Override
    public void onBackPressed() {
        // Back finishes without touching the result, so any result set by an earlier tap still
        // goes to the caller; the exit animation matches up and tap-close.
        super.onBackPressed();
        setExitTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because mUiFlowSettings is read on the next lines.
        Injection.getInjector().injectMembers(this);
        setRequestedOrientation(mUiFlowSettings.getRotationEnabled()
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setEnterTransition();
        // The theme is set before super.onCreate and setContentView, so the layout inflates with
        // it.
        setTheme(mUiFlowSettings.getThemeId());
        super.onCreate(savedInstanceState);
        final ActivitySelectionListBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_selection_list);
        mToolbar = binding.toolbarLayout.toolbar;
        mListView = binding.list;
        initActionBar();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, R.layout.listitem_selection_single_choice, android.R.id.text1, getItems());
        // Single choice mode is needed for setItemChecked to keep exactly one row checked.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(adapter);
        // Only the initial check is set here; a result is set only after a tap, or when a tapped
        // choice is restored after the activity is recreated.
        mSingleSelectedItemIndex = getInitialSelectedIndex();
        // After recreation the new instance has no result of its own, so a saved tapped index
        // overrides the initial one and the result is set again.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SAVED_RESULT_INDEX)) {
            mSingleSelectedItemIndex = savedInstanceState.getInt(KEY_SAVED_RESULT_INDEX);
            updateSelectionResult();
        }
        mListView.setItemChecked(mSingleSelectedItemIndex, true);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mSingleSelectedItemIndex = position;
                updateSelectionResult();
                // For example, when opened with the flag false, each tap updates the result but
                // the screen stays open until back or up is pressed.
                if (shouldCloseOnSelect()) {
                    finishWithTransition();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Up closes the screen like a tap-close but leaves the result unchanged.
        if (id == android.R.id.home) {
            finishWithTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a tapped or restored choice is saved; otherwise a recreated screen starts again
        // from the intent's initial index.
        if (mHasSelectionResult) {
            outState.putInt(KEY_SAVED_RESULT_INDEX, mSingleSelectedItemIndex);
        }
    }

}
