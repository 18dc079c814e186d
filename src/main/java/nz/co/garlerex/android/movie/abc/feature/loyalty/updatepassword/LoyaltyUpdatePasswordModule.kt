/*
 * Guice module that binds the update-password view model interface to its implementation, so
 * injection yields UpdateMemberPasswordViewModelImpl.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword

import com.google.inject.AbstractModule

class LoyaltyUpdatePasswordModule : AbstractModule() {

    override fun configure() {
        bind<UpdateMemberPasswordViewModel>(UpdateMemberPasswordViewModel::class.java)
            .to(UpdateMemberPasswordViewModelImpl::class.java)
    }
}
