/*
 * Declares the binding for the film sessions details layout: nine views found in
 * R.layout.film_sessions_details, two of them nested bindings for included header and ratings
 * layouts, plus a FilmDetailsModel.Data variable. Static factories inflate or bind that layout
 * through ViewDataBinding, and the short forms fall back to DataBindingUtil's default component. A
 * subclass implements setModel and the view updates.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel;
import nz.co.garlerex.android.movie.abc.ui.views.ExpandableTextViewSessions;

/**
 * This class holds all the bindings for film_sessions_details.xml
 */
public abstract class FilmSessionsDetailsBinding extends ViewDataBinding {


    @NonNull
    public final ExpandableTextViewSessions actorDirector;

    @NonNull
    public final ImageView actorDirectorIcon;

    @NonNull
    public final TextView expandButton;

    @NonNull
    public final TextView filmDetails;

    @NonNull
    public final ExpandableTextViewSessions filmSummary;

    /**
     * headerContainer and ratingContainer are binding objects rather than views, one per included
     * layout; ratingContainer has the FilmDetailsRatingsBinding type with its own rating variable.
     */
    @NonNull
    public final TitleHeaderWithBookmarkBinding headerContainer;

    @NonNull
    public final TextView openingDate;

    @NonNull
    public final FilmDetailsRatingsBinding ratingContainer;

    @NonNull
    public final View separatorLine;

    @Bindable
    public FilmDetailsModel.Data mModel;


    /**
     * The subclass must pass the views in exactly this order. Each final field is assigned once
     * here, while the model arrives later through setModel.
     */
    public FilmSessionsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExpandableTextViewSessions actorDirector
            , ImageView actorDirectorIcon
            , TextView expandButton
            , TextView filmDetails
            , ExpandableTextViewSessions filmSummary
            , TitleHeaderWithBookmarkBinding headerContainer
            , TextView openingDate
            , FilmDetailsRatingsBinding ratingContainer
            , View separatorLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actorDirector = actorDirector;
        this.actorDirectorIcon = actorDirectorIcon;
        this.expandButton = expandButton;
        this.filmDetails = filmDetails;
        this.filmSummary = filmSummary;
        this.headerContainer = headerContainer;
        this.openingDate = openingDate;
        this.ratingContainer = ratingContainer;
        this.separatorLine = separatorLine;
    }

    /**
     * An implementation must store the model in mModel so getModel sees it.
     */
    public abstract void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel.Data Model);


    @Nullable
    public nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel.Data getModel() {
        return mModel;
    }


    @NonNull
    public static FilmSessionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FilmSessionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FilmSessionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so no container layout parameters are
        // applied.
        return (FilmSessionsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.film_sessions_details, null, false, _bindingComponent);
    }


    @Deprecated
    @NonNull
    public static FilmSessionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FilmSessionsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.film_sessions_details, root, attachToRoot, _bindingComponent);
    }


    @Deprecated
    public static FilmSessionsDetailsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of a film_sessions_details layout for the cast to succeed.
        return (FilmSessionsDetailsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.film_sessions_details);
    }


    public static FilmSessionsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
