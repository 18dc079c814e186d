/*
 * Keeps the injected error presenter in a singleton object for code that cannot take it through a
 * constructor.
 */
package nz.co.garlerex.android.movie.abc.ui.services

import com.google.inject.Inject

/**
 * Hands the error presenter to views that the injector does not create. The application injects
 * its members once at start.
 */
object ErrorPresenterProvider {

    @Inject
    lateinit var errorPresenter: IErrorPresenter
}
