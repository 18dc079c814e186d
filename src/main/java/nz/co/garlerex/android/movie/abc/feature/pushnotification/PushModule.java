/*
 * Guice module wiring the push interfaces to their implementations. PushService, the pending
 * storage, the in-app subscriber and the banner view model are singletons. NotificationUpdater is
 * an eager singleton, built when the injector is created. ConnectivityHelper is unscoped, so each
 * injection gets a new instance.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class PushModule extends AbstractModule {

    @Override
    public void configure() {
        bind(PushService.class).to(PushServiceImpl.class).in(Singleton.class);
        bind(ConnectivityHelper.class).to(ConnectivityHelperImpl.class);
        bind(PendingNotificationStorage.class).to(SharedPreferencesPendingNotificationStorage.class).in(Singleton.class);
        bind(NotificationUpdater.class).to(NotificationUpdaterImpl.class).asEagerSingleton();
        bind(InAppPushSubscriber.class).to(InAppPushSubscriberImpl.class).in(Singleton.class);
        bind(NotificationBannerViewModel.class).to(NotificationBannerViewModelImpl.class).in(Singleton.class);
    }

}
