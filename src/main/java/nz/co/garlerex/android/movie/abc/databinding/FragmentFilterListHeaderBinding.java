/*
 * Gives typed access to the two views of the fragment_filter_list_header layout: the header text
 * and its LinearLayout root. Static factories inflate the layout or bind a view that already
 * exists, and those without a component use DataBindingUtil.getDefaultComponent().
 * FragmentFilterCinemaBinding holds an instance of this type for its included header.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentFilterListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView fragmentFilterListHeaderText;

    @NonNull
    public final LinearLayout fragmentSortExperienceOptionsListHeader;

    /**
     * The view references arrive already cast from the mapped array; the concrete subclass passes
     * 0 observed fields.
     */
    public FragmentFilterListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fragmentFilterListHeaderText,
        LinearLayout fragmentSortExperienceOptionsListHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFilterListHeaderText = fragmentFilterListHeaderText;
        this.fragmentSortExperienceOptionsListHeader = fragmentSortExperienceOptionsListHeader;
    }

    @NonNull
    public static FragmentFilterListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilterListHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // to a view tree.
        return ViewDataBinding.<FragmentFilterListHeaderBinding>inflateInternal(inflater, R.layout.fragment_filter_list_header, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentFilterListHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilterListHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Same layout id as the other overloads; only the parent handling differs.
        return ViewDataBinding.<FragmentFilterListHeaderBinding>inflateInternal(inflater, R.layout.fragment_filter_list_header, parent, attachToParent, bindingComponent);
    }

    public static FragmentFilterListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterListHeaderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_filter_list_header.
        return (FragmentFilterListHeaderBinding)bind(bindingComponent, view, R.layout.fragment_filter_list_header);
    }
}
