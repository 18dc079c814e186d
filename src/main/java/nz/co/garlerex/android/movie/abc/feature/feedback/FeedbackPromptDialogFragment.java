/*
 * Shows the feedback prompt in a borderless dialog. onCreateView injects the fields, inflates a
 * container, adds a FeedbackPromptView bound to a new FeedbackPromptViewModel, and posts a shown
 * event on the bus. The fragment also acts as the view model's event manager, so a dismiss with an
 * event closes the dialog and posts a dismissed event. Each lifecycle step has its own job:
 * onCreate sets the style, onCreateView requests the window feature, onActivityCreated sets the
 * animation and onResume sets the size.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FeedbackSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UpgradeSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.FeedBackShownEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.FeedbackDismissedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

import com.google.inject.Inject;

public class FeedbackPromptDialogFragment extends DialogFragment implements FeedbackPrompt, FeedbackEventManager {

    public static final String TAG = FeedbackPromptDialogFragment.class.getSimpleName();
    @Inject private IAnalyticsService analyticsService;
    @Inject private StringResources stringResources;
    @Inject private BusInterface bus;
    @Inject private FeedbackService feedbackService;
    @Inject private FeedbackSettings feedbackSettings;
    @Inject private UpgradeSettings upgradeSettings;
    private FeedbackPromptView feedbackPromptView;

    @Override
    public void dismissWithEvent(FeedbackDismissedEvent toPost) {
        // The dialog is dismissed before the event is posted, so listeners receive the event after
        // the dialog is already closing.
        dismiss();
        bus.post(toPost);
    }

    @Override
    public void hideNegativeButton() {
        feedbackPromptView.hideNegativeButton();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog's window exists by this point, so its enter and exit animation style can be
        // set here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoBorder);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Fields are injected at the start of onCreateView, and the view model built below needs
        // them, so this call must stay first.
        Injection.getInjector().injectMembers(this);

        View view = inflater.inflate(R.layout.fragment_feedback_dialog, container);

        feedbackPromptView = new FeedbackPromptView(getActivity());

        // The new view is passed as the FeedbackPrompt and this fragment as the
        // FeedbackEventManager. The final false marks the prompt for analytics as not coming from
        // order completion.
        FeedbackPromptViewModel vm = new FeedbackPromptViewModel(stringResources, feedbackService, analyticsService, this, new FeedbackNavigatorImpl(getActivity()), this, false);
        feedbackPromptView.setViewModel(vm);

        // A window feature must be requested before content is added to the window, which happens
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        ((ViewGroup) view).addView(feedbackPromptView);

        // Posted each time the view is created, including when the fragment is recreated.
        showWithEvent(new FeedBackShownEvent());
        return view;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width wraps the content and height comes from a fixed dimension. Both are applied before
        // super.onResume.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = getResources().getDimensionPixelSize(R.dimen.feedback_dialog_height);

        window.setAttributes(params);
        super.onResume();
    }

    @Override
    public void showNextText() {
        feedbackPromptView.showNextText();
    }

    @Override
    public void showWithEvent(FeedBackShownEvent toPost) {
        bus.post(toPost);
    }

}
