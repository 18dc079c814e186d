/*
 * A base RecyclerView adapter that lays out rows as a block of header view types, then the main
 * content items, then a block of footer view types. Callers hand in a raw list and, optionally, a
 * function that maps each item to a ListSubHeader. setUnfilteredData groups the items into an
 * ItemIndex when that function is given. Filtering with the stored predicates then yields either a
 * filtered section index or a filtered flat list, and notifyMainContentChanged posts range updates
 * measured against the previous content size. A separate empty-view container is shown whenever
 * the main content is empty, and can hold loading, retry or error layouts, with an optional
 * snackbar from an injected presenter.
 */
package nz.co.garlerex.android.movie.abc.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.interfaces.Callable;
import nz.co.garlerex.android.movie.abc.models.ListSubHeader;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.abc.ui.services.ISnackbarPresenter;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;
import unnamed.ItemIndex;
import unnamed.ItemSection;
import com.google.common.collect.Lists;
import unnamed.StringUtils2;

/**
 * Subclasses supply view holder creation and binding plus populateAdapterFromDataProvider. Every
 * position taken here is an adapter position that counts header rows first.
 */
public abstract class VistaAdapter<T, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {

    /**
     * Must be an Activity, because getActivityContext, getVistaApplication and getZeroSizeView
     * cast it to one.
     */
    private final Context context;
    /**
     * May be null, in which case every empty-view method does nothing.
     */
    private final ViewGroup mEmptyViewContainer;
    /**
     * One row per entry, shown in insertion order; getObject returns the Integer itself for these
     * rows.
     */
    private final List<Integer> listOfHeaderViewTypes;
    private final List<Integer> listOfFooterViewTypes;

    /** The entire list of data to show. Not to be used for display, but to save all data for later refiltering.
     */
    private List<T> mUnfilteredList;
    /** This is the list of items currently shown, and the list we return when caller asks for an item.
     * Will be null for sectioned lists */
    private List<T> mFilteredList;
    /**
     * Non-null only when a section function was supplied; rebuilt from mUnfilteredList by
     * setupSections.
     */
    private ItemIndex<ListSubHeader,T> mSectionedItems;
    /**
     * Is the very same instance as mSectionedItems when no filters are set.
     */
    private ItemIndex<ListSubHeader,T> mFilteredSectionedItems;


    /**
     * Combined with a logical AND, so an item must pass every predicate to be shown.
     */
    private List<Predicate<T>> mFilters;
    private Callable<T,ListSubHeader> mSectionFunc;
    /**
     * Main content size at the last range notification, used to work out which rows were inserted
     * or removed.
     */
    private int previousMainItemCount;


    /**
     * Filled only if a global injector existed at construction; otherwise it stays null and the
     * snackbar calls are skipped.
     */
    @Inject
    private ISnackbarPresenter mSnackbarPresenter;

    public VistaAdapter(Context context, ViewGroup emptyViewContainer) {
        StringUtils2.checkArgument(context != null, "You must supply an Activity context.");
        this.context = context;
        this.mEmptyViewContainer = emptyViewContainer;
        this.mFilteredList = new ArrayList<>();
        this.mUnfilteredList = new ArrayList<>();
        this.listOfHeaderViewTypes = new ArrayList<>();
        this.listOfFooterViewTypes = new ArrayList<>();
        // Field injection runs only when the application has set up an injector.
        if(Injection.getInjector() != null) {
            Injection.getInjector().injectMembers(this);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView mainText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The inflated row layout must contain a view with this id, or bind will fail on a
            // null TextView.
            mainText = (TextView) itemView.findViewById(R.id.list_section_divider_text);
        }

        public void bind(CharSequence titleText) {
            mainText.setText(titleText);
        }
    }

    /**
     * Wraps a bare View, for rows that should take up no visible space.
     */
    public static class ZeroSizeViewHolder extends RecyclerView.ViewHolder {
        public ZeroSizeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * With 2 headers, adapter position 5 maps to main content index 3.
     */
    private int calculateMainContentPosition(int position) {
        return position - listOfHeaderViewTypes.size();
    }

