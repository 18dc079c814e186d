/*
 * Binds one concession row in the order summary. Picasso is injected when the holder is created,
 * so it is ready before bind runs. bind sets the row model and then shows either the deal icon or
 * a loaded concession image. If the image fails to load, the themed placeholder stays in place.
 * Finally it passes the controller to the binding.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.inject.Inject
import com.squareup.picasso.Picasso

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowConcessionBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils

class OrderSummaryConcessionViewHolder(val binder: OrdersummaryRowConcessionBinding)
    : RecyclerView.ViewHolder(binder.root) {

    /**
     * Field injection through the app injector, which fills this in the init block below.
     */
    @Inject
    private lateinit var picasso: Picasso

    init {
        // init runs during construction, before RecyclerView can call bind, so picasso is never
        // read uninitialised.
        Injection.getInjector().injectMembers(this)
    }

    fun bind(model: OrderSummaryRowModelConcession, controller: OrderSummaryViewController) {
        binder.model = model

        // Resolved from the current theme on every bind. The same drawable is used while loading
        // and on failure.
        val placeholder = ViewUtils.getDrawableFromAttribute(R.attr.concessionDefaultImage, itemView.context)

        // Deal rows show only the fixed deal icon and skip the image load. Other rows hide it and
        // load the concession's icon URL.
        if (model.concession.isDeal) {
            binder.ordersummaryConcessionIconDeal.visibility = View.VISIBLE
            binder.ordersummaryConcessionIcon.visibility = View.GONE
        } else {
            binder.ordersummaryConcessionIconDeal.visibility = View.GONE
            binder.ordersummaryConcessionIcon.visibility = View.VISIBLE

            picasso.load(model.concession.iconUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(binder.ordersummaryConcessionIcon)
        }

        binder.controller = controller
    }
}
