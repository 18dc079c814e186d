/*
 * Builds the list row for an anonymous profile. The factory inflates the layout and reads one
 * theme attribute to get a drawable id, falling back to a default. It then hands that id to
 * Picasso with a LoyaltyIconTransformation so the result fills the icon view, and recycles the
 * styled attributes last. All image work happens once, at creation, so the row's look does not
 * depend on the item passed to bind.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemProfileAnonBinding

import unnamed.LoyaltyIconTransformation

internal class LoyaltyDetailsListAnonymousProfileViewHolder private constructor(
    val binding: LoyaltydetailsListitemProfileAnonBinding
) : LoyaltyDetailsListViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): LoyaltyDetailsListAnonymousProfileViewHolder {
            val binding = LoyaltydetailsListitemProfileAnonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Only one attribute is requested, so index 0 in getResourceId below refers to
            // R.attr.loyaltydetailsImage.
            val typedArray = parent.context.theme.obtainStyledAttributes(
                intArrayOf(
                    R.attr.loyaltydetailsImage
                )
            )
            // themed image, falling back to the light variant
            val placeholder: Int = typedArray.getResourceId(0, R.drawable.loyalty_image_light)

            // The id is copied into a plain Int before this call, so recycling the TypedArray
            // afterwards does not affect the load.
            Picasso.with(parent.context)
                .load(placeholder)
                .transform(LoyaltyIconTransformation())
                .into(binding.loyaltyIcon)

            with(
                typedArray
            ) {
                // This must stay after the last read from typedArray, because a recycled
                // TypedArray may not be read again.
                recycle()
            }
            return LoyaltyDetailsListAnonymousProfileViewHolder(
                binding
            )
        }
    }

    override fun bind(item: LoyaltyDetailsItem) {
    }
}