    /**
     * With 2 headers and 10 items, adapter position 13 maps to footer index 1.
     */
    private int calculateFooterPosition(int position) {
        return position - (listOfHeaderViewTypes.size() + getMainContentSize());
    }

    /**
     * Exactly one of the two filtered forms is kept; mFilteredList is set to null when sectioned,
     * so getMainContentSize reads the section items instead. Row notifications are sent before the
     * empty view is toggled.
     */
    private void updateFilteredList() {
        if(mSectionedItems != null) {
            mFilteredSectionedItems = filterSections();
            mFilteredList = null;
        } else {
            mFilteredSectionedItems = null;
            mFilteredList = filterList(mUnfilteredList);
        }
        notifyMainContentChanged();
        showEmptyViewIfNecessary();
    }

    /**
     * Returns the unfiltered index unchanged when there are no filters. Otherwise it builds a new
     * index holding only the sections that keep at least one matching item, in their original
     * order.
     */
    private ItemIndex<ListSubHeader,T> filterSections() {
        if (mSectionedItems == null) { return null; }
        if (mFilters == null || mFilters.isEmpty()) { return mSectionedItems; }

        final Predicate<T> f = Predicates.and(mFilters);

        final ItemIndex<ListSubHeader,T> filtered = new ItemIndex<>();
        for (int i = 0; i < mSectionedItems.entries.size(); i++) {
            final ItemSection<ListSubHeader, T> currentSection = (mSectionedItems.entries.size() > i) ? (mSectionedItems.entries.get(i)) : null;

            final List<T> filteredItems = new ArrayList<>(currentSection.items.size());
            // The entry wraps filteredItems before the loop, so the items added below end up in
            // this entry.
            final ItemSection<ListSubHeader, T> filteredEntry = new ItemSection<>(currentSection.header, filteredItems);

            for (T item : currentSection.items) {
                if (f.apply(item)) {
                    filteredItems.add(item);
                }
            }

            if (!filteredItems.isEmpty()) {
                filtered.add(filteredEntry);
            }
        }
        return filtered;
    }

    /**
     * Equal headers, as judged by HashMap's equals and hashCode, share one section. Sections are
     * added in the order they are first seen, and items with a null header collect into a final
     * section whose header is null. Headed items are also appended to the index's flat items list
     * in encounter order.
     */
    private void setupSections() {
        mSectionedItems = null;

        if (mSectionFunc == null) { return; }

        mSectionedItems = new ItemIndex<>();
        final Map<ListSubHeader, ItemSection<ListSubHeader,T>> sectionMap = new HashMap<>();
        final ItemSection<ListSubHeader,T> unheaded = new ItemSection<>(null, new ArrayList<T>(mUnfilteredList.size()));

        for (T item : mUnfilteredList) {
            final ListSubHeader header = mSectionFunc.call(item);
            if (header == null) {
                unheaded.items.add(item);
                continue;
            }

            ItemSection<ListSubHeader, T> entry = sectionMap.get(header);
            if (entry == null) {
                entry = new ItemSection<>(header, new ArrayList<T>(mUnfilteredList.size()));
                sectionMap.put(header, entry);
                mSectionedItems.add(entry);
            }

            entry.items.add(item);
            synchronized (mSectionedItems) {
                mSectionedItems.items.add(item);
            }
        }

        if (unheaded.items.size() > 0) {
            mSectionedItems.add(unheaded);
        }

        // Entries are sorted by their natural ordering only when the flat items list holds more
        // than one element.
        if(mSectionedItems.items.size() > 1) {
            Collections.sort(mSectionedItems.entries);
        }
    }

    /**
     * For example, 1 header, 8 items and 1 footer give 10 rows.
     */
    @Override
    public int getItemCount() {
        final int numberOfHeaderRows = listOfHeaderViewTypes.size();
        final int numberOfFooterRows = listOfFooterViewTypes.size();
        final int numberOfMainItemRows = getMainContentSize();
        return numberOfHeaderRows + numberOfFooterRows + numberOfMainItemRows;
    }

