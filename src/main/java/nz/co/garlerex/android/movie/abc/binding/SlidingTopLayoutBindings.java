/*
 * Data-binding adapters for SlidingTopLayout. setExpanded moves the panel between its visible and
 * hidden states, getExpanded reads it back, and one state listener feeds both a bound
 * OnStateListener and the inverse binding.
 */
package nz.co.garlerex.android.movie.abc.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import nz.co.garlerex.android.movie.abc.ui.views.SlidingTopLayout;

/**
 * Two-way binding of a SlidingTopLayout's "expanded" attribute: the panel is shown when it is
 * true, and a panel opened or closed by the user writes the new value back.
 */
public class SlidingTopLayoutBindings {

    @BindingAdapter("expanded")
    public static void setExpanded(SlidingTopLayout view, boolean expanded) {
        // Only a change is applied, so the value written back does not start the panel again.
        if (view.isExpanded() != expanded) {
            // True maps to STATE_VISIBLE and false to STATE_HIDDEN; no other state is set from
            // binding.
            view.setState(expanded ? SlidingTopLayout.STATE_VISIBLE : SlidingTopLayout.STATE_HIDDEN);
        }
    }

    @InverseBindingAdapter(attribute = "expanded")
    public static boolean getExpanded(SlidingTopLayout view) {
        return view.isExpanded();
    }

    /**
     * The state listener is told of every state; the inverse listener only when the panel has
     * come to rest shown or hidden.
     */
    @BindingAdapter(value = {"onStateChanged", "expandedAttrChanged"}, requireAll = false)
    public static void setExpandedChangedListener(SlidingTopLayout view,
                                                  final SlidingTopLayout.OnStateListener listener,
                                                  final InverseBindingListener expandedAttrChanged) {
        // One state listener serves both attributes, and installing it replaces any earlier one.
        // When neither attribute is bound, both are null and the listener does nothing.
        view.setOnStateListener(state -> {
            if (listener != null) {
                listener.onStateChanged(state);
            }
            // States between shown and hidden reach only the bound listener, so the binding reads
            // expanded only once the panel has stopped.
            if (expandedAttrChanged != null
                    && (state == SlidingTopLayout.STATE_VISIBLE || state == SlidingTopLayout.STATE_HIDDEN)) {
                expandedAttrChanged.onChange();
            }
        });
    }
}
