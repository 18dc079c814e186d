/*
 * Shows one advertisement as an image page that, when a link is known, opens that link in a web
 * view on tap. Its services are field-injected in init before the binding inflates into this
 * layout, so setAdvertisingMedia can use them any time after construction, and nothing is loaded
 * until it is called.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.advertpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.inject.Inject
import com.squareup.picasso.Picasso
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ComponentAdvertItemBinding
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper

internal class AdvertPagerItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defAttrStyle) {

    @Inject
    private lateinit var cdnUrlFactory: CdnUrlHelper

    @Inject
    private lateinit var picasso: Picasso

    @Inject
    private lateinit var uiFlowSettings: UiFlowSettings

    @Inject
    private lateinit var navigationController: NavigationController

    private val binding: ComponentAdvertItemBinding

    init {
        Injection.getInjector().injectMembers(this)
        binding = ComponentAdvertItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAdvertisingMedia(advert: Advertisement) {
        // width and height are this view's current size, which is 0 until it has been laid out;
        // AdvertPagerAdapter calls this before adding the item to its container.
        val advertPath = cdnUrlFactory.createUrlForAdvertisementImage(advert.id)
            .setSize(width, height).toString()
        // With an empty path no image is requested and no click listener is set.
        if (advertPath.isNotEmpty()) {
            picasso.load(advertPath)
                .placeholder(R.drawable.default_ad_poster)
                .error(R.drawable.default_ad_poster)
                .noFade()
                .into(binding.advertPagerItemImage)

            // Fall back to the configured default link when the advert has none
            val linkUrl = if (advert.linkUrl.isNullOrEmpty()) {
                uiFlowSettings.defaultAdvertisingUrl
            } else {
                advert.linkUrl
            }
            // When the advert link and the default are both null or empty, the image stays
            // non-clickable.
            if (!linkUrl.isNullOrEmpty()) {
                binding.advertPagerItemImage.setOnClickListener {
                    navigationController.showWebView(linkUrl, true)
                }
            }
        }
    }
}
