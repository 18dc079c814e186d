/*
 * Wires the ticket list feature into a Guice injector by mapping each interface to its
 * implementation. It covers ticket types, view models, view-data builders, and the ticket, voucher
 * and third-party services, repositories and storage. Guice calls configure once while it builds
 * the injector. Scopes differ between bindings. The two ticket-type bindings are eager singletons
 * and the ticket repository is a singleton. Every other binding has no scope, so each injection
 * gets a new instance.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import com.google.inject.AbstractModule
import com.google.inject.Singleton

import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyAddCardViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyAddCardViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartySavedCardsViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartySavedCardsViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyLoyaltyCardRepository
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyLoyaltyCardRepositoryImpl
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyService
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyServiceImpl
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketStorage
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketStorageSharedPreferencesImpl
import nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherRepository
import nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherRepositoryImpl
import nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherService
import nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherServiceImpl
import unnamed.TicketStorage
import unnamed.TicketStorageImpl

class TicketListModule : AbstractModule() {

    public override fun configure() {
        // asEagerSingleton builds this instance when the injector is created. A failure in its
        // constructor therefore shows up at startup, not on first use, and one instance is shared
        // by all injections.
        bind(TicketTypeRepository::class.java).to(TicketTypeRepositoryImpl::class.java).asEagerSingleton()
        // With no scope, each injection point gets its own view model, so this binding shares no
        // state between screens.
        bind(TicketListViewModel::class.java).to(TicketListViewModelImpl::class.java)
        bind(TicketTypeService::class.java).to(TicketTypeServiceImpl::class.java).asEagerSingleton()
        bind(TicketTypeListBuilder::class.java).to(TicketTypeListBuilderImpl::class.java)
        bind(ThirdPartySavedCardsViewModel::class.java).to(ThirdPartySavedCardsViewModelImpl::class.java)
        bind(ThirdPartyAddCardViewModel::class.java).to(ThirdPartyAddCardViewModelImpl::class.java)
        bind(TicketListViewDataBuilder::class.java).to(TicketListViewDataBuilderImpl::class.java)
        // The services behind the list, which no other module binds.
        bind(TicketRepository::class.java).to(TicketRepositoryImpl::class.java).`in`(Singleton::class.java)
        // TicketStorage and its implementation are imported from the unnamed package, outside this
        // feature's package.
        bind(TicketStorage::class.java).to(TicketStorageImpl::class.java)
        bind(TicketValidationService::class.java).to(TicketValidationServiceImpl::class.java)
        bind(VoucherService::class.java).to(VoucherServiceImpl::class.java)
        bind(VoucherRepository::class.java).to(VoucherRepositoryImpl::class.java)
        bind(ThirdPartyService::class.java).to(ThirdPartyServiceImpl::class.java)
        bind(ThirdPartyLoyaltyCardRepository::class.java).to(ThirdPartyLoyaltyCardRepositoryImpl::class.java)
        bind(ThirdPartyTicketStorage::class.java).to(ThirdPartyTicketStorageSharedPreferencesImpl::class.java)
    }
}
