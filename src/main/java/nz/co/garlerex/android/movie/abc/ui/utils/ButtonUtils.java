/*
 * Static helpers that label a button while keeping a copy of the label in its tag, and wire the
 * home page's bottom button to the configured ticketing flow. initBottomButton goes through
 * setTextAndTag, so the bottom button's label is kept in its tag too.
 */
package nz.co.garlerex.android.movie.abc.ui.utils;

import android.view.View;
import android.widget.Button;

import androidx.annotation.StringRes;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingFlow;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

/**
 * Button helpers shared by screens.
 */
public class ButtonUtils {

    /**
     * Sets the text and keeps the same text as the button's tag, so the label stays readable while
     * a progress state has cleared the text.
     */
    public static void setTextAndTag(Button button, CharSequence text) {
        button.setText(text);
        // The tag holds a String copy rather than the CharSequence, so styled text loses its spans
        // there. A null text clears the tag.
        button.setTag(text == null ? null : text.toString());
    }

    public static void setTextAndTag(Button button, @StringRes int textId) {
        // The resource is resolved with the button's own context.
        setTextAndTag(button, button.getContext().getString(textId));
    }

    /**
     * The bottom home page button of a screen, when its layout has one: labelled and routed by the
     * configured ticketing flow.
     */
    public static void initBottomButton(final UiFlowSettings uiFlowSettings, StringResources stringResources,
                                        View rootView, final NavigationController navigationController) {
        Button button = rootView.findViewById(R.id.fragment_homepage_button);
        // Layouts without this button are skipped, so any screen can call this safely with its
        // root view.
        if (button == null) {
            return;
        }
        setTextAndTag(button, TicketingFlow.Companion.getButtonText(uiFlowSettings, stringResources));
        // Each tap opens the flow using the same settings object and navigation controller passed
        // in here.
        button.setOnClickListener(view -> TicketingFlow.Companion.openTicketingFlow(uiFlowSettings, navigationController));
    }
}
