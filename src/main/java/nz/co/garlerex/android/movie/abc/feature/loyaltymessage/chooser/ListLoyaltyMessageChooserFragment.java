/*
 * Reply screen that offers the selected message's ResponseOptionList as a single-choice list. The
 * title and date block and the question header are moved into the ListView as two non-selectable
 * headers, so list positions run two ahead of adapter indexes; getView and getResponseText both
 * undo that offset. Tapping an option redraws the rows to show the check and enables the reply
 * button.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.R;

public class ListLoyaltyMessageChooserFragment extends BaseMessageChooserFragment {
    public static final String TAG = "ListLoyaltyMessageChooserFragment";

    private ListView mResponseList;
    private View mListHeader;
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loyalty_message_chooser_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be inflated before super.onCreateView, because the base class calls
        // getQuestionText, which this class redirects to this header.
        mListHeader = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_loyalty_message_chooser_list_question, null, false);
        View result = super.onCreateView(inflater, container, savedInstanceState);

        mResponseList = result.findViewById(R.id.response_list);

        final String[] responseOptions = mLoyaltyMessageController.getSelectedMessage().ResponseOptionList;
        adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.listitem_loyalty_message_option,
                R.id.listitem_loyalty_message_option_text,
                responseOptions)
        {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View result = super.getView(position, convertView, parent);
                final CheckedTextView theTextView = result.findViewById(R.id.listitem_loyalty_message_option_text);
                // The checked position counts the two header views. For example, the first option
                // sits at list position 2, and 2 - 2 = 0 marks it. With nothing checked the
                // position is -1, giving -3, so no row is marked.
                theTextView.setChecked(position == mResponseList.getCheckedItemPosition()-2);
                return result;
            }
        };

        View messageTitleAndDate = result.findViewById(R.id.fragment_loyalty_message_chooser_list_message_title_and_date);
        ((ViewGroup)messageTitleAndDate.getParent()).removeView(messageTitleAndDate);
        messageTitleAndDate.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mResponseList.addHeaderView(messageTitleAndDate, null, false);
        // Order matters: title and date come first, then the question, giving the two leading
        // positions the offsets rely on. Passing false makes both headers unselectable.
        mResponseList.addHeaderView(mListHeader, null, false);

        mResponseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mResponseList.setAdapter(adapter);
        mResponseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Redraws every row so getView moves the check mark to the tapped option.
                adapter.notifyDataSetChanged();
                setReplyButtonEnabled(true);
            }
        });

        return result;
    }

    @Override
    public TextView getQuestionText(View view) {
        return super.getQuestionText(mListHeader);
    }

    @Override
    public int getLayoutDateId() {
        return R.id.fragment_loyalty_message_chooser_list_message_date_received;
    }

    @Override
    public int getLayoutTitleId() {
        return R.id.fragment_loyalty_message_chooser_list_message_title;
    }

    @Override
    public String getResponseText() {
        // Converts the checked list position back to an adapter index. With two headers, list
        // position 3 returns option 1. The reply button is enabled only after a tap, so a choice
        // exists when the button calls this.
        return adapter.getItem(mResponseList.getCheckedItemPosition() - mResponseList.getHeaderViewsCount());
    }
}
