/*
 * Declares the binding type for the calendar_day_item layout, exposing a CalendarDayModel as the
 * bindable day variable along with static inflate and bind factories. setDay is left to a concrete
 * subclass, and getDay returns whatever that setter last stored, null included. Factories without
 * a binding component fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which pass the layout id to the ViewDataBinding helpers.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.calendar.CalendarDayModel;

public abstract class CalendarDayItemBinding extends ViewDataBinding {

    /**
     * Holds the day last passed to the subclass's setDay, and stays null until then.
     */
    @Bindable public CalendarDayModel mDay;

    public CalendarDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDay(@Nullable CalendarDayModel Day);
    @Nullable
    public CalendarDayModel getDay() {
        return mDay;
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CalendarDayItemBinding>inflateInternal(inflater, R.layout.calendar_day_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CalendarDayItemBinding>inflateInternal(inflater, R.layout.calendar_day_item, root, attachToRoot, bindingComponent);
    }
    public static CalendarDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarDayItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CalendarDayItemBinding)bind(bindingComponent, view, R.layout.calendar_day_item);
    }
}
