/*
 * Shared base for the loyalty message reply screens. onCreateView inflates the subclass layout,
 * registers this fragment with the injected LoyaltyMessageController as its current chooser, and
 * fills the question, subject and received date from the controller's selected message. Subclasses
 * supply the layout and view ids and turn their input into getResponseText, which the reply button
 * passes to the controller's respond. The reply button starts disabled, and subclasses enable it
 * through setReplyButtonEnabled. The fragment unregisters itself in onDestroyView, and onResume
 * installs the toolbar as the action bar.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.actionbar.ActionBarUtilsKt;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageController;
import nz.co.garlerex.android.movie.abc.interfaces.StatefulProgressButton;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;

import org.joda.time.DateTime;
import com.google.inject.Inject;

public abstract class BaseMessageChooserFragment extends VistaContentFragment implements StatefulProgressButton {

    @Inject
    public LoyaltyMessageController mLoyaltyMessageController;

    private Toolbar toolbar;
    private Button mReplyButton;
    private ProgressBar mReplySpinner;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // Registered before any other lookups and paired with clearCurrentChooser in
        // onDestroyView, so the registration lasts exactly as long as this view.
        mLoyaltyMessageController.setCurrentChooser(this);

        // Goes through the overridable getQuestionText, so a subclass can take the question view
        // from somewhere other than this layout.
        getQuestionText(view).setText(mLoyaltyMessageController.getSelectedMessage().MessageText);

        toolbar = view.findViewById(R.id.toolbar);
        mReplySpinner = view.findViewById(R.id.reply_spinner);
        mReplyButton = view.findViewById(R.id.reply_button);
        mReplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The response is read at click time, so it holds whatever the subclass input
                // contains at that moment.
                mLoyaltyMessageController.respond(getResponseText());
            }
        });

        mReplyButton.setEnabled(false); // enabled in implementations when input contains something

        ((TextView)view.findViewById(getLayoutTitleId())).setText(mLoyaltyMessageController.getSelectedMessage().MessageSubject);
        TextView dateView = view.findViewById(getLayoutDateId());
        // With no creation date the date view keeps the text the layout gives it. Otherwise the
        // date is shown relative to now at day resolution, so nothing closer than a day is split
        // into hours or minutes.
        if(mLoyaltyMessageController.getSelectedMessage().MessageCreationDate != null)
        {
            dateView.setText(DateUtils.getRelativeTimeSpanString(mLoyaltyMessageController.getSelectedMessage().MessageCreationDate.getMillis(), DateTime.now().getMillis(), DateUtils.DAY_IN_MILLIS, 0));
        }

        return view;
    }

    public TextView getQuestionText(View view) {
        return view.findViewById(R.id.question_text);
    }

    public abstract int getLayoutTitleId();

    public abstract int getLayoutDateId();

    public abstract String getResponseText();

    /**
     * Only usable once onCreateView has run, because that is where the button field is set.
     */
    public void setReplyButtonEnabled(boolean enabled) {
        mReplyButton.setEnabled(enabled);
    }

    @Override
    public ProgressBar getProgressBar() {
        return mReplySpinner;
    }

    @Override
    public Button getButton() {
        return mReplyButton;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoyaltyMessageController.clearCurrentChooser();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just once, so the toolbar is set up again whenever the
        // fragment returns to the front; requireNonNull fails at once if no activity is attached.
        ActionBarUtilsKt.setupActionBar((AppCompatActivity) Objects.requireNonNull(getActivity()), toolbar);
        toolbar.setTitle(R.string.loyalty_details_notifications);
    }
}
