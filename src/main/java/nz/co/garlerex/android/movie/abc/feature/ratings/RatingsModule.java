/*
 * Guice bindings for the ratings feature, with most implementations held as singletons.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingStorage;
import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.ratings.film.FilmRatingService;
import nz.co.garlerex.android.movie.abc.feature.ratings.trailer.ITrailerRatingService;
import nz.co.garlerex.android.movie.abc.feature.sessions.services.TrailerRatingService;

public class RatingsModule extends AbstractModule {

    @Override
    public void configure() {
        bind(IRateMoviePresenter.class).to(RateMoviePresenterImpl.class).in(Singleton.class);
        bind(ExperienceRatingStorage.class).to(ExperienceRatingStorageImpl.class).in(Singleton.class);
        // Binding the concrete class as a singleton and pointing all four interfaces at it makes
        // them share one instance. That means one bus registration, one film list subscription and
        // one pending trailer rating.
        bind(RatingServiceImpl.class).in(Singleton.class);
        bind(IRatingDataService.class).to(RatingServiceImpl.class);
        bind(IRatingSettingsService.class).to(RatingServiceImpl.class);
        bind(RatingConstants.class).to(RatingServiceImpl.class);
        bind(FilmRatingService.class).to(RatingServiceImpl.class);
        bind(ITrailerRatingService.class).to(TrailerRatingService.class).in(Singleton.class);
        bind(RatingRepository.class).to(RatingRepositoryImpl.class).in(Singleton.class);
    }
}
