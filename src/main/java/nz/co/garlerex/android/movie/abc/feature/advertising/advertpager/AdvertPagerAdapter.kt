/*
 * Backs a ViewPager with one newly built AdvertPagerItem per advertisement and returns that view
 * itself as the page key, which is why isViewFromObject compares the view with the key directly
 * and destroyItem can cast the key back to remove it.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.advertpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement

internal class AdvertPagerAdapter(
    val context: Context,
    var advertisingData: List<Advertisement>
) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val advertisingItem = AdvertPagerItem(context)
        // An out-of-range position throws here, before any view is added to the container.
        val advertisement = advertisingData[position]
        advertisement?.let { advertisingItem.setAdvertisingMedia(it) }
        container.addView(advertisingItem)
        return advertisingItem
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as AdvertPagerItem)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return advertisingData.size
    }
}
