/*
 * Ties data-binding observables to the fragment's visible lifetime. Callbacks added through on or
 * subscribeTo are recorded as observable-and-callback pairs. onStop removes each recorded callback
 * from its observable and empties the set. Subscriptions made after onStop stay attached until the
 * next onStop.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.observables.Event;

public abstract class SubscriberFragment extends Fragment {
    private Set<Subscription> subscriptions = new HashSet<>();

    /**
     * Wraps the listener in a property-changed callback that ignores the observable and property
     * id. It hands the listener the event's current value read through field.get().
     */
    public final <T> void on(final Event<T> field, final Event.Listener<T> listener) {
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                listener.onEvent(field.get());
            }
        };
        field.addOnPropertyChangedCallback(callback);
        subscriptions.add(new Subscription(field, callback));
    }

    public final void subscribeTo(Observable field, Observable.OnPropertyChangedCallback callback) {
        field.addOnPropertyChangedCallback(callback);
        subscriptions.add(new Subscription(field, callback));
    }

    @Override
    public void onStop() {
        super.onStop();

        // Each pair keeps the exact callback instance, because removal has to be given the same
        // object that was added.
        for (Subscription subscription : subscriptions) {
            subscription.field.removeOnPropertyChangedCallback(subscription.callback);
        }

        subscriptions.clear();
    }

    public static class Subscription {
        private final Observable field;
        private final Observable.OnPropertyChangedCallback callback;

        private Subscription(Observable field, Observable.OnPropertyChangedCallback callback) {
            this.field = field;
            this.callback = callback;
        }
    }
}
