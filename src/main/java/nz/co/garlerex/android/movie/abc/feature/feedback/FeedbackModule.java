/*
 * Guice module that binds the feedback service to one shared implementation instance, while the
 * view model binding sets no scope here.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class FeedbackModule extends AbstractModule {

    @Override
    public void configure() {
        bind(FeedbackService.class).to(FeedbackServiceImpl.class).in(Singleton.class);
        bind(FeedbackViewModel.class).to(FeedbackViewModelImpl.class);
    }

}
