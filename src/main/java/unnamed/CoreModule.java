/*
 * Every injected Encryption is a DESEncryption; the binding names no scope, so Guice follows
 * whatever scope DESEncryption's own class declares.
 */
package unnamed;

import com.google.inject.AbstractModule;

import nz.co.garlerex.android.movie.abc.DESEncryption;
import nz.co.garlerex.android.movie.abc.Encryption;

/**
 * Guice bindings for the app's core: the encryption of stored secrets.
 */
public class CoreModule extends AbstractModule {

    @Override
    public void configure() {
        bind(Encryption.class).to(DESEncryption.class);
    }
}
