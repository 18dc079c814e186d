/*
 * Shows the loyalty member's messages as a list and hands taps on a message to the shared
 * LoyaltyMessageController. The controller is initialised when the view is created. Once the view
 * exists, the list is filled from the controller's message array and the fragment registers itself
 * with the controller. When the view is destroyed, the fragment unregisters and disposes the
 * controller. Each row shows the subject, text and a relative received date, in bold while the
 * message has no read date.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltymessage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyMessageBinding;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.actionbar.ActionBarUtilsKt;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;
import nz.co.garlerex.android.movie.abc.ui.utils.RotationManager;

import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.MemberMessage;

public class LoyaltyMessageContentFragment extends VistaContentFragment {

    /**
     * Bound as a singleton in LoyaltyModule, so this fragment shares the controller's state with
     * every other injection point in the same injector.
     */
    @Inject
    private LoyaltyMessageController mController;

    @Inject
    private BusInterface mBus;

    @Inject
    private RotationManager mRotationManager;

    private FragmentLoyaltyMessageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRotationManager.setRequestedOrientationFromSettings(getActivity());
        // Initialised on every view creation, because onDestroyView disposes the controller and a
        // recreated view needs a fresh init.
        mController.init();
        binding = FragmentLoyaltyMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mController.clearLoyaltyMessageContentFragment();
        mController.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws if the fragment is no longer attached to an activity. The title is
        // set after the toolbar is wired to the activity.
        ActionBarUtilsKt.setupActionBar(Objects.requireNonNull((AppCompatActivity) getActivity()), binding.actionBar.toolbar);
        binding.actionBar.toolbar.setTitle(R.string.loyalty_details_notifications);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filled here rather than in onCreateView, because refreshMessageList looks up its views
        // through getView(), which only returns the root after onCreateView has returned.
        refreshMessageList();
        mController.setLoyaltyMessageContentFragment(this);
    }

    public void refreshMessageList() {
        MemberMessage[] fakeMessages = mController.getMessages();

        // A null array is treated as no messages, so the adapter gets an empty array and the list
        // shows its empty view.
        if (fakeMessages == null) {
            fakeMessages = new MemberMessage[0];
        }

        // Layout resource 0 is passed because getView below inflates the row layout itself.
        final ArrayAdapter<MemberMessage> messages = new ArrayAdapter<MemberMessage>(getActivity(), 0, fakeMessages) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.listitem_loyalty_message, parent, false);
                }
                setTitleTextAndDate(convertView, getItem(position));

                return convertView;
            }
        };

        ListView listView = (ListView) getView().findViewById(android.R.id.list);
        listView.setEmptyView(getView().findViewById(R.id.loyalty_messages_empty_view));
        listView.setAdapter(messages);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mController.showResponseChooser(messages.getItem(position), getActivity());
            }
        });
    }

    private void setTitleTextAndDate(View rootView, final MemberMessage message) {
        TextView text = (TextView) rootView.findViewById(R.id.listitem_loyalty_message_text);
        text.setText(message.MessageText);

        TextView title = (TextView) rootView.findViewById(R.id.listitem_loyalty_message_title);
        title.setText(message.MessageSubject);

        TextView date = (TextView) rootView.findViewById(R.id.listitem_loyalty_message_date_received);

        DateTime messageDate = message.MessageCreationDate;
        if (messageDate != null) {
            // With a one-day minimum resolution and no flags, the span is never given in minutes
            // or hours. For example, a message created two days before now reads like "2 days
            // ago".
            CharSequence relativeTimeSpan = DateUtils.getRelativeTimeSpanString(
                    messageDate.getMillis(),
                    DateTime.now().getMillis(),
                    DateUtils.DAY_IN_MILLIS,
                    0
            );
            date.setText(relativeTimeSpan);
        }

        // Both branches set all three typefaces, so a recycled row that was bold for an unread
        // message is reset when it shows a read one.
        if (message.MessageReadDate == null) {

            // Message unread bolded text
            title.setTypeface(null, Typeface.BOLD);
            text.setTypeface(null, Typeface.BOLD);
            date.setTypeface(null, Typeface.BOLD);

        } else {

            // Message read unbolded text
            title.setTypeface(null, Typeface.NORMAL);
            text.setTypeface(null, Typeface.NORMAL);
            date.setTypeface(null, Typeface.NORMAL);
        }
    }
}
