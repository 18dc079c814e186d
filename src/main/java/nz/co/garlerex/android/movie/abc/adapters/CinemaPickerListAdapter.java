/*
 * Shows a fixed picker header at adapter position 0 ahead of the filtered cinema items, so each
 * item sits one position after its index in the base list. The adapter keeps a set of checked
 * cinema ids. When a row is checked or unchecked, it rebinds the other rows for the same cinema
 * and passes the whole set to the listener. Section titles come from the favourite flag, the site
 * group or the others text, and appear only when headers are visible. Stable ids combine the
 * cinema id with a section key, so one cinema listed in two sections gets two ids.
 */
package nz.co.garlerex.android.movie.abc.adapters;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.base.FilterableListAdapter;
import nz.co.garlerex.android.movie.abc.adapters.decorators.sections.ISectionedListAdapter;
import nz.co.garlerex.android.movie.abc.adapters.viewholders.CinemaPickerItemViewHolder;
import nz.co.garlerex.android.movie.abc.adapters.viewholders.CinemaPickerSectionHeaderViewHolder;
import nz.co.garlerex.android.movie.abc.adapters.viewholders.PickerHeaderViewHolder;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.CinemaPickerItemModel;
import nz.co.garlerex.android.movie.abc.models.Cinema;

import unnamed.HashAndStringHelper;

/**
 * Sectioned adapter for the cinema picker list.
 */
public class CinemaPickerListAdapter extends FilterableListAdapter<CinemaPickerItemModel, RecyclerView.ViewHolder>
        implements ISectionedListAdapter<CinemaPickerSectionHeaderViewHolder>, CinemaPickerItemViewHolder.Listener {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Keyed by cinema id, so a cinema shown in several sections has one shared checked state, and
     * checking it twice keeps one entry.
     */
    private final Set<String> checkedItemIds = new HashSet<>();

    private String favouritesHeaderText;
    private String othersHeaderText;

    /**
     * False until setHeadersVisible(true), so by default every section title is null.
     */
    private boolean headersVisible;
    private IListener cinemaCheckedListener;

    @Inject
    private StringResources stringResources;

    public CinemaPickerListAdapter() {
        Injection.getInjector().injectMembers(this);

        // Requires getItemId to return the same id for the same row across data changes.
        setHasStableIds(true);
    }

    @Override
    public CinemaPickerItemModel getItem(int position) {
        // Position 0 is the picker header and has no model; position 3 reads base item 2.
        if (position == 0) {
            return null;
        }
        return super.getItem(position - 1);
    }

    @Nullable
    private String getSectionTitle(int position) {
        // The top header and a list with hidden headers get no section title.
        if (position == 0 || !headersVisible) {
            return null;
        }

        CinemaPickerItemModel item = getItem(position);
        // Favourite comes first, so a favourite cinema is titled with the favourites text even
        // when it has a site group.
        if (item.isFavourite()) {
            return favouritesHeaderText;
        } else if (item.getSiteGroup() == null) {
            return othersHeaderText;
        }

        return item.getSiteGroup().getName();
    }

    public List<String> getCheckedItemIds() {
        // Returns a copy, so callers cannot change the checked set through it.
        return new ArrayList<>(checkedItemIds);
    }

    public IListener getCinemaCheckedListener() {
        return cinemaCheckedListener;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();

        // An empty list reports 0, so the picker header is not shown either; five items report 6.
        if (count > 0) {
            count++;
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public long getItemId(int position) {
        // The picker header always gets id 0.
        if (position == 0) {
            return 0;
        }

        CinemaPickerItemModel item = getItem(position);

        // Favourites use key 0, items without a site group use favouritesHeaderText, and the rest
        // use the site group id, so cinema C1 in favourites gives C1_0. The string's int hash
        // becomes the id, so two different strings can share an id.
        String id = new StringBuilder()
                .append(item.getCinema().getId()).append("_")
                .append(item.isFavourite() ? "0" : (item.getSiteGroup() == null ? favouritesHeaderText : item.getSiteGroup().getId()))
                .toString();

        return id.hashCode();
    }

    @Override
    public long getSectionId(int position) {
        String title = getSectionTitle(position);
        // A null or empty title gives -1, which covers the top header and hidden headers;
        // otherwise the id is the absolute hash of the title, so sections with the same title
        // share one id.
        return TextUtils.isEmpty(title) ? -1 : Math.abs(title.hashCode());
    }

    @Override
    public Class<CinemaPickerItemModel> getType() {
        return CinemaPickerItemModel.class;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindSectionViewHolder(CinemaPickerSectionHeaderViewHolder holder, int position) {
        holder.bind(getSectionTitle(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class that onCreateViewHolder made for the view type.
        if (holder instanceof CinemaPickerItemViewHolder) {
            Cinema cinema = getItem(position).getCinema();
            ((CinemaPickerItemViewHolder) holder).bind(cinema, checkedItemIds.contains(cinema.getId()));
        } else if(holder instanceof PickerHeaderViewHolder) {
            ((PickerHeaderViewHolder) holder).bind(R.string.filter_select_your_cinemas);
        }
    }

    @Override
    public void onCinemaCheckedChanged(RecyclerView.ViewHolder holder, Cinema cinema, boolean checked) {
        String id = cinema.getId();
        // The set changes before any rows are rebound, so rebinding reads the new state.
        if (checked) {
            checkedItemIds.add(id);
        } else {
            checkedItemIds.remove(id);
        }

        List<CinemaPickerItemModel> filteredItems = getFilteredItems();
        // Filtered index i is drawn at adapter position i + 1 because of the header at position 0.
        for (int i = 0; i < filteredItems.size(); i++) {
            CinemaPickerItemModel item = filteredItems.get(i);
            if(cinema.getId().equals(item.getCinema().getId())) {
                // Don't rebind the view that triggered the change
                if(i + 1 != holder.getAdapterPosition()) {
                    notifyItemChanged(i + 1);
                }
            }
        }

        if (cinemaCheckedListener != null) {
            // The listener receives the live set itself, not a copy, after each change.
            cinemaCheckedListener.onCinemaCheckedChanged(checkedItemIds);
        }
    }

    @Override
    public CinemaPickerSectionHeaderViewHolder onCreateSectionViewHolder(ViewGroup parent) {
        return CinemaPickerSectionHeaderViewHolder.Companion.create(parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return CinemaPickerItemViewHolder.create(parent, this);
            case TYPE_HEADER:
                return PickerHeaderViewHolder.create(parent);
            default:
                // Only the two view types from getItemViewType are expected.
                throw new IllegalArgumentException(HashAndStringHelper.concat("Unknown view type: ", viewType));
        }
    }

    /**
     * Replaces the whole selection and redraws every row.
     */
    public void setCheckedItemIds(List<String> ids) {
        checkedItemIds.clear();
        checkedItemIds.addAll(ids);

        notifyDataSetChanged();
    }

    public void setCinemaCheckedListener(IListener cinemaCheckedListener) {
        this.cinemaCheckedListener = cinemaCheckedListener;
    }

    /**
     * Like the other header setters, this only stores the value; rows show it once they are next
     * bound.
     */
    public void setFavouritesHeaderText(String text) {
        this.favouritesHeaderText = text;
    }

    public void setHeadersVisible(boolean visible) {
        this.headersVisible = visible;
    }

    public void setOthersHeaderText(String text) {
        this.othersHeaderText = text;
    }

    public interface IListener {
        void onCinemaCheckedChanged(Set<String> checkedItemIds);
    }
}
