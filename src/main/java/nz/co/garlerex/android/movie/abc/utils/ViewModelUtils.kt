/*
 * Builds view models through Injection's injector and stores them in a fragment's
 * ViewModelProvider under string keys. findOrInjectViewModel lets any injected class be scoped to
 * a fragment. Instances that are not ViewModels are wrapped in the private Holder when stored and
 * unwrapped when returned.
 */
package nz.co.garlerex.android.movie.abc.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection

/** Factories that build view models through the app's injector. */
object ViewModelUtils {

    /** Builds a new view model of the asked class each time. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // The injector is asked for a new instance every time; reuse comes only from the
        // ViewModelProvider that calls create.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = Injection.getInjector().getInstance(modelClass)
    }

    /**
     * The same factory, made once; the fragment's ViewModelProvider keeps the view model it builds
     * for as long as the fragment lives (a view model kept beyond that would outlive its onCleared).
     */
    val cachedViewModelFactory: ViewModelProvider.Factory = viewModelFactory

    /**
     * Java callers see this as viewModelFactoryOf, because getViewModelFactory is already the JVM
     * getter name of the viewModelFactory property.
     */
    @JvmName("viewModelFactoryOf")
    fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    /** The fragment's view model under [key], made by [creator] the first time. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> findOrCreateViewModel(fragment: Fragment, key: String, creator: () -> T): T =
            ViewModelProviders.of(fragment, object : ViewModelProvider.Factory {
                // The provider calls create only when nothing is stored under the key, so creator
                // runs at most once per key in a fragment.
                override fun <V : ViewModel> create(modelClass: Class<V>): V = creator() as V
            }).get(key, ViewModel::class.java) as T

    /**
     * The fragment's instance of [modelClass] under [key] (the class name if none), made by the
     * injector the first time; an instance that is not a ViewModel is kept in a holder.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun <T> findOrInjectViewModel(fragment: Fragment, modelClass: Class<T>, key: String? = null): T {
        // Defaulting the key to the class name keeps one instance per class per fragment; calls
        // with different keys get separate instances.
        val stored: ViewModel = findOrCreateViewModel(fragment, key ?: modelClass.name) {
            Injection.getInjector().getInstance(modelClass).let { it as? ViewModel ?: Holder(it) }
        }
        // A Holder is unwrapped, so callers receive the injected object and never the wrapper.
        return (if (stored is Holder<*>) stored.value else stored) as T
    }

    private class Holder<T>(val value: T) : ViewModel()
}
