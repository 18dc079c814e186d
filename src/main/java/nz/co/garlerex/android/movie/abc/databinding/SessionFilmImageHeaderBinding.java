/*
 * Declares the typed handle for the session_film_image_header layout. It holds a film image view,
 * four included session tile bindings and two bindable variables: a session listener and a film
 * image row model. The static factories inflate that layout or attach to an existing view. Those
 * without a component pass the default binding component on to the deprecated forms, which do the
 * work through ViewDataBinding. Subclasses implement both setters, and each getter returns its
 * field as last written.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener;
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmRowImageViewModel;

public abstract class SessionFilmImageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView filmImage;
    /**
     * The four tiles are named Zero to Three, but they are stored and passed in the order One,
     * Three, Two, Zero.
     */
    @NonNull
    public final SessionTileBinding sessionTileOne;
    @NonNull
    public final SessionTileBinding sessionTileThree;
    @NonNull
    public final SessionTileBinding sessionTileTwo;
    @NonNull
    public final SessionTileBinding sessionTileZero;
    /**
     * Null until a subclass stores a listener through setSessionListener.
     */
    @Bindable
    public SessionAdapterListener mSessionListener;
    /**
     * Null until a subclass stores a model through setViewModel.
     */
    @Bindable
    public FilmRowImageViewModel mViewModel;

    /**
     * Arguments follow the field order above, not the tile numbers, so callers must pass tiles as
     * One, Three, Two, Zero; the local field count goes straight to ViewDataBinding.
     */
    public SessionFilmImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView filmImage,
            SessionTileBinding sessionTileOne, SessionTileBinding sessionTileThree, SessionTileBinding sessionTileTwo,
            SessionTileBinding sessionTileZero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filmImage = filmImage;
        this.sessionTileOne = sessionTileOne;
        this.sessionTileThree = sessionTileThree;
        this.sessionTileTwo = sessionTileTwo;
        this.sessionTileZero = sessionTileZero;
    }

    public abstract void setSessionListener(@Nullable SessionAdapterListener sessionListener);

    @Nullable
    public SessionAdapterListener getSessionListener() {
        return mSessionListener;
    }

    public abstract void setViewModel(@Nullable FilmRowImageViewModel viewModel);

    @Nullable
    public FilmRowImageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated header is added to root; root may be null, and then
     * nothing is attached.
     */
    @NonNull
    public static SessionFilmImageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionFilmImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that was inflated from session_film_image_header.
     */
    public static SessionFilmImageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SessionFilmImageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<SessionFilmImageHeaderBinding>inflateInternal(inflater, R.layout.session_film_image_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SessionFilmImageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the header comes back detached and without parent layout params.
        return ViewDataBinding.<SessionFilmImageHeaderBinding>inflateInternal(inflater, R.layout.session_film_image_header,
                null, false, component);
    }

    @Deprecated
    public static SessionFilmImageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view; the cast holds only when
        // the view comes from this layout.
        return (SessionFilmImageHeaderBinding)bind(component, view, R.layout.session_film_image_header);
    }
}
