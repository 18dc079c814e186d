/*
 * RecyclerView adapter that shows SearchItem rows, all with one view type and one layout. setData
 * swaps the list and reports the size difference as changed, removed or inserted ranges.
 * onBindViewHolder styles each row from SearchView's static appearance getters and bolds the first
 * occurrence of the item's search text. Each holder keeps its bound item, so a tap passes that
 * item to the current OnSearchItemClickListener, which starts as the shared no-op listener.
 */
package nz.co.garlerex.android.movie.abc.search.searchview;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.search.ISearchManager;

import com.google.inject.Inject;
import unnamed.Logger;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ResultViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 0;
    /**
     * Shared default listener, also usable by callers to detach a real listener without passing
     * null.
     */
    public static final OnSearchItemClickListener DUMMY_ON_SEARCH_ITEM_CLICK_LISTENER = new DummyOnSearchItemClickListener();
    @Inject
    private ISearchManager searchManager;

    private List<SearchItem> items;
    @NonNull
    private OnSearchItemClickListener onSearchItemClickListener = DUMMY_ON_SEARCH_ITEM_CLICK_LISTENER;

    private String key = "";

    public SearchAdapter() {
        items = new ArrayList<>();
        // Fills the @Inject fields, such as searchManager, once the list exists.
        Injection.getInjector().injectMembers(this);
    }

    private boolean isLastHistoric(SearchItem searchItem) {
       return searchItem.getType() == SearchItem.Type.HISTORIC && searchItem.isLast();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The adapter keeps the given list itself rather than copying it. It notifies by position
     * only: rows in the overlapping prefix are reported as changed, and the tail is removed or
     * inserted.
     */
    public void setData(List<SearchItem> newItems) {
        if (items == null) {
            items = newItems;
            notifyDataSetChanged();
        } else {
            int oldCount = items.size();
            int newCount = newItems.size();
            items = newItems;

            if (oldCount == newCount && newCount != 0) {
                notifyItemRangeChanged(0, oldCount);
            } else if (oldCount > newCount) {
                if (newCount == 0) {
                    notifyItemRangeRemoved(0, oldCount);
                } else {
                    // Remove from end
                    notifyItemRangeChanged(0, newCount);
                    notifyItemRangeRemoved(newCount, oldCount - newCount);
                }
            } else {
                // We know that newCount is larger than oldCount
                notifyItemRangeChanged(0, oldCount);
                notifyItemRangeInserted(oldCount, newCount - oldCount);
            }
        }
    }

    public void setOnSearchItemClickListener(@NonNull OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        SearchItem searchItem = items.get(position);
        holder.bind(searchItem);
        holder.iconLeft.setImageResource(searchItem.getIcon());
        holder.iconLeft.setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
        holder.text.setTypeface(Typeface.create(SearchView.getTextFont(), SearchView.getTextStyle()));
        holder.text.setTextColor(SearchView.getTextColor());
        // The separator shows only under a HISTORIC item flagged as last. Every other row hides it
        // and takes up no space.
        holder.lineSeparator.setVisibility(isLastHistoric(searchItem) ? View.VISIBLE : View.GONE);


        String searchText = searchItem.getText().toString();
        String searchTextLowerCase = searchText.toLowerCase(Locale.getDefault());
        key = searchItem.getSearchText();
        // The key is matched against the lower-cased display text, so only a lower-case key can
        // match. For example, text "Popcorn Large" with key "corn" gives start 3 and end 7, and
        // only "corn" is bolded. With an empty key or no match, the plain text is shown.
        if (searchTextLowerCase.contains(key) && !key.isEmpty()) {
            SpannableString spannable = new SpannableString(searchText);
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
            int start = searchTextLowerCase.indexOf(key);
            int end = searchTextLowerCase.indexOf(key) + (key.length());
            spannable.setSpan(boldStyle, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.text.setText(spannable, TextView.BufferType.SPANNABLE);
        } else {
            holder.text.setText(searchItem.getText());
        }
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.search_item, parent, false);
        return new ResultViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Inner, not static, so onClick reads the adapter's current listener at tap time rather than
     * the one present at creation.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView iconLeft;
        public final TextView text;
        public final View lineSeparator;

        /**
         * Set on every bind, so a recycled holder reports the item it is currently showing.
         */
        private SearchItem searchItem;

        public ResultViewHolder(View itemView) {
            super(itemView);
            iconLeft = (ImageView) itemView.findViewById(R.id.imageView_item_icon_left);
            text = (TextView) itemView.findViewById(R.id.textView_item_text);
            lineSeparator = itemView.findViewById(R.id.line_separator);
            itemView.setOnClickListener(this);
        }

        public void bind(SearchItem searchItem) {
            this.searchItem = searchItem;
        }

        @Override
        public void onClick(View v) {
            Logger.log.debug("onClick", new Object[0]);
            onSearchItemClickListener.onHistoricalOrSuggestionItemClick(searchItem);
        }
    }

    public interface OnSearchItemClickListener {
        void onHistoricalOrSuggestionItemClick(SearchItem item);
    }
}
