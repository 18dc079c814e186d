/*
 * Gives typed access to the list_item_film layout. Nine of its views are kept as final fields, and
 * the FilmViewModel that feeds them is held in mViewModel. The static factories inflate or bind
 * the layout and cast the result to this type. Setting the view model and pushing values into the
 * views are left to the subclass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.films.FilmViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView;

public abstract class ListItemFilmBinding extends ViewDataBinding {
    @NonNull
    public final TextView filmDetails;

    @NonNull
    public final ImageView filmImage;

    @NonNull
    public final TextView filmRatingScore;

    @NonNull
    public final ImageView filmRatingStar;

    @NonNull
    public final TextView filmTicketAvailable;

    @NonNull
    public final EllipsizeTextView filmTitle;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final TextView tvRatingTotal;

    /**
     * Read through getViewModel. Writes belong in setViewModel so the subclass can mark the change
     * and schedule a rebind.
     */
    @Bindable
    public FilmViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name. Swapping two arguments of the same type,
     * such as the TextViews or the ImageViews, would compile but bind the wrong view.
     */
    public ListItemFilmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView filmDetails, ImageView filmImage, TextView filmRatingScore,
        ImageView filmRatingStar, TextView filmTicketAvailable, EllipsizeTextView filmTitle,
        Guideline guidelineBottom, Guideline guidelineEnd, TextView tvRatingTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filmDetails = filmDetails;
        this.filmImage = filmImage;
        this.filmRatingScore = filmRatingScore;
        this.filmRatingStar = filmRatingStar;
        this.filmTicketAvailable = filmTicketAvailable;
        this.filmTitle = filmTitle;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.tvRatingTotal = tvRatingTotal;
    }

    public abstract void setViewModel(@Nullable FilmViewModel viewModel);

    @Nullable
    public FilmViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemFilmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemFilmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFilmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attachment.
        return (ListItemFilmBinding) ViewDataBinding.<ListItemFilmBinding>inflateInternal(inflater, R.layout.list_item_film, null, false, bindingComponent);
    }

    public static ListItemFilmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFilmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of list_item_film, and the layout id selects which binding to
        // build.
        return (ListItemFilmBinding) bind(bindingComponent, view, R.layout.list_item_film);
    }

    @Deprecated
    @NonNull
    public static ListItemFilmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This is the overload the others use when a parent is given. With attachToRoot true, the
        // new view is also added to root.
        return (ListItemFilmBinding) ViewDataBinding.<ListItemFilmBinding>inflateInternal(inflater, R.layout.list_item_film, root, attachToRoot, bindingComponent);
    }
}
