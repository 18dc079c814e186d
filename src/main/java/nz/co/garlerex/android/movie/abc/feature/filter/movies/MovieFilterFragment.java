/*
 * Shows the film sort orders as a single-choice list under a non-selectable header and passes a
 * tapped order to the presenter. In onCreateView the fragment registers itself as the presenter's
 * view, so the presenter can turn sort orders into text through getStringResource. The adapter
 * asks the presenter for each row's text and for the current order, and checks the matching row. A
 * tap is mapped back through the header-wrapping adapter to a sort order, and only a change is
 * forwarded.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.movies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;

import com.google.inject.Inject;

public class MovieFilterFragment
        extends Fragment
        implements MovieFilterView, AdapterView.OnItemClickListener {

    /**
     * Injected in onCreate, so it is null until then; onCreateView depends on onCreate having run
     * first.
     */
    @Inject
    public MovieFilterPresenter mSortFilmsPresenter;

    @Override
    public String getStringResource(@StringRes int stringId) {
        return getString(stringId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injection.getInjector().injectMembers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be set before rows are drawn, because determineDisplayTextForSortType
        // calls back into this fragment.
        mSortFilmsPresenter.setView(this);
        final ListView sortFilmsListView =
                (ListView) inflater.inflate(R.layout.fragment_filter_list_body, container, false);
        final View sortFilmsHeaderView =
                inflater.inflate(R.layout.fragment_filter_list_header, sortFilmsListView, false);
        final TextView sortFilmsHeaderTextView =
                (TextView) sortFilmsHeaderView.findViewById(R.id.fragment_filter_list_header_text);
        sortFilmsHeaderTextView.setText(R.string.filter_sorting_header);
        // Added with isSelectable false before setAdapter, so the header takes list position 0 and
        // each sort order sits one position later than its adapter index.
        sortFilmsListView.addHeaderView(sortFilmsHeaderView, null, false);
        final ArrayAdapter<FilmSortOrder> sortFilmsAdapter =
                new ArrayAdapter<FilmSortOrder>(
                        getActivity(),
                        R.layout.listitem_sort_films_filter_option,
                        R.id.listitem_sort_films_option_text,
                        mSortFilmsPresenter.getSupportedFilmSortTypes()) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Inflates only when there is no recycled row to reuse.
                        if (convertView == null) {
                            convertView = LayoutInflater.from(getContext())
                                    .inflate(R.layout.listitem_sort_films_filter_option, parent, false);
                        }
                        final CheckedTextView checkedTextView =
                                (CheckedTextView) convertView.findViewById(R.id.listitem_sort_films_option_text);
                        final FilmSortOrder sortType = getItem(position);
                        checkedTextView.setText(
                                mSortFilmsPresenter.determineDisplayTextForSortType(sortType));
                        // position + 1 turns the adapter index into a list position past the
                        // header. For example, if ALPHA_Z_A is current, adapter index 1 checks
                        // list row 2. Single choice mode clears any earlier check.
                        if (mSortFilmsPresenter.getSortOrder() == sortType) {
                            ((ListView) parent).setItemChecked(position + 1, true);
                        }
                        return convertView;
                    }
                };

        sortFilmsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        sortFilmsListView.setAdapter(sortFilmsAdapter);
        sortFilmsListView.setOnItemClickListener(this);
        return sortFilmsListView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // After addHeaderView the list wraps the adapter in a HeaderViewListAdapter, whose getItem
        // takes the list position including the header, so no offset is subtracted here.
        final FilmSortOrder newSortOrder =
                (FilmSortOrder) ((HeaderViewListAdapter)adapterView.getAdapter()).getItem(position);
        // Enum constants compare by identity, and tapping the current order does nothing, so no
        // store and no event follow.
        if (mSortFilmsPresenter.getSortOrder() != newSortOrder) {
            mSortFilmsPresenter.setSortOrder(newSortOrder);
        }
    }
}
