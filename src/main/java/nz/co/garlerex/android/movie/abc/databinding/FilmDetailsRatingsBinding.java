/*
 * Declares the binding surface for the film ratings layout: the two LinearLayouts found by id, the
 * rating model variable, and static factories that inflate or bind R.layout.film_details_ratings
 * through ViewDataBinding. The short factory forms fall back to DataBindingUtil's default
 * component. A subclass supplies setRating and the view updates.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * This class holds all the bindings for film_details_ratings.xml
 */
public abstract class FilmDetailsRatingsBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout movieRating;

    @NonNull
    public final LinearLayout trailerRating;

    @Bindable
    public nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel mRating;


    /**
     * _localFieldCount is the number of observables the subclass registers; the two layouts arrive
     * already found by the subclass's view mapping.
     */
    public FilmDetailsRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout movieRating
            , LinearLayout trailerRating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieRating = movieRating;
        this.trailerRating = trailerRating;
    }

    /**
     * An implementation must store the model in mRating so getRating sees it.
     */
    public abstract void setRating(@Nullable nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel Rating);


    @Nullable
    public nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel getRating() {
        return mRating;
    }


    @NonNull
    public static FilmDetailsRatingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FilmDetailsRatingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FilmDetailsRatingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so no container layout parameters are
        // applied.
        return (FilmDetailsRatingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.film_details_ratings, null, false, _bindingComponent);
    }


    @Deprecated
    @NonNull
    public static FilmDetailsRatingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FilmDetailsRatingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.film_details_ratings, root, attachToRoot, _bindingComponent);
    }


    @Deprecated
    public static FilmDetailsRatingsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of a film_details_ratings layout for the cast to succeed.
        return (FilmDetailsRatingsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.film_details_ratings);
    }


    public static FilmDetailsRatingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
