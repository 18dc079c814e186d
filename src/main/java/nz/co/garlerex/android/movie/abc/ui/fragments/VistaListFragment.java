/*
 * Base for list fragments built on a RecyclerView with a vertical LinearLayoutManager. Subclasses
 * can override the layout and list id, supply items and filters, and hand in an adapter through
 * setListAdapter. Members are injected in onCreate and the view is inflated in onCreateView. The
 * fragment registers on the event bus in onActivityCreated and unregisters in onDestroyView. The
 * current adapter is registered on the bus while it is set, and is unregistered when it is
 * replaced or the fragment detaches.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.VistaAdapter;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.ui.utils.RotationManager;

import com.google.common.base.Predicate;
import com.google.inject.Inject;
import unnamed.Logger;

public abstract class VistaListFragment<T> extends Fragment
{
	@Inject
	private RotationManager mRotationManager;

	@Inject
	private BusInterface bus;

	private ViewGroup mEmptyViewContainer;

	private RecyclerView.Adapter mAdapter;

	public abstract T getItem(int position);

	/**
	 * Assigned in onCreateView. The scroll helpers and setListAdapter dereference it, so they need
	 * the view to exist first.
	 */
	public RecyclerView recyclerView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Paired with unregistration in onDestroyView, so this fragment's subscribe methods
		// receive events only while its view exists.
		bus.register(this);
	}

	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);

		Injection.getInjector().injectMembers(this);

		Logger.instance.debug(getClass().getSimpleName());
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(getListLayout(), root, false);

		// Null if the layout has no such id; getEmptyViewContainer returns whatever was found.
		mEmptyViewContainer = (ViewGroup) view.findViewById(R.id.list_empty_container);

		// Orientation is reapplied from settings every time the view is created.
		mRotationManager.setRequestedOrientationFromSettings(getActivity());

		recyclerView = (RecyclerView) view.findViewById(getListId());
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Null by default from getContentDescription, which subclasses can override.
		view.setContentDescription(getContentDescription());

		return view;
	}

	public String getContentDescription()
	{
		return null;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		//unregister this fragment from the event bus.
		bus.unregister(this);

		Logger.instance.debug(getClass().getSimpleName());
	}

	@Override
	public void onDetach()
	{
		super.onDetach();

		// The adapter's bus registration outlives onDestroyView and ends only here or when
		// setListAdapter replaces the adapter.
		unregisterAdapterFromEventBus();
	}

	public Parcelable getRecyclerViewLayoutManagerState()
	{
		// Returns the layout manager's own scroll state, in the form
		// restoreRecyclerViewLayoutManagerState accepts back. A null state is skipped on restore.
		return recyclerView.getLayoutManager().onSaveInstanceState();
	}

	public void restoreRecyclerViewLayoutManagerState(Parcelable parcelable)
	{
		if (parcelable != null)
		{
			recyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
		}
	}

	public void scrollToPosition(int position)
	{
		recyclerView.getLayoutManager().scrollToPosition(position);
	}

	public abstract void setFilters(List<Predicate<T>> items);

	public void setListAdapter(RecyclerView.Adapter adapter)
	{
		recyclerView.setAdapter(adapter);

		// The old adapter must be unregistered before mAdapter is reassigned. Reversed, the old
		// adapter would stay on the bus.
		unregisterAdapterFromEventBus();
		mAdapter = adapter;

		// A null adapter clears the list and leaves no adapter registered.
		if (mAdapter == null)
		{
			return;
		}

		registerAdapterWithEventBus();

		// Only VistaAdapter instances are populated here. Because this runs after registration,
		// their bus subscriptions are already active while they load.
		if (mAdapter instanceof VistaAdapter)
		{
			((VistaAdapter) mAdapter).populateAdapterFromDataProvider();
		}
	}

	//region Private Methods
	private void registerAdapterWithEventBus()
	{
		if (mAdapter != null)
		{
			bus.register(mAdapter);
		}
	}

	private void unregisterAdapterFromEventBus()
	{
		if (mAdapter != null)
		{
			bus.unregister(mAdapter);
		}
	}
	//endregion

	//region Class Utilities
	@LayoutRes
	public int getListLayout()
	{
		// Default layout. It must contain a RecyclerView with the getListId id, because
		// onCreateView casts and uses that view without a null check.
		return R.layout.list_base;
	}

	@IdRes
	public int getListId()
	{
		return android.R.id.list;
	}

	public ViewGroup getEmptyViewContainer()
	{
		return mEmptyViewContainer;
	}
	//endregion
}
