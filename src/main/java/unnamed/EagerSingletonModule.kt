package unnamed

import com.google.inject.AbstractModule

class EagerSingletonModule : AbstractModule() {
    override fun configure() {
        // Eager, so ServiceImplementation is built when the injector is created.
        bind(ServiceContract::class.java)
            .to(ServiceImplementation::class.java)
            .asEagerSingleton();
    }
}
