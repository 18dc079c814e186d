/*
 * Hosts a BookingInfoFragment as a child inside a collapsing-toolbar content screen and decides
 * where the back button goes. The back target comes from an argument read in onCreate. While the
 * fragment is resumed, it follows the navigation controller's current section so that a FLOWSTART
 * back press can open the start of that section. Dependencies are injected in onActivityCreated
 * before anything else runs.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content

import android.os.Bundle
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ToolbarScrollMode
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingInfoFragment
import io.reactivex.disposables.CompositeDisposable

class BookingInfoContentFragment : VistaContentFragment(), ICollapsingToolbarManager.ICollapsingToolbarFragment, IBackNavigationFragment {

    /**
     * Filled in by injectMembers in onActivityCreated; the safe calls below do nothing if it is
     * still null.
     */
    @Inject
    private var navigationController: NavigationController? = null

    /**
     * DEFAULT returns to the default page, FLOWSTART returns to the start of the current section,
     * and NONE lets the back press go unhandled.
     */
    enum class BackTo {
        DEFAULT,
        NONE,
        FLOWSTART
    }

    /**
     * Null when no argument was given, which makes onBackPressed return false.
     */
    private var backTo: BackTo? = null

    private val disposables = CompositeDisposable()
    /**
     * Only updated while resumed, because the subscription is cleared in onPause.
     */
    private var currentSection: NavigationController.Type? = null


    override fun getToolbarScrollMode(): ToolbarScrollMode = ToolbarScrollMode.Collapsing_Show_Expanded

    override fun saveScrollStateOnPause(): Boolean {
        return false
    }

    override fun restoreScrollStateOnResume(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection runs before super so that the navigation controller is set before any later
        // callback uses it.
        Injection.getInjector().injectMembers(this)

        super.onActivityCreated(savedInstanceState)

        // Only on first creation; after a restore, the child fragment manager brings back the
        // existing child.
        if (savedInstanceState == null) {
            // Reuses a child already registered under TAG instead of creating a duplicate.
            var fragment = childFragmentManager.findFragmentByTag(TAG)
            if (fragment == null) {
                fragment = BookingInfoFragment()
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content_container, fragment, TAG)
            transaction.commit()
        }
    }

    /**
     * Returns true when this fragment handled the press itself.
     */
    override fun onBackPressed(): Boolean {
        return when (backTo) {
            BookingInfoContentFragment.BackTo.DEFAULT -> gotoDefault()
            BookingInfoContentFragment.BackTo.FLOWSTART -> gotoFlowStart()
            else -> false
        }
    }

    private fun gotoDefault(): Boolean {
        navigationController?.showDefaultPage(null)
        return true
    }

    private fun gotoFlowStart(): Boolean {
        // An unknown or null section falls back to the default page.
        when (currentSection) {
            NavigationController.Type.MOVIES -> navigationController?.showMovieList()
            NavigationController.Type.CINEMAS -> navigationController?.showCinemaList()
            NavigationController.Type.FOOD -> navigationController?.showFoodWizard()
            NavigationController.Type.HOME -> navigationController?.showHome()
            else -> navigationController?.showDefaultPage(null)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the argument is missing or of another type.
        backTo = arguments?.getSerializable(ARG_BACK_TO) as? BackTo
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but leaves the container reusable, so
        // onResume can add a new one.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        val currentSectionObservable = navigationController?.currentSectionObservable
        if (currentSectionObservable != null) {
            disposables.add(currentSectionObservable.subscribe(
                    { currentSection = it },
                    // errors are ignored
                    { }
            ))
        }
    }

    companion object {
        /**
         * This tag also identifies the child fragment in the container.
         */
        val TAG = BookingInfoContentFragment::class.java.simpleName

        private val ARG_BACK_TO = "arg_back_to"

        fun newInstance(backTo: BackTo): BookingInfoContentFragment {
            val fragment = BookingInfoContentFragment()
            val args = Bundle()
            args.putSerializable(ARG_BACK_TO, backTo)
            fragment.arguments = args

            return fragment
        }
    }

}
