/*
 * Guice module that makes LoginStateController a singleton, so all injections share one login
 * state.
 */
package nz.co.garlerex.android.movie.abc.feature.login;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class LoginModule extends AbstractModule
{

    @Override
    public void configure()
    {
        bind( LoginStateController.class ).in( Singleton.class );
    }
}
