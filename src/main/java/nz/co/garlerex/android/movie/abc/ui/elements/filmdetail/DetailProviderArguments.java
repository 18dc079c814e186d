/*
 * An immutable holder for the provider type that is handed to the factory. A null type is not
 * checked here.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

/**
 * Which film detail provider FilmDetailProviderFactory is asked for.
 */
public class DetailProviderArguments {

    public final FilmDetailProviderFactory.FilmDetailProviderType filmDetailProviderType;

    public DetailProviderArguments(FilmDetailProviderFactory.FilmDetailProviderType filmDetailProviderType) {
        this.filmDetailProviderType = filmDetailProviderType;
    }
}
