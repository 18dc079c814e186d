/*
 * Gives typed access to the views of the fragment_filter_cinema layout and to the binding of its
 * included list header. It also offers static factories that inflate that layout or attach to a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those call ViewDataBinding with
 * R.layout.fragment_filter_cinema, and the subclass instance they return fills these fields.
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

public abstract class FragmentFilterCinemaBinding extends ViewDataBinding {

    @NonNull
    public final TextView fragmentFilterCinemaCinemasDescription;

    @NonNull
    public final LinearLayout fragmentFilterCinemaCinemasRow;

    @NonNull
    public final LinearLayout fragmentFilterCinemaRegionAndCinemaRowContainer;

    @NonNull
    public final TextView fragmentFilterCinemaRegionDescription;

    @NonNull
    public final LinearLayout fragmentFilterCinemaRegionRow;

    /**
     * Binding of the included header layout; the header's own views are reached through it rather
     * than as fields here.
     */
    @NonNull
    public final FragmentFilterListHeaderBinding fragmentFilterListHeader;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass may register;
     * the view arguments arrive already cast from the mapped view array.
     */
    public FragmentFilterCinemaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fragmentFilterCinemaCinemasDescription,
        LinearLayout fragmentFilterCinemaCinemasRow, LinearLayout fragmentFilterCinemaRegionAndCinemaRowContainer,
        TextView fragmentFilterCinemaRegionDescription, LinearLayout fragmentFilterCinemaRegionRow,
        FragmentFilterListHeaderBinding fragmentFilterListHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFilterCinemaCinemasDescription = fragmentFilterCinemaCinemasDescription;
        this.fragmentFilterCinemaCinemasRow = fragmentFilterCinemaCinemasRow;
        this.fragmentFilterCinemaRegionAndCinemaRowContainer = fragmentFilterCinemaRegionAndCinemaRowContainer;
        this.fragmentFilterCinemaRegionDescription = fragmentFilterCinemaRegionDescription;
        this.fragmentFilterCinemaRegionRow = fragmentFilterCinemaRegionRow;
        this.fragmentFilterListHeader = fragmentFilterListHeader;
    }

    @NonNull
    public static FragmentFilterCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply and
        // the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilterCinemaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFilterCinemaBinding>inflateInternal(inflater, R.layout.fragment_filter_cinema, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentFilterCinemaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent during inflation; with false,
        // parent only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilterCinemaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFilterCinemaBinding>inflateInternal(inflater, R.layout.fragment_filter_cinema, parent, attachToParent, bindingComponent);
    }

    public static FragmentFilterCinemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterCinemaBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind chooses the binding class from the layout id, so the cast holds
        // only for a view inflated from fragment_filter_cinema.
        return (FragmentFilterCinemaBinding)bind(bindingComponent, view, R.layout.fragment_filter_cinema);
    }
}
