/*
 * Inflates its layout straight into this FrameLayout on construction. Each setData call wraps a
 * fresh AdvertPagerAdapter in an InfinitePagerAdapter and replaces the pager's adapter with it.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.advertpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nz.co.garlerex.android.movie.abc.databinding.ComponentAdvertPagerBinding
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement

/**
 * A carousel of adverts: one page per advert, wrapping around when there is more than one.
 */
class AdvertPagerComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * attachToParent true adds the inflated views as children of this FrameLayout, so no addView
     * call follows.
     */
    private val binding = ComponentAdvertPagerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(adverts: List<Advertisement>) {
        binding.advertPager.adapter = InfinitePagerAdapter(AdvertPagerAdapter(context, adverts))
    }
}
