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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetView;

/**
 * Base binding for fragment_seat_swap: toolbar, seat map, error and retry views, and a footer with
 * the swap button and its progress bar. It has no bound variables.
 */
public abstract class FragmentSeatSwapBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundFooter;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final Button btnSwapSeats;
    @NonNull
    public final Group footerGroup;
    @NonNull
    public final View footerTopShadow;
    @NonNull
    public final ImageView imgSeatMapError;
    @NonNull
    public final ProgressBar progressBarButton;
    @NonNull
    public final ProgressBar progressBarPage;
    @NonNull
    public final SeatMapWidgetView seatMapView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSeatInfo;
    @NonNull
    public final TextView tvSeatMapError;

    /**
     * View arguments come in field order, not layout order; the subclass maps slots to them.
     */
    public FragmentSeatSwapBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      View backgroundFooter,
                                      Button btnRetry,
                                      Button btnSwapSeats,
                                      Group footerGroup,
                                      View footerTopShadow,
                                      ImageView imgSeatMapError,
                                      ProgressBar progressBarButton,
                                      ProgressBar progressBarPage,
                                      SeatMapWidgetView seatMapView,
                                      Toolbar toolbar,
                                      TextView tvSeatInfo,
                                      TextView tvSeatMapError) {

        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundFooter = backgroundFooter;
        this.btnRetry = btnRetry;
        this.btnSwapSeats = btnSwapSeats;
        this.footerGroup = footerGroup;
        this.footerTopShadow = footerTopShadow;
        this.imgSeatMapError = imgSeatMapError;
        this.progressBarButton = progressBarButton;
        this.progressBarPage = progressBarPage;
        this.seatMapView = seatMapView;
        this.toolbar = toolbar;
        this.tvSeatInfo = tvSeatInfo;
        this.tvSeatMapError = tvSeatMapError;
    }

    /**
     * This method receives the specified view, {@code inflate} some data bindings over it and returns them
     *
     * @param view The view over which to bind the Views of interest, as well as the data bindings. Must not be null.
     * @return the bound variables
     */
    public static FragmentSeatSwapBinding bind(@NonNull View view) {

        // Uses the default component set through DataBindingUtil.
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
    public static FragmentSeatSwapBinding inflate(@NonNull LayoutInflater layoutInflater,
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
    public static FragmentSeatSwapBinding bind(@NonNull View view,
                                               @Nullable Object dataBindingComponent) {

        // The layout id must match fragment_seat_swap for the cast to hold.
        return (FragmentSeatSwapBinding) bind(dataBindingComponent, view, R.layout.fragment_seat_swap);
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
    public static FragmentSeatSwapBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent,
                                                  @Nullable Object dataBindingComponent) {

        // Inflates fragment_seat_swap and attaches it to parent only when attachToParent is true.
        return (FragmentSeatSwapBinding) inflateInternal(layoutInflater, R.layout.fragment_seat_swap, parent, attachToParent, dataBindingComponent);
    }

    /**
     * This method infates the layout using the default {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater   The layout inflater to inflate the view
     * @return the bound variables
     */
    @NonNull
    public static FragmentSeatSwapBinding inflate(@NonNull LayoutInflater layoutInflater) {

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
    public static FragmentSeatSwapBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable Object dataBindingComponent) {

        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (FragmentSeatSwapBinding) inflateInternal(layoutInflater, R.layout.fragment_seat_swap, null, false, dataBindingComponent);
    }
}
