/*
 * Builds the search bar in code: a white vertical column holding a single-line text field and,
 * below it, a RecyclerView list of items, with the whole view hidden at first. Edits, the
 * keyboard's search action, taps on the field and taps on list items all go to one
 * OnSearchListener, which is also told of each open and close. setQuery changes the text without a
 * change event, so an owner can mirror its own state into the field without hearing it back.
 */
package nz.co.garlerex.android.movie.abc.search.searchview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;


/**
 * The search bar shown over an activity's toolbar: a text field, and under it a list of past
 * searches and suggestions. It is hidden until opened; the back key closes it.
 */
public class SearchView extends FrameLayout {

    /**
     * Shared by every instance and read through the static getters; this class never changes them
     * after they are set, so every bar uses the same colours and font.
     */
    private static int sIconColor = Color.parseColor("#757575");
    private static int sTextColor = Color.parseColor("#DE000000");
    private static Typeface sTextFont = Typeface.DEFAULT;
    private static int sTextStyle = Typeface.NORMAL;

    /** What the search bar tells its owner. */
    public interface OnSearchListener {
        /** The user changed the text. */
        void onQueryTextChange(String text);

        /** The user sent the text from the keyboard. */
        void onQueryTextSubmit(String text);

        void onSearchItemClick(SearchItem item);

        void onEditTextClick();

        void onOpen();

        void onClose();
    }

    private final SearchEditText editText;
    private final RecyclerView itemList;
    private final SearchAdapter adapter;
    private boolean searchOpen;
    private boolean shouldHideOnKeyboardClose = true;
    /**
     * True only while setQuery writes the field, so the text watcher skips that change.
     */
    private boolean settingText;
    @Nullable
    private OnSearchListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        // The column is pinned to the top of this frame and sizes to its content.
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        editText = new SearchEditText(context);
        editText.setSearchView(this);
        editText.setSingleLine(true);
        // Puts a search action on the keyboard, which the editor-action listener below turns into
        // a submit.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setTextColor(sTextColor);
        editText.setTypeface(Typeface.create(sTextFont, sTextStyle));
        column.addView(editText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        adapter = new SearchAdapter();
        // The listener field is read at tap time, so a listener set later still gets item taps.
        adapter.setOnSearchItemClickListener(item -> {
            if (listener != null) {
                listener.onSearchItemClick(item);
            }
        });
        itemList = new RecyclerView(context);
        itemList.setLayoutManager(new LinearLayoutManager(context));
        itemList.setAdapter(adapter);
        // The list stays hidden until it has items to show.
        itemList.setVisibility(GONE);
        column.addView(itemList, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit to the text; writes made by setQuery are skipped through
                // the settingText flag.
                if (!settingText && listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed, and only while a listener is set; anything else
            // returns false, so the field handles it as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
                listener.onQueryTextSubmit(getQuery());
                return true;
            }
            return false;
        });
        editText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditTextClick();
            }
        });
        setVisibility(GONE);
    }

    public static int getIconColor() {
        return sIconColor;
    }

    public static int getTextColor() {
        return sTextColor;
    }

    public static Typeface getTextFont() {
        return sTextFont;
    }

    public static int getTextStyle() {
        return sTextStyle;
    }

    public void setOnSearchListener(@Nullable OnSearchListener listener) {
        this.listener = listener;
    }

    public boolean getShouldHideOnKeyboardClose() {
        return shouldHideOnKeyboardClose;
    }

    public void setShouldHideOnKeyboardClose(boolean shouldHideOnKeyboardClose) {
        this.shouldHideOnKeyboardClose = shouldHideOnKeyboardClose;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    @NonNull
    public String getQuery() {
        // Never null: a missing text reads as the empty string.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    /** Shows a text without telling the listener of a change. */
    public void setQuery(@Nullable CharSequence query) {
        // The flag is raised around setText because the watcher runs inside that call; the cursor
        // then moves to the end of the new text.
        settingText = true;
        editText.setText(query == null ? "" : query);
        editText.setSelection(editText.length());
        settingText = false;
    }

    public void setHint(@Nullable CharSequence hint) {
        editText.setHint(hint);
    }

    public void setSearchItems(@NonNull List<SearchItem> items) {
        // Hands the adapter a copy, so later changes to the caller's list don't alter what it
        // shows; an empty list hides the list view.
        adapter.setData(new ArrayList<>(items));
        itemList.setVisibility(items.isEmpty() ? GONE : VISIBLE);
    }

    public void clearSearchItems() {
        adapter.clear();
        itemList.setVisibility(GONE);
    }

    public void open(boolean animate) {
        // A repeated open is ignored, so the listener hears onOpen once per opening.
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        setVisibility(VISIBLE);
        if (animate) {
            // Starts fully transparent and fades to opaque over 200 ms.
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
        editText.requestFocus();
        if (listener != null) {
            listener.onOpen();
        }
    }

    public void close(boolean animate) {
        // Closing a bar that is already closed does nothing, so onClose is never sent twice.
        if (!searchOpen) {
            return;
        }
        searchOpen = false;
        // Items and focus go first, then the keyboard is hidden through the field's window token.
        clearSearchItems();
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (animate) {
            // The view fades out and is hidden at the end, with alpha reset to 1 so the next open
            // starts from a known value; the listener is told at once, before the fade ends.
            animate().alpha(0f).setDuration(200).withEndAction(() -> {
                setVisibility(GONE);
                setAlpha(1f);
            }).start();
        } else {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onClose();
        }
    }

    View getEditText() {
        return editText;
    }
}
