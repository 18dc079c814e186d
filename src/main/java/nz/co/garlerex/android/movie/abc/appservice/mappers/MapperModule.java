/*
 * Guice module that binds each booking, in-app message and concession mapper interface to its
 * implementation class. Every binding is scoped as a singleton, so all injection points within one
 * injector share a single instance of each mapper.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class MapperModule extends AbstractModule {

    @Override
    public void configure() {
        bind(BookingTagInfoMapper.class).to(BookingTagInfoMapperImpl.class).in(Singleton.class);
        bind(InAppMessageMapper.class).to(InAppMessageMapperImpl.class).in(Singleton.class);

        // Concession mappers are grouped here; each one is bound the same way, as its own
        // singleton.
        bind(ConcessionTabMapper.class).to(ConcessionTabMapperImpl.class).in(Singleton.class);
        bind(ConcessionItemMapper.class).to(ConcessionItemMapperImpl.class).in(Singleton.class);
        bind(ConcessionModifierGroupMapper.class).to(ConcessionModifierGroupMapperImpl.class).in(Singleton.class);
        bind(ConcessionModifierMapper.class).to(ConcessionModifierMapperImpl.class).in(Singleton.class);
        bind(ConcessionDiscountMapper.class).to(ConcessionDiscountMapperImpl.class).in(Singleton.class);
        bind(ConcessionSellingLimitsMapper.class).to(ConcessionSellingLimitsMapperImpl.class).in(Singleton.class);
        bind(ConcessionTimeRestrictionsMapper.class).to(ConcessionTimeRestrictionsMapperImpl.class).in(Singleton.class);
    }
}
