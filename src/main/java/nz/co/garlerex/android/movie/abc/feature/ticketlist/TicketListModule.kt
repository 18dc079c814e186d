package nz.co.garlerex.android.movie.abc.feature.ticketlist

import com.google.inject.AbstractModule

import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyAddCardViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyAddCardViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartySavedCardsViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartySavedCardsViewModelImpl

class TicketListModule : AbstractModule() {

    /**
     * Guice binding: repository and service are eager singletons, built at injector startup and
     * shared by all users.
     */
    public override fun configure() {
        bind(TicketTypeRepository::class.java).to(TicketTypeRepositoryImpl::class.java).asEagerSingleton()
        // Bound without a scope, so Guice makes a fresh view model and builder at every injection.
        bind(TicketListViewModel::class.java).to(TicketListViewModelImpl::class.java)
        bind(TicketTypeService::class.java).to(TicketTypeServiceImpl::class.java).asEagerSingleton()
        bind(TicketTypeListBuilder::class.java).to(TicketTypeListBuilderImpl::class.java)
        bind(ThirdPartySavedCardsViewModel::class.java).to(ThirdPartySavedCardsViewModelImpl::class.java)
        bind(ThirdPartyAddCardViewModel::class.java).to(ThirdPartyAddCardViewModelImpl::class.java)
        bind(TicketListViewDataBuilder::class.java).to(TicketListViewDataBuilderImpl::class.java)
    }
}
