/*
 * Two-way binding of checked cinema ids, plus header setup, for a RecyclerView whose adapter is a
 * CinemaPickerListAdapter. Every adapter method here casts getAdapter() to that type, so the
 * adapter must be attached before binding runs. When the adapter reports a check change, the
 * installed listener calls the optional bound callback and then the inverse listener. Data binding
 * then reads the new list through getCheckedItemIds.
 */
package nz.co.garlerex.android.movie.abc.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.adapters.CinemaPickerListAdapter;

/**
 * This registers checkedCinemaIds as a two-way attribute on RecyclerView; its event
 * checkedCinemaIdsAttrChanged is the one accepted by setCheckedChangedListener.
 */
@InverseBindingMethods({
        @InverseBindingMethod(type = RecyclerView.class, attribute = "checkedCinemaIds"),
})
public class CinemaPickerBindings
{
    @InverseBindingAdapter(attribute = "checkedCinemaIds", event = "checkedCinemaIdsAttrChanged")
    public static List<String> getCheckedItemIds(RecyclerView recyclerView)
    {
        CinemaPickerListAdapter adapter = (CinemaPickerListAdapter) recyclerView.getAdapter();
        return adapter.getCheckedItemIds();
    }

    // Both header strings are required together and are passed straight to the adapter.
    @BindingAdapter(value = {"favouritesHeaderText", "othersHeaderText"})
    public static void headersText(RecyclerView recyclerView, String favouritesHeaderText, String othersHeaderText)
    {
        CinemaPickerListAdapter adapter = (CinemaPickerListAdapter) recyclerView.getAdapter();
        adapter.setFavouritesHeaderText(favouritesHeaderText);
        adapter.setOthersHeaderText(othersHeaderText);
    }

    // Both attributes are optional, and a missing one arrives as null and is skipped. The set
    // passed to the callback is not what data binding stores; the inverse listener makes it call
    // getCheckedItemIds instead.
    @BindingAdapter(value = {"onCheckStateChanged", "checkedCinemaIdsAttrChanged"}, requireAll = false)
    public static void setCheckedChangedListener(RecyclerView recyclerView, final CinemaPickerListAdapter.IListener onCheckStateChangedListener, final InverseBindingListener inverseBindingListener)
    {
        CinemaPickerListAdapter.IListener listener = new CinemaPickerListAdapter.IListener()
        {
            @Override
            public void onCinemaCheckedChanged(Set<String> checkedCinemaIds)
            {
                if (onCheckStateChangedListener != null)
                {
                    onCheckStateChangedListener.onCinemaCheckedChanged(checkedCinemaIds);
                }
                if (inverseBindingListener != null)
                {
                    inverseBindingListener.onChange();
                }
            }
        };

        CinemaPickerListAdapter adapter = (CinemaPickerListAdapter) recyclerView.getAdapter();
        adapter.setCinemaCheckedListener(listener);
    }

    // This covers the model-to-view direction; the reverse goes through getCheckedItemIds once the
    // inverse listener fires.
    @BindingAdapter("checkedCinemaIds")
    public static void setCheckedItemIds(RecyclerView recyclerView, List<String> cinemaIds)
    {
        final CinemaPickerListAdapter adapter = (CinemaPickerListAdapter) recyclerView.getAdapter();
        adapter.setCheckedItemIds(cinemaIds);
    }

    // The flag goes straight to the adapter, which decides how the favourites and others headers
    // are shown.
    @BindingAdapter("shouldShowSectionHeaders")
    public static void shouldShowSectionHeaders(RecyclerView recyclerView, boolean showSectionHeaders)
    {
        CinemaPickerListAdapter adapter = (CinemaPickerListAdapter) recyclerView.getAdapter();
        adapter.setHeadersVisible(showSectionHeaders);
    }
}
