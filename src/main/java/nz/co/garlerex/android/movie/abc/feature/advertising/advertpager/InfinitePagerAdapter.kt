/*
 * Wraps another PagerAdapter so paging can wrap around: each virtual position is reduced modulo
 * the real page count before it reaches the wrapped adapter, and every other call is passed
 * straight through.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.advertpager

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class InfinitePagerAdapter(private val adapter: PagerAdapter) : PagerAdapter() {

    // With more than one real page, report a practically endless count so paging wraps around
    override fun getCount(): Int {
        return if (realCount > 1) Int.MAX_VALUE else realCount
    }

    private val realCount: Int
        get() = adapter.count

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For example, with 3 real pages position 7 maps to 7 % 3 = 1; with one page every
        // position maps to 0.
        val virtualPosition = position % realCount
        return adapter.instantiateItem(container, virtualPosition)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Mapped the same way so the wrapped adapter is given the index it instantiated.
        val virtualPosition = position % realCount
        adapter.destroyItem(container, virtualPosition, obj)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return adapter.isViewFromObject(view, obj)
    }

    override fun finishUpdate(container: ViewGroup) {
        adapter.finishUpdate(container)
    }

    override fun restoreState(bundle: Parcelable?, loader: ClassLoader?) {
        adapter.restoreState(bundle, loader)
    }

    override fun saveState(): Parcelable? {
        return adapter.saveState()
    }

    override fun startUpdate(container: ViewGroup) {
        adapter.startUpdate(container)
    }
}
