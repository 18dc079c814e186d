/*
 * Holds typed references to every view of the fragment_watch_list layout: the included action bar
 * binding, the watch list RecyclerView, a loading ProgressBar, and two Group-based states. The
 * empty state has a round background image, an icon and a text; the error state has the same three
 * plus a retry button. Callers get an instance from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with fragment_watch_list, or from bind on an existing root view.
 * The constructor stores the references after the base class is set up, and the final fields never
 * change afterwards.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentWatchListBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarStandardBinding actionBar;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * empty state can be shown or hidden as one.
     */
    @NonNull
    public final Group emptyState;
    @NonNull
    public final ImageView emptyStateIcon;
    @NonNull
    public final ImageView emptyStateRoundBackground;
    @NonNull
    public final TextView emptyStateText;
    /**
     * Plays the same role as emptyState for the error views. The two groups and loading are
     * separate views, so the holder of the binding decides which of them is visible.
     */
    @NonNull
    public final Group errorState;
    @NonNull
    public final ImageView errorStateIcon;
    /**
     * The only Button in this binding. Its click handling is set by whoever holds the binding.
     */
    @NonNull
    public final Button errorStateRetryButton;
    @NonNull
    public final ImageView errorStateRoundBackground;
    @NonNull
    public final TextView errorStateText;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final RecyclerView watchList;

    /**
     * The parameters do not follow the layout's slot order. The subclass casts each slot so that
     * it matches these parameter positions.
     */
    public FragmentWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarStandardBinding actionBar, Group emptyState, ImageView emptyStateIcon
        , ImageView emptyStateRoundBackground, TextView emptyStateText, Group errorState
        , ImageView errorStateIcon, Button errorStateRetryButton, ImageView errorStateRoundBackground
        , TextView errorStateText, ProgressBar loading, RecyclerView watchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.emptyState = emptyState;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateRoundBackground = emptyStateRoundBackground;
        this.emptyStateText = emptyStateText;
        this.errorState = errorState;
        this.errorStateIcon = errorStateIcon;
        this.errorStateRetryButton = errorStateRetryButton;
        this.errorStateRoundBackground = errorStateRoundBackground;
        this.errorStateText = errorStateText;
        this.loading = loading;
        this.watchList = watchList;
    }

    @NonNull
    public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWatchListBinding>inflateInternal(inflater, R.layout.fragment_watch_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller receives a detached root
        // with no parent layout params.
        return ViewDataBinding.<FragmentWatchListBinding>inflateInternal(inflater, R.layout.fragment_watch_list, null, false, component);
    }

    public static FragmentWatchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWatchListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for view through the base class with this layout id. The view is
        // expected to be the root of fragment_watch_list.
        return (FragmentWatchListBinding)bind(component, view, R.layout.fragment_watch_list);
    }
}
