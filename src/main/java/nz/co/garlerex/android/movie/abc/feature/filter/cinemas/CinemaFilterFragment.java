/*
 * Shows the cinema filter's region row and cinema row and serves as the view for a
 * CinemaFilterPresenter. The presenter pushes regions, the cinemas of the chosen region, the
 * current selection and a selection limit through the setters, and the fragment renders them.
 * Tapping a row opens a single-choice or multi-choice list activity for a result. That result
 * comes back as an ActivityResultEvent on the bus, its indices are turned into objects using the
 * lists cached here, and the objects are handed back to the presenter. Injection in onCreate must
 * come before any use of the presenter or the bus.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.FragmentFilterCinemaBinding;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.ActivityResultEvent;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import unnamed.CinemasRowClickListener;
import com.google.inject.Inject;
import unnamed.RegionRowClickListener;
import com.squareup.otto.Subscribe;

public class CinemaFilterFragment extends Fragment implements CinemaFilterView
{
	/**
	 * Request codes tell the two picker results apart in onActivityResult; they only need to
	 * differ from each other.
	 */
	private static final int REGION_SELECTION_REQUEST = 1;
	private static final int CINEMA_SELECTION_REQUEST = 2;
	public TextView mRegionDescription;
	public View mCinemasRow;
	public TextView mCinemasDescription;
	public View mRegionAndCinemaRowContainer;
	/**
	 * Position of the current region in mAvailableRegions, used to preselect it in the region
	 * list; it becomes -1 when the given region is not in that list.
	 */
	private int mSelectedRegionIndex;
	private List<SiteGroupEntity> mAvailableRegions;
	public TextView mHeaderText;
	@Inject private CinemaFilterPresenter mPresenter;
	@Inject private BusInterface mBus;
	private List<Cinema> mCurrentlySelectedCinemas;
	/**
	 * Cinemas as last passed to the multi-choice list; its result indices are positions in this
	 * list, so it has to stay unchanged while that list is open.
	 */
	private List<Cinema> mCinemasForSelectedRegion;
	/**
	 * Largest number of cinemas that may be picked; 0 means no limit, both for the picker and for
	 * the title text.
	 */
	private int mMaxCinemasSelectable;

	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Registered here and unregistered in onDestroyView, so picker results are only received
		// while the view exists.
		mBus.register(this);
	}

	@Override
	public String getSelectYourRegionText()
	{
		return getString(R.string.filter_select_a_region);
	}

	@Override
	public String getAllRegionsSiteGroupName()
	{
		return getString(R.string.filter_region_all);
	}

	/**
	 * Picker results reach this fragment as bus events because both pickers are started on the
	 * host activity. Data is null when a picker closes without setting a result, for example when
	 * the multi-choice list is left before any change, and then nothing is updated.
	 */
	@Subscribe
	public void onActivityResult(ActivityResultEvent event)
	{
		Intent data = event.data;

		if (data == null)
		{
			return;
		}
		int requestCode = event.requestCode;
		if (requestCode == REGION_SELECTION_REQUEST)
		{
			// The extra holds a position in mAvailableRegions, the order in which
			// onRegionRowClicked listed the names; 0 is used if it is absent.
			int selectedIndex = data.getIntExtra("nz.co.garlerex.android.movie.abc.feature.filter.cinemas.SelectionListActivity.KEY_SINGLE_SELECTED_INDEX", 0);

			mPresenter.onRegionSelected(mAvailableRegions.get(selectedIndex));
		}
		else if (requestCode == CINEMA_SELECTION_REQUEST)
		{
			// Without a cinema list there is nothing to map the returned indices onto.
			if (mCinemasForSelectedRegion == null)
			{
				return;
			}
			int[] selectedIndices = data.getIntArrayExtra(MultiSelectionListActivity.KEY_MULTI_SELECTION_RESULTS);
			List<Cinema> selectedCinemas = new ArrayList<>(selectedIndices.length);
			// Indices arrive in the order they were ticked, so [5, 2] yields the cinema at
			// position 5 and then the one at position 2.
			for (int selectedIndex : selectedIndices)
			{
				selectedCinemas.add(mCinemasForSelectedRegion.get(selectedIndex));
			}
			mPresenter.onCinemasSelected(selectedCinemas);
		}
	}

	public void onRegionRowClicked()
	{
		// Names are listed in the order of mAvailableRegions so that the returned index can be
		// looked up in that same list.
		ArrayList<String> regions = new ArrayList<>();

		for (SiteGroupEntity siteGroup : this.mAvailableRegions)
		{
			regions.add(siteGroup.getName());
		}

		SingleSelectionListActivity.open(this.getActivity(), REGION_SELECTION_REQUEST, getString(R.string.filter_select_a_region), regions, mSelectedRegionIndex);
		mPresenter.onRegionFilterOpened();
	}

	public void onCinemasRowClicked()
	{
		if (mCinemasForSelectedRegion == null)
		{
			return;
		}

		// Names and addresses are built as parallel lists, one entry per cinema in list order,
		// because the picker requires them to have equal sizes.
		List<String> cinemaNames = new ArrayList<>();
		List<String> addresses = new ArrayList<>(cinemaNames.size());
		for (Cinema cinema : mCinemasForSelectedRegion)
		{
			cinemaNames.add(cinema.getName());
			addresses.add(cinema.getAddressesSingleLine());
		}

		List<Integer> selectedIndices = new ArrayList<>();

		// Each cinema of the region that is in the current selection is preselected, matched with
		// equals; selected cinemas that are not in this region get no index.
		if (mCurrentlySelectedCinemas != null)
		{
			for (int i = 0; i < mCinemasForSelectedRegion.size(); i++)
			{
				Cinema cinema = mCinemasForSelectedRegion.get(i);
				if (mCurrentlySelectedCinemas.contains(cinema))
				{
					selectedIndices.add(i);
				}
			}
		}
		MultiSelectionListActivity.open(this.getActivity(), CINEMA_SELECTION_REQUEST, getSelectCinemasTitle(), cinemaNames, addresses, selectedIndices, mMaxCinemasSelectable);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Members must be injected before setView, because mPresenter is null until then.
		Injection.getInjector().injectMembers(this);
		mPresenter.setView(this);
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		nz.co.garlerex.android.movie.abc.databinding.FragmentFilterCinemaBinding binding = FragmentFilterCinemaBinding.inflate(inflater, container, false);
		mHeaderText = binding.fragmentFilterListHeader.fragmentFilterListHeaderText;
		mRegionDescription = binding.fragmentFilterCinemaRegionDescription;
		mCinemasRow = binding.fragmentFilterCinemaCinemasRow;
		mCinemasDescription = binding.fragmentFilterCinemaCinemasDescription;
		mRegionAndCinemaRowContainer = binding.fragmentFilterCinemaRegionAndCinemaRowContainer;

		binding.fragmentFilterCinemaRegionRow.setOnClickListener(new RegionRowClickListener(this));
		mCinemasRow.setOnClickListener(new CinemasRowClickListener(this));

		mHeaderText.setText(R.string.filter_cinemas_header);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		mPresenter.onRegionFilterOpened();
		mBus.unregister(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Every resume asks the presenter to populate the view; the setters touch widgets, so they
		// rely on onCreateView having bound them first.
		mPresenter.onViewReady();
	}

	@Override
	public void setCinemasAvailableForRegion(final List<Cinema> cinemasForSelectedRegion)
	{
		this.mCinemasForSelectedRegion = cinemasForSelectedRegion;
	}

	@Override
	public void setCinemasSelectorEnabled(final boolean enabled)
	{
		mCinemasRow.setEnabled(enabled);
	}

	@Override
	public void setCurrentSelectedCinemas(final List<Cinema> currentSelectedCinemas)
	{
		this.mCurrentlySelectedCinemas = currentSelectedCinemas;
		// Refreshes the row text, which falls back to the picker title when the selection is
		// empty.
		updateCinemasDescription();
	}

	@Override
	public void setCurrentSelectedRegion(final SiteGroupEntity siteGroup)
	{
		if (siteGroup != null && mAvailableRegions != null)
		{
			// indexOf matches with equals and gives -1 when the region is absent; the index is
			// left unchanged while regions are unknown, so regions need to be set before the
			// region.
			mSelectedRegionIndex = mAvailableRegions.indexOf(siteGroup);
		}
	}

	@Override
	public void setCurrentSelectedRegionDescription(final String description)
	{
		mRegionDescription.setText(description);
	}

	@Override
	public void setMaxCinemasSelectable(final int maxSelectable)
	{
		this.mMaxCinemasSelectable = maxSelectable;
		// The fallback description depends on the limit, so it is rebuilt here as well.
		updateCinemasDescription();
	}

	@Override
	public void setRegionAndCinemasSelectorVisible(final boolean visible, final boolean animate)
	{
		if (animate)
		{
			animateSubSectionVisibility(mRegionAndCinemaRowContainer, visible);
		}
		else
		{
			mRegionAndCinemaRowContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void setRegions(final List<SiteGroupEntity> features)
	{
		this.mAvailableRegions = features;
	}

	private String getSelectCinemasTitle()
	{
		// A limit of 3, for example, formats filter_select_cinemas with 3, while 0 uses the
		// unlimited wording.
		return mMaxCinemasSelectable == 0 ? getString(R.string.filter_select_your_cinemas) : getString(R.string.filter_select_cinemas, mMaxCinemasSelectable);
	}

	private void animateSubSectionVisibility(final View content, final boolean show)
	{
		// note that we are deals with the entire row of region and cinema and not an individual element
		// because this row is our "panel"

		if (show)
		{
			// The view is made visible before the slide-in starts so that the animation can be
			// seen.
			content.setVisibility(View.VISIBLE);
			Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slight_slide_in_bottom);
			content.startAnimation(slideInAnimation);
		}
		else
		{
			// The view stays visible during the fade-out and is only removed once the animation
			// ends.
			Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slight_zoom_fade_out_med_time);
			content.startAnimation(animation);
			animation.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationEnd(final Animation animation)
				{
					content.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(final Animation animation) { }

				@Override
				public void onAnimationStart(final Animation animation) { }
			});
		}
	}

	private void updateCinemasDescription()
	{
		// Selected names are joined with commas, so two cinemas give "A, B"; with none selected,
		// the picker title is shown instead.
		if (mCurrentlySelectedCinemas != null && !mCurrentlySelectedCinemas.isEmpty())
		{
			List<String> cinemaNames = new ArrayList<>();
			for (Cinema cinema : mCurrentlySelectedCinemas)
			{
				cinemaNames.add(cinema.getName());
			}
			String[] cinemaNamesArray = cinemaNames.toArray(new String[cinemaNames.size()]);
			mCinemasDescription.setText(TextUtils.join(", ", cinemaNamesArray));
		}
		else
		{
			mCinemasDescription.setText(getSelectCinemasTitle());
		}
	}
}
