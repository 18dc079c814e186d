/*
 * Guice bindings for MasterPass storage, service and availability check, each a singleton so the
 * cached support flag and stored wallet data are shared.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.masterpass;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class MasterPassModule extends AbstractModule {

    @Override
    public void configure() {
        bind(IMasterPassStorage.class).to(MasterPassStorage.class).in(Singleton.class);
        bind(IMasterPassService.class).to(MasterPassService.class).in(Singleton.class);
        bind(IMasterPass.class).to(MasterPass.class).in(Singleton.class);
    }

}
