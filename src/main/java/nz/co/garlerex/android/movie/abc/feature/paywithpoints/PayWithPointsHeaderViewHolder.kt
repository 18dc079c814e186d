/*
 * Holds the header row of the points list. create inflates the row into the parent without
 * attaching it, as RecyclerView requires, and bind sets the header from a plural resource. points
 * serves as both the quantity that picks the plural form and the format argument, so 1 picks the
 * singular wording with 1 substituted into it.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListPayWithPointsHeaderBinding
import nz.co.garlerex.android.movie.abc.feature.application.StringResources

class PayWithPointsHeaderViewHolder private constructor(val binding: ListPayWithPointsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(points: Int, stringResources: StringResources) {
        binding.tvHeader.text = stringResources.getPluralString(
                R.plurals.pay_with_points_list_header,
                points,
                points
        )
    }

    companion object {
        fun create(parent: ViewGroup): PayWithPointsHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListPayWithPointsHeaderBinding.inflate(layoutInflater, parent, false)
            return PayWithPointsHeaderViewHolder(binding)
        }
    }
}
