/*
 * Guice module that binds the social sign-on feature's interfaces to their implementations.
 * Service, repository and validator are singleton-scoped, so one instance per injector is shared
 * by every dependent. The view model, view controller, storage and loyalty-not-found view model
 * are unscoped, so Guice builds a new instance for each injection. Installing this module into an
 * injector makes all seven interfaces resolvable.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon

import com.google.inject.AbstractModule
import com.google.inject.Singleton
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnViewController
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnViewControllerImpl
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnLoyaltyNotFoundViewModel
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnLoyaltyNotFoundViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnViewModel
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.socialsignon.repository.SocialSignOnRepository
import nz.co.garlerex.android.movie.abc.feature.socialsignon.repository.SocialSignOnRepositoryImpl
import nz.co.garlerex.android.movie.abc.feature.socialsignon.service.SocialSignOnService
import nz.co.garlerex.android.movie.abc.feature.socialsignon.service.SocialSignOnServiceImpl
import nz.co.garlerex.android.movie.abc.feature.socialsignon.storage.SocialSignOnStorage
import nz.co.garlerex.android.movie.abc.feature.socialsignon.storage.SocialSignOnStorageImpl
import nz.co.garlerex.android.movie.abc.feature.socialsignon.validator.SocialSignOnValidator
import nz.co.garlerex.android.movie.abc.feature.socialsignon.validator.SocialSignOnValidatorImpl

class SocialSignOnModule : AbstractModule() {
    public override fun configure() {
        // Singleton scope keeps exactly one service instance for the injector's lifetime, reused
        // by every class that asks for it.
        bind(SocialSignOnService::class.java).to(SocialSignOnServiceImpl::class.java).`in`(Singleton::class.java)
        bind(SocialSignOnRepository::class.java).to(SocialSignOnRepositoryImpl::class.java).`in`(Singleton::class.java)
        bind(SocialSignOnValidator::class.java).to(SocialSignOnValidatorImpl::class.java).`in`(Singleton::class.java)
        // With no scope, each injection point gets its own view model, so one consumer's view
        // model state never reaches another's.
        bind(SocialSignOnViewModel::class.java).to(SocialSignOnViewModelImpl::class.java)
        bind(SocialSignOnViewController::class.java).to(SocialSignOnViewControllerImpl::class.java)
        // Unlike the singleton repository, storage is unscoped, so separate injections receive
        // separate storage objects.
        bind(SocialSignOnStorage::class.java).to(SocialSignOnStorageImpl::class.java)
        bind(SocialSignOnLoyaltyNotFoundViewModel::class.java).to(SocialSignOnLoyaltyNotFoundViewModelImpl::class.java)
    }
}
