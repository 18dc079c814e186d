/*
 * Binds one pay-with-points concession row. The holder sets the item and the shared view
 * controller on a data-binding layout and flushes the bindings immediately. It then loads the
 * item's image with Picasso at the size of the image view's layout params. Holders are built only
 * through create, because the constructor is private.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.PayWithPointsConcessionItemBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils

class PayWithPointsConcessionViewHolder private constructor(
    val binding: PayWithPointsConcessionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holder fetches its Picasso instance from the injector when it is constructed.
     */
    private val picasso = Injection.getInjector().getInstance(Picasso::class.java)

    fun bind(item: PayWithPointsItemViewController, viewController: PayWithPointsViewController) {
        with(binding) {
            itemViewController = item
            this.viewController = viewController
            // Applies the new variables now, so the row's views show this item before the image
            // request starts.
            executePendingBindings()

            // An image is requested only when the item has a URL.
            item.imageUrl?.let {
                // The same themed drawable serves as both the placeholder and the error image.
                val defaultDrawable = ViewUtils.getDrawableFromAttribute(R.attr.concessionDefaultImage, itemView.context)
                picasso
                        .load(
                                it.setSize(
                                        imgConcession.layoutParams.width,
                                        imgConcession.layoutParams.height).toString()
                        )
                        .placeholder(defaultDrawable)
                        .error(defaultDrawable)
                        .priority(Picasso.Priority.HIGH)
                        .fit()
                        .centerCrop()
                        .into(imgConcession)
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
         */
        fun create(parent: ViewGroup): PayWithPointsConcessionViewHolder {
            return PayWithPointsConcessionViewHolder(
                    PayWithPointsConcessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
