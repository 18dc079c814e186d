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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetView;

/**
 * Base binding for fragment_seat_first_seat_map: the badge include, the seat map and its loading
 * and error views. It has no bound variables.
 */
public abstract class FragmentSeatFirstSeatMapBinding extends ViewDataBinding {

    @NonNull
    public final LayoutBadgeBinding badge;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ImageView imgSeatMapError;
    @NonNull
    public final ProgressBar progressBarPage;
    @NonNull
    public final SeatMapWidgetView seatMapView;
    @NonNull
    public final TextView tvSeatMapError;

    /**
     * _localFieldCount is the number of observable slots reserved in the base class; views arrive
     * already cast by the subclass.
     */
    public FragmentSeatFirstSeatMapBinding(Object _bindingComponent,
                                              View _root,
                                              int _localFieldCount,
                                              LayoutBadgeBinding badge,
                                              Button btnRetry,
                                              ImageView imgSeatMapError,
                                              ProgressBar progressBarPage,
                                              SeatMapWidgetView seatMapView,
                                              TextView tvSeatMapError) {

        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.btnRetry = btnRetry;
        this.imgSeatMapError = imgSeatMapError;
        this.progressBarPage = progressBarPage;
        this.seatMapView = seatMapView;
        this.tvSeatMapError = tvSeatMapError;
    }

    /**
     * This method receives the specified view, {@code inflate} some data bindings over it and returns them
     *
     * @param view The view over which to bind the Views of interest, as well as the data bindings. Must not be null.
     * @return the bound variables
     */
    public static FragmentSeatFirstSeatMapBinding bind(@NonNull View view) {

        // Uses the default component set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method infates the layout using the provided {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater   The layout inflater to inflate the view
     * @param parent           the parent where to attach the view we want to inflate
     * @param attachToParent   true if the attach to parent parameter
     * @return the bound variables
     */
    @NonNull
    public static FragmentSeatFirstSeatMapBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {

        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified view, {@code inflate} some data bindings over it and returns them
     *
     * @param view            The view over which to bind the Views of interest, as well as the data bindings. Must not be null.
     * @param dataBindingComponent  DataBinding Component Reference
     * @return the bound variables
     */
    @Deprecated
    public static FragmentSeatFirstSeatMapBinding bind(@NonNull View view,
                                                       @Nullable Object dataBindingComponent) {

        // The layout id is passed so the base bind can check the view and create the matching
        // subclass; the cast assumes it matches this layout.
        return (FragmentSeatFirstSeatMapBinding) bind(dataBindingComponent, view, R.layout.fragment_seat_first_seat_map);
    }

    /**
     * This method infates the layout using the provided {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater       The layout inflater to inflate the view
     * @param parent               The parent where to attach the view we want to inflate
     * @param attachToParent       True if the attach to parent parameter
     * @param dataBindingComponent DataBinding Component Reference
     * @return The bound variables
     */
    @Deprecated
    @NonNull
    public static FragmentSeatFirstSeatMapBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent,
                                                          @Nullable Object dataBindingComponent) {

        // inflateInternal inflates fragment_seat_first_seat_map and binds it in one call,
        // attaching to parent only when attachToParent is true.
        return (FragmentSeatFirstSeatMapBinding) inflateInternal(layoutInflater, R.layout.fragment_seat_first_seat_map, parent, attachToParent, dataBindingComponent);
    }

    /**
     * This method infates the layout using the default {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater   The layout inflater to inflate the view
     * @return the bound variables
     */
    @NonNull
    public static FragmentSeatFirstSeatMapBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method infates the layout using the provided {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater       The layout inflater to inflate the view
     * @param dataBindingComponent DataBinding Component Reference
     * @return The bound variables
     */
    @Deprecated
    @NonNull
    public static FragmentSeatFirstSeatMapBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                          @Nullable Object dataBindingComponent) {

        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (FragmentSeatFirstSeatMapBinding) inflateInternal(layoutInflater, R.layout.fragment_seat_first_seat_map, null, false, dataBindingComponent);
    }
}
