/*
 * EditText that sees the Back key before the input method does, so a back press can close the
 * owning SearchView instead of only dismissing the keyboard. setSearchView has to run before any
 * key reaches onKeyPreIme, because mSearchView is read there first.
 */
package nz.co.garlerex.android.movie.abc.search.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class SearchEditText extends AppCompatEditText {

    private SearchView mSearchView;

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (mSearchView.getShouldHideOnKeyboardClose()) {
            // Only the key-up of Back, while the search is open, closes it and consumes the event.
            // Key-down and all other keys fall through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (mSearchView != null && mSearchView.isSearchOpen()) {
                    mSearchView.close(true);
                    return true;
                }
            }
        }
        // Unhandled events are sent to dispatchKeyEvent instead of the default pre-IME handler.
        return super.dispatchKeyEvent(event);
    }

    public void setSearchView(SearchView searchView) {
        mSearchView = searchView;
    }
}
