/*
 * Makes an Android ViewModel usable as a data-binding Observable by keeping a
 * PropertyChangeRegistry of listeners. Subclasses call notifyChange or notifyPropertyChanged from
 * their setters to refresh bound views. The registry is created on the first listener registration
 * under the object's lock. The notify and remove methods read it under that same lock, do nothing
 * while it is still null, and then call the registry outside the lock.
 */
package nz.co.garlerex.android.movie.abc.feature;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel implements Observable
{
    /**
     * transient keeps registered listeners out of Java serialization of the view model.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        synchronized (this)
        {
            if (this.mCallbacks == null)
            {
                this.mCallbacks = new PropertyChangeRegistry();
            }
        }

        // Runs outside the lock; PropertyChangeRegistry handles changes made while callbacks are
        // being notified.
        this.mCallbacks.add(callback);
    }

    public void notifyChange()
    {
        CallbackRegistry callbacks;
        synchronized (this)
        {
            callbacks = this.mCallbacks;
            if (callbacks == null)
            {
                return;
            }
        }

        // Property id 0 is data binding's id for all properties, so bound views re-evaluate every
        // expression on this object.
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int propertyId)
    {
        CallbackRegistry callbacks;
        synchronized (this)
        {
            callbacks = this.mCallbacks;
            if (callbacks == null)
            {
                return;
            }
        }

        callbacks.notifyCallbacks(this, propertyId, null);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        CallbackRegistry callbacks;
        synchronized (this)
        {
            callbacks = this.mCallbacks;
            if (callbacks == null)
            {
                return;
            }
        }

        callbacks.remove(callback);
    }
}
