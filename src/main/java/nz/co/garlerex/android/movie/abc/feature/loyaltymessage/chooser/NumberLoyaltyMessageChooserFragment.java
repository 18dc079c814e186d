/*
 * Reply screen that takes a typed answer in a number field and sends its text unchanged as the
 * response; no parsing happens here. The reply button tracks the field and is enabled only while
 * the field holds at least one character.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SimpleTextWatcher;
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils;

public class NumberLoyaltyMessageChooserFragment extends BaseMessageChooserFragment {
    public static final String TAG = NumberLoyaltyMessageChooserFragment.class.getSimpleName();

    private EditText mResponseText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loyalty_message_chooser_number;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);

        mResponseText = result.findViewById(R.id.response_number);
        mResponseText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so clearing the field disables the button again. For
                // example, typing 5 enables it and deleting the 5 disables it.
                setReplyButtonEnabled(s.toString().length() > 0); // enabled if the edit text has something in it
            }
        });

        return result;
    }

    @Override
    public int getLayoutDateId() {
        return R.id.fragment_loyalty_message_chooser_number_message_date_received;
    }

    @Override
    public int getLayoutTitleId() {
        return R.id.fragment_loyalty_message_chooser_number_message_title;
    }

    @Override
    public String getResponseText() {
        // Returned as typed, with no trimming or conversion.
        return mResponseText.getText().toString();
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(this);
        return false;
    }
}
