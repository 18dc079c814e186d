package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.elements.FilmBadge;

/**
 * The type Fragment component film tickets detail binding.
 */
public abstract class FragmentComponentFilmTicketsDetailBinding extends ViewDataBinding {
    /**
     * The Fragment component film detail booking fee.
     */
    @NonNull
    public final TextView fragmentComponentFilmDetailBookingFee;

    /**
     * The Fragment component film detail cinema seats.
     */
    @NonNull
    public final TextView fragmentComponentFilmDetailCinemaSeats;

    /**
     * The Fragment component film detail datetime.
     */
    @NonNull
    public final TextView fragmentComponentFilmDetailDatetime;

    /**
     * The Fragment component film detail film image.
     */
    @NonNull
    public final FilmBadge fragmentComponentFilmDetailFilmImage;

    /**
     * The Fragment component film detail film title.
     */
    @NonNull
    public final TextView fragmentComponentFilmDetailFilmTitle;

    /**
     * The Fragment component film detail item list.
     */
    @NonNull
    public final TableLayout fragmentComponentFilmDetailItemList;

    /**
     * The Fragment component film detail items container.
     */
    @NonNull
    public final LinearLayout fragmentComponentFilmDetailItemsContainer;

    /**
     * The Fragment component film detail price.
     */
    @NonNull
    public final TextView fragmentComponentFilmDetailPrice;

    /**
     * The Fragment component film detail rating and runtime.
     */
    @NonNull
    public final TextView fragmentComponentFilmDetailRatingAndRuntime;

    /**
     * The Fragment component film tickets detail film block.
     */
    @NonNull
    public final RelativeLayout fragmentComponentFilmTicketsDetailFilmBlock;

    /**
     * Instantiates a new Fragment component film tickets detail binding.
     *
     * @param bindingComponent                         the binding component
     * @param root                                     the root
     * @param localFieldCount                          the local field count
     * @param fragmentComponentFilmDetailBookingFee    the fragment component film detail booking fee
     * @param fragmentComponentFilmDetailCinemaSeats   the fragment component film detail cinema seats
     * @param fragmentComponentFilmDetailDatetime      the fragment component film detail datetime
     * @param fragmentComponentFilmDetailFilmImage     the fragment component film detail film image
     * @param fragmentComponentFilmDetailFilmTitle     the fragment component film detail film title
     * @param fragmentComponentFilmDetailItemList      the fragment component film detail item list
     * @param fragmentComponentFilmDetailItemsContainer the fragment component film detail items container
     * @param fragmentComponentFilmDetailPrice         the fragment component film detail price
     * @param fragmentComponentFilmDetailRatingAndRuntime the fragment component film detail rating and runtime
     * @param fragmentComponentFilmTicketsDetailFilmBlock the fragment component film tickets detail film block
     */
    public FragmentComponentFilmTicketsDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView fragmentComponentFilmDetailBookingFee,
                                                        TextView fragmentComponentFilmDetailCinemaSeats, TextView fragmentComponentFilmDetailDatetime, FilmBadge fragmentComponentFilmDetailFilmImage, TextView fragmentComponentFilmDetailFilmTitle,
                                                        TableLayout fragmentComponentFilmDetailItemList, LinearLayout fragmentComponentFilmDetailItemsContainer, TextView fragmentComponentFilmDetailPrice, TextView fragmentComponentFilmDetailRatingAndRuntime,
                                                        RelativeLayout fragmentComponentFilmTicketsDetailFilmBlock) {
        // Fields are final, so every view must be handed in here; localFieldCount is how many
        // observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.fragmentComponentFilmDetailBookingFee = fragmentComponentFilmDetailBookingFee;
        this.fragmentComponentFilmDetailCinemaSeats = fragmentComponentFilmDetailCinemaSeats;
        this.fragmentComponentFilmDetailDatetime = fragmentComponentFilmDetailDatetime;
        this.fragmentComponentFilmDetailFilmImage = fragmentComponentFilmDetailFilmImage;
        this.fragmentComponentFilmDetailFilmTitle = fragmentComponentFilmDetailFilmTitle;
        this.fragmentComponentFilmDetailItemList = fragmentComponentFilmDetailItemList;
        this.fragmentComponentFilmDetailItemsContainer = fragmentComponentFilmDetailItemsContainer;
        this.fragmentComponentFilmDetailPrice = fragmentComponentFilmDetailPrice;
        this.fragmentComponentFilmDetailRatingAndRuntime = fragmentComponentFilmDetailRatingAndRuntime;
        this.fragmentComponentFilmTicketsDetailFilmBlock = fragmentComponentFilmTicketsDetailFilmBlock;
    }

    /**
     * Bind fragment component film tickets detail binding.
     *
     * @param view the view
     * @return the fragment component film tickets detail binding
     */
    public static FragmentComponentFilmTicketsDetailBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component when the caller has none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment component film tickets detail binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the fragment component film tickets detail binding
     */
    @NonNull
    public static FragmentComponentFilmTicketsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind fragment component film tickets detail binding.
     *
     * @param view             the view
     * @param bindingComponent the binding component
     * @return the fragment component film tickets detail binding
     */
    @Deprecated
    public static FragmentComponentFilmTicketsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from
        // fragment_component_film_tickets_detail.
        return (FragmentComponentFilmTicketsDetailBinding) bind(bindingComponent, view, R.layout.fragment_component_film_tickets_detail);
    }

    /**
     * Inflate fragment component film tickets detail binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param bindingComponent the binding component
     * @return the fragment component film tickets detail binding
     */
    @Deprecated
    @NonNull
    public static FragmentComponentFilmTicketsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Kept for callers that pass their own binding component; new code should use the
        // overloads without it.
        return (FragmentComponentFilmTicketsDetailBinding)inflateInternal(inflater, R.layout.fragment_component_film_tickets_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate fragment component film tickets detail binding.
     *
     * @param inflater the inflater
     * @return the fragment component film tickets detail binding
     */
    @NonNull
    public static FragmentComponentFilmTicketsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment component film tickets detail binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the fragment component film tickets detail binding
     */
    @Deprecated
    @NonNull
    public static FragmentComponentFilmTicketsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: layout params from the root tag of the XML are not applied
        // until the view is added somewhere.
        return (FragmentComponentFilmTicketsDetailBinding)inflateInternal(inflater, R.layout.fragment_component_film_tickets_detail, null, false, bindingComponent);
    }
}
