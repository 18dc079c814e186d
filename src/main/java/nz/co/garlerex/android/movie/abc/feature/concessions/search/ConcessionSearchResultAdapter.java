/*
 * Shows concession search results in a RecyclerView, mixing tab-title subheaders with item rows.
 * The view model's searchResultRows list drives it: any change to that list rebuilds the subheader
 * map from scratch and resets the data through setData, and then the whole list is redrawn. The
 * base adapter gets this adapter as the Callable that maps each result to the ListSubHeader of its
 * tab, so an adapter position can hold either kind of object. Binding turns each object into a
 * model through the injected ConcessionSearchService and hands that model to a row view or a
 * header view.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.VistaAdapter;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemWithQuantity;
import nz.co.garlerex.android.movie.abc.interfaces.Callable;
import nz.co.garlerex.android.movie.abc.models.ListSubHeader;

import com.google.inject.Inject;

public class ConcessionSearchResultAdapter extends VistaAdapter<ConcessionSearchResult, RecyclerView.ViewHolder> implements Callable<ConcessionSearchResult, ListSubHeader> {

	/**
	 * getItemViewType returns these values, and both onCreateViewHolder and onBindViewHolder
	 * switch on them, so all three must agree.
	 */
	private static final int VIEW_TYPE_NORMAL = 1;
	private static final int VIEW_TYPE_LISTHEADER_HEADER_VIEW = 2;

	private final ConcessionSearchResultClickListener clickListener;
	private final ConcessionsSearchViewModel viewModel;
	/**
	 * Null until the first list change arrives. It is replaced whole on every setData, and call()
	 * reads it.
	 */
	private ConcessionSearchSubHeaders concessionSearchSubHeaders;
	private ViewGroup mEmptyViewContainer;

	@Inject
	private ConcessionSearchService concessionSearchService;

	public ConcessionSearchResultAdapter(Context context, ViewGroup mEmptyViewContainer,
										 ConcessionsSearchViewModel viewModel,
										 ConcessionSearchResultClickListener clickListener) {
		super(context, mEmptyViewContainer);
		this.mEmptyViewContainer = mEmptyViewContainer;
		this.viewModel = viewModel;
		this.clickListener = clickListener;
		// No data is loaded here: setData runs only from the list callbacks below.
		bindViewModel();
	}

	private void bindViewModel() {
		// Every callback rebuilds the whole adapter and ignores the positions and counts it is
		// given.
		this.viewModel.searchResultRows.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ConcessionSearchResult>>() {
			@Override
			public void onChanged(ObservableList<ConcessionSearchResult> sender) {
				setData();
			}

			@Override
			public void onItemRangeChanged(ObservableList<ConcessionSearchResult> sender, int positionStart, int itemCount) {
				setData();
			}

			@Override
			public void onItemRangeInserted(ObservableList<ConcessionSearchResult> sender, int positionStart, int itemCount) {
				setData();
			}

			@Override
			public void onItemRangeMoved(ObservableList<ConcessionSearchResult> sender, int fromPosition, int toPosition, int itemCount) {
				setData();
			}

			@Override
			public void onItemRangeRemoved(ObservableList<ConcessionSearchResult> sender, int positionStart, int itemCount) {
				setData();
			}
		});
	}

	private void setData() {
		// A fresh map on each change drops titles of tabs that no longer have results. For
		// example, rows under Drinks, Snacks and Drinks give two entries.
		concessionSearchSubHeaders = new ConcessionSearchSubHeaders();
		for(ConcessionSearchResult r: viewModel.searchResultRows) {
			concessionSearchSubHeaders.add(r);
		}

		// On an empty list, the empty-state message is placed in the container before the empty
		// data is set.
		if(viewModel.searchResultRows.isEmpty()) {
			showEmptyMessage();
		}

		// The subheader map is built first because the base adapter may call back into call() with
		// these rows.
		setUnfilteredData(viewModel.searchResultRows, this);
		notifyDataSetChanged();
	}

	@Override
	public void populateAdapterFromDataProvider() {
		// No implementation, since this Adapter only requires data from the viewModel,
		// which is supplied from the setData()
	}

	@Override
	public int getItemViewType(int position) {
		// Anything that is not a ListSubHeader is treated as a ConcessionSearchResult and is cast
		// as one when bound.
		return (getObject(position) instanceof ListSubHeader) ? VIEW_TYPE_LISTHEADER_HEADER_VIEW
				: VIEW_TYPE_NORMAL;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Switches on the holder's own type, which was fixed when onCreateViewHolder built it from
		// getItemViewType.
		switch (holder.getItemViewType()) {

			case VIEW_TYPE_NORMAL:
				// A fresh model is built from the service on every bind, so the badge count and
				// image URL reflect the current state.
				final ConcessionItemWithQuantity concessionItemWithQuantity =
						((ConcessionSearchResult) getObject(position)).getConcessionItemWithQuantity();
				final ConcessionSearchResultModel concessionSearchResultModel =
						concessionSearchService.buildConcessionSearchResultModel(concessionItemWithQuantity);

				((ConcessionSearchResultView) holder.itemView)
						.populateModel(concessionSearchResultModel, clickListener);
				break;

			case VIEW_TYPE_LISTHEADER_HEADER_VIEW:
				final ListSubHeader subHeader = (ListSubHeader) getObject(position);
				final ConcessionSearchResultHeaderModel headerModel =
						concessionSearchService.buildConcessionSearchResultHeaderModel(subHeader.getHeaderText());

				((ConcessionSearchResultHeaderView) holder.itemView).populateModel(headerModel);
				break;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final RecyclerView.ViewHolder holder;
		switch (viewType) {
			case VIEW_TYPE_NORMAL:
				// Both row kinds are built in code rather than inflated from a layout. They fill
				// the parent's width and wrap their height.
				LinearLayout searchResultView = new ConcessionSearchResultView(parent.getContext());
				searchResultView.setLayoutParams(
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				holder = new ConcessionSearchResultViewHolder(searchResultView);
				break;
			case VIEW_TYPE_LISTHEADER_HEADER_VIEW:
				LinearLayout headerSearchResultView = new ConcessionSearchResultHeaderView(parent.getContext());
				headerSearchResultView.setLayoutParams(
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				holder = new HeaderViewHolder(headerSearchResultView);
				break;
			default:
				// Reached only if getItemViewType gains a value this switch does not handle.
				throw new IllegalStateException("ViewType is not supported");
		}
		return holder;
	}

	public static class HeaderViewHolder extends RecyclerView.ViewHolder {
		public HeaderViewHolder(View itemView) {
			super(itemView);
		}
	}

	public class ConcessionSearchResultViewHolder extends RecyclerView.ViewHolder {
		public ConcessionSearchResultViewHolder(View itemView) {
			super(itemView);
		}
	}

	public void showEmptyMessage() {
		LayoutInflater inflater = (LayoutInflater) getActivityContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflating with attachToRoot false uses the container only for layout params. Clearing
		// the container next stops repeated empty results from stacking messages. The cast below
		// needs the layout's root to be a TextView.
		View emptyView = inflater.inflate(R.layout.list_empty_generic, mEmptyViewContainer, false);
		mEmptyViewContainer.removeAllViews();
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mEmptyViewContainer.addView(emptyView, 0, params);

		((TextView) emptyView).setText(R.string.list_concession_empty_try_another_selection);
	}

	@Override
	public ListSubHeader call(ConcessionSearchResult param) {
		// Returns null for a result whose tab title was not in the latest setData. It throws
		// NullPointerException if no list change has arrived yet.
		return concessionSearchSubHeaders.getSubHeader(param);
	}

	public class ConcessionSearchSubHeaders {
		public Map<String, ListSubHeader> subHeaderDict = new HashMap<>();

		public void add(ConcessionSearchResult searchResult) {
			String tabTitle = searchResult.getTabTitle();
			if (!subHeaderDict.containsKey(tabTitle)) {
				// Only the first row with a given title creates its header, and later rows with
				// that title share it.
				subHeaderDict.put(tabTitle, new ListSubHeader(tabTitle, 0));
			}
		}

		public ListSubHeader getSubHeader (ConcessionSearchResult searchResult) {
			// An unknown title gives null rather than a new header.
			if (subHeaderDict.containsKey(searchResult.getTabTitle())) {
				return subHeaderDict.get(searchResult.getTabTitle());
			}
			return null;
		}
	}
}