    /**
     * The sectioned count takes precedence; with neither list present the count is 0.
     */
    public int getMainContentSize() {
        if(mFilteredSectionedItems != null) {
            return mFilteredSectionedItems.items.size();
        }
        return (mFilteredList != null) ? mFilteredList.size() : 0;
    }

    /**
     * Set an empty message for when the list is empty. This is shown instead of the list.
     */
    @SuppressWarnings({"UnusedDeclaration", "SameParameterValue"})
    public void setEmptyText(String emptyText) {
        // The generic empty layout's root view is cast to a TextView.
        View emptyView = setEmptyView(R.layout.list_empty_generic);
        if (emptyView != null) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

    /**
     * Set an empty message for when the list is empty. This is shown instead of the list.
     */
    public void setEmptyText(@StringRes int emptyText) {
        View emptyView = setEmptyView(R.layout.list_empty_generic);
        if (emptyView != null) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

    /**
     * Inflating against the container gives the view matching layout params, but it is attached by
     * hand after removeAllViews. This keeps a single empty view, at index 0, with wrap-content
     * params. Returns null when there is no context or container.
     */
    public View setEmptyView(@LayoutRes int layoutResId) {
        if (context == null || mEmptyViewContainer == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        View emptyView = inflater.inflate(layoutResId, mEmptyViewContainer, false);
        mEmptyViewContainer.removeAllViews();

        ViewGroup.LayoutParams lParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mEmptyViewContainer.addView(emptyView, 0, lParam);

        return emptyView;
    }

    /**
     * Changes only visibility; what the container shows is set by the setEmpty and show methods.
     */
    public void showEmptyViewIfNecessary() {
        int size = getMainContentSize();

        boolean showEmptyView = size == 0;

        if(mEmptyViewContainer != null) mEmptyViewContainer.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the connection message in the empty view and, when a presenter was injected, also shows
     * it in a snackbar with a retry action.
     */
    public void showCheckNetworkEmptyMessage(View.OnClickListener onClickListener) {
        setEmptyText(R.string.list_empty_check_connection);
        if (mSnackbarPresenter != null) {
            mSnackbarPresenter.showSnackbar(R.string.list_empty_check_connection, R.string.label_retry, onClickListener);
        }
    }

    public void showServerErrorEmptyMessage(View.OnClickListener onClickListener) {
        setEmptyText(R.string.list_empty_problem_contact_cinema);
        if (mSnackbarPresenter != null) {
            mSnackbarPresenter.showSnackbar(R.string.list_empty_problem_contact_cinema, R.string.label_retry, onClickListener);
        }
    }

    /**
     * The loading layout must contain the text view id used here, since the result is not
     * null-checked.
     */
    public void showLoadingView(@StringRes int textRef) {
        View emptyView = setEmptyView(R.layout.list_empty_loading_generic);
        if (emptyView != null) {
            TextView tv = (TextView) emptyView.findViewById(R.id.list_empty_loading_generic_text);

            tv.setText(textRef);
        }
    }

    /**
     * A null listener hides the retry button, so the message is shown without a retry action.
     */
    public void showRetryableEmptyMessage(@StringRes int emptyTitle, View.OnClickListener onClickListener) {
        View emptyView = setEmptyView(R.layout.list_empty_retry);
        if (emptyView == null) {
            return;
        }

        TextView tv = (TextView) emptyView.findViewById(R.id.list_empty_retry_text);
        if (tv != null) {
            tv.setText(emptyTitle);
        }

        Button button = (Button) emptyView.findViewById(R.id.list_empty_retry_button);
        if (button == null) {
            return;
        }

        if (onClickListener == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(onClickListener);
        }
    }

    /**
     * Goes through the one-argument overload, so any section function is dropped as well.
     */
    public void clear() {
        setUnfilteredData(new ArrayList<T>());
    }

    /**
     * The given list is stored by reference, and a null list becomes a new empty list. Sections
     * are rebuilt first because updateFilteredList filters whichever form setupSections produced.
     */
    public void setUnfilteredData(List<T> unfilteredList,
                                  Callable<T, ListSubHeader> sectionFunction) {
        if (unfilteredList == null) {
            mUnfilteredList = new ArrayList<>();
        } else {
            mUnfilteredList = unfilteredList;
        }
        mSectionFunc = sectionFunction;
        setupSections();
        updateFilteredList();
    }

    /**
     * Passing a null section function switches the adapter back to a flat list.
     */
    public void setUnfilteredData(List<T> unfilteredList) {
        setUnfilteredData(unfilteredList, null);
    }

    /**
     * Inserts the given items at the given position, replacing the item previously at that position.
     * @param newListOfItems items to insert
     * @param position index of the item to replace
     */
    public void replaceUnfilteredData(List<T> newListOfItems, int position) {
        // For example, [a,b,c] with new items [x,y] at position 1 becomes [a,x,y,b,c]; removing
        // index 3 then drops b, leaving [a,x,y,c]. Re-setting the data also drops any section
        // function.
        mUnfilteredList.addAll(position, newListOfItems);
        mUnfilteredList.remove(newListOfItems.size() + position);
        setUnfilteredData(mUnfilteredList);
    }

    /**
     * Refreshes every row without updating previousMainItemCount.
     */
    public void notifyDataSetChangedAndShowOrHideEmptyViewContainer() {
        super.notifyDataSetChanged();
        showEmptyViewIfNecessary();
    }

    public abstract void populateAdapterFromDataProvider();

    /**
     * With stable ids a full refresh is sent, and the early return leaves previousMainItemCount
     * unchanged.
     */
    private void notifyMainContentChanged() {
        boolean needsToNotifyDataSetChange = hasStableIds();
        if (needsToNotifyDataSetChange) {
            super.notifyDataSetChanged();
            return; //No need to proceed further
        }

        /**
         * Manually managing view insertion, updating, and removal based on the current and previous data set size
         */
        int currentMainContentSize = getMainContentSize();
        // With 1 header, growing from 3 to 5 items sends a change for rows 1–3 and an insertion of
        // 2 rows at row 4.
        if(previousMainItemCount < currentMainContentSize) {
            /**
             * There is an insertion of new items
             */
            super.notifyItemRangeChanged(listOfHeaderViewTypes.size(), previousMainItemCount);
            super.notifyItemRangeInserted(listOfHeaderViewTypes.size() + previousMainItemCount, currentMainContentSize - previousMainItemCount);
        } else if(previousMainItemCount > currentMainContentSize) {
            /**
             * There is a removal of items
             */
            super.notifyItemRangeChanged(listOfHeaderViewTypes.size(), currentMainContentSize);
            // With 1 header, shrinking from 5 to 3 items sends a change for rows 1–3 and a removal
            // of 2 rows starting at row 4.
            super.notifyItemRangeRemoved(listOfHeaderViewTypes.size() + currentMainContentSize, previousMainItemCount - currentMainContentSize);
        } else if((previousMainItemCount == currentMainContentSize) && (currentMainContentSize > 0)) {
            /**
             * There is an data set data change, either the object is removed, or replaced, without exceeding
             * the previous list size
             */
            super.notifyItemRangeChanged(listOfHeaderViewTypes.size(), currentMainContentSize);
        }
        // Stored so the next call can diff against this size.
        previousMainItemCount = getMainContentSize();
    }

    public void notifyFooterContentChanged() {
        // Footers fill the last rows; with 12 rows and 2 footers the changed range starts at row
        // 10.
        super.notifyItemRangeChanged(getItemCount() - listOfFooterViewTypes.size(), listOfFooterViewTypes.size());
    }

    /**
     * Re-filters the stored data without rebuilding sections. A null list turns filtering off.
     */
    public void setFilter(List<Predicate<T>> filters) {
        mFilters = filters;
        updateFilteredList();
    }

    /**
     * With null filters the input list itself is returned. Otherwise a new list of the matching
     * items is returned, in their original order.
     */
    public List<T> filterList(List<T> unfilteredList) {
        List<T> result = unfilteredList;

        if (mFilters != null) {
            Predicate<T> f = Predicates.and(mFilters);
            Objects.requireNonNull(result);
            result = Lists.newArrayList(Iterables.filter(result, f));
        }
        return result;
    }

    /**
     * No notification is sent, yet every later row shifts down by one.
     */
    public void addHeader(int headerType) {
        listOfHeaderViewTypes.add(headerType);
    }

    public void addFooter(int footerType) {
        listOfFooterViewTypes.add(footerType);
    }

    /**
     * contains boxes the int, so the check compares view type values.
     */
    public void addFooterIfNotYetAdded(int footerType) {
        if(!listOfFooterViewTypes.contains(footerType)) {
            addFooter(footerType);
        }
    }

    public boolean isPositionHeader(int position) {
        return !listOfHeaderViewTypes.isEmpty() && position < (listOfHeaderViewTypes.size());
    }

    /**
     * With 2 headers and 5 items, this is true for adapter position 6.
     */
    public boolean isPositionLastOfMainContentItems(int position) {
        return calculateMainContentPosition(position) == getMainContentSize() - 1;
    }

    /**
     * Any position at or past the end of the main content counts as a footer, even one beyond
     * getItemCount.
     */
    public boolean isPositionFooter(int position) {
        if(!listOfFooterViewTypes.isEmpty()) {
            int numberOfRowsBeforeFooter = getMainContentSize() + listOfHeaderViewTypes.size();
            return position >= numberOfRowsBeforeFooter;
        }
        else {
            return false;
        }
    }

    /**
     * Returns the Integer view type for header and footer rows, the item for main rows, and null
     * at or past the row count.
     */
    public Object getObject (int position) {
        if (position >= getItemCount()) {
            return null;
        }
        if(isPositionHeader(position)) {
            return listOfHeaderViewTypes.get(position);
        }
        if(isPositionFooter(position)) {
            int convertedPosition = calculateFooterPosition(position);
            return listOfFooterViewTypes.get(convertedPosition);
        }
        int mainContentPositionConverted = calculateMainContentPosition(position);
        if(mFilteredSectionedItems != null) {
            return (mFilteredSectionedItems.items.size() > mainContentPositionConverted) ? mFilteredSectionedItems.items.get(mainContentPositionConverted) : null;
        }
        return mFilteredList.get(mainContentPositionConverted);
    }

    /**
     * On header and footer rows this returns the Integer view type. Because the cast is unchecked,
     * any type mismatch only surfaces where the caller uses the value.
     */
    public T getItem (int position) {
        return (T)getObject(position);
    }

    public Activity getActivityContext() {
        return (Activity) context;
    }

    public VistaApplication getVistaApplication() {
        return (VistaApplication) getActivityContext().getApplication();
    }

    /**
     * A plain View with no layout gives a row that takes up no visible space.
     */
    public ZeroSizeViewHolder getZeroSizeView () {
        View v = new View(getActivityContext());
        return new ZeroSizeViewHolder(v);
    }

    /**
     * Inflated without attaching, so the RecyclerView can add the row itself.
     */
    public HeaderViewHolder getHeaderView (ViewGroup parent) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.list_section_divider, parent, false);
        return new HeaderViewHolder(v);
    }

    /**
     * A sub-header row is never a section's last row. Any other row is last if it is the final
     * adapter row, or if the next row's object is a ListSubHeader.
     */
    public boolean isLastRowInSection(int position){
        Object item = getObject(position);
        if(item instanceof ListSubHeader){
            return false;
        }
        if(position == getItemCount() - 1) {
            return true;
        }
        Object nextItem = getObject(position + 1);
        return nextItem instanceof ListSubHeader;
    }

    public void showRetryMessage(TaskSuccessState result, View.OnClickListener retryAction) {
        // Bad data and server errors share the server-error message, network errors get the
        // connection message, and any other state does nothing.
        switch (result) {
            case FailedBadData:
            case FailedServerError:
                showServerErrorEmptyMessage(retryAction);
                break;
            case FailedNetworkError:
                showCheckNetworkEmptyMessage(retryAction);
                break;
            default:
                break;
        }
    }

    /**
     * Only clears snackbars; the empty view keeps whatever message it was last given.
     */
    public void dismissRetryMessages() {
        if (mSnackbarPresenter != null) {
            mSnackbarPresenter.dismissAll();
        }
    }
}
