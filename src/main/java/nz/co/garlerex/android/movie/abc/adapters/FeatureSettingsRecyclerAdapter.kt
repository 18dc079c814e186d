/*
 * Lists each Feature in its own row, showing its name, whether its availability varies by cinema,
 * and, when it has any, the comma-separated ids of the cinemas it is available at. The holder
 * finds its four text views once, and binding only sets their text and visibility.
 */
package nz.co.garlerex.android.movie.abc.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.featuremanager.Feature

internal class FeatureSettingsRecyclerAdapter(
    private val features: List<Feature>
): RecyclerView.Adapter<FeatureSettingsRecyclerAdapter.FeatureSettingsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureSettingsViewHolder {
        return FeatureSettingsViewHolder(
                LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.view_holder_feature_settings, parent, false))
    }

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: FeatureSettingsViewHolder, position: Int) {
        val feature = features[position]
        holder.tvFeatureName.text = feature.name
        // Renders the flag as YES or NO after a fixed label.
        val availabilityVariesByCinema = "Availability Varies by Cinema: ${if(feature.availabilityVariesByCinema) {"YES"} else {"NO"}}"
        holder.tvAvailabilityVariesByCinema.text = availabilityVariesByCinema
        // Null and empty id lists are treated alike and hide both views. Visibility is set on both
        // branches because holders are recycled and may still show a previous feature's ids.
        if(!feature.perCinemaAvailabilityCinemaIds.isNullOrEmpty()) {
            holder.tvCinemaIdsHeader.visibility = View.VISIBLE
            holder.tvCinemaIds.visibility = View.VISIBLE
            // Joins the ids with ", " placed before every id but the first; for example, ids 3, 7
            // and 12 become "3, 7, 12".
            val cinemaIdString = StringBuilder()
            feature.perCinemaAvailabilityCinemaIds?.forEachIndexed { index, id ->
                if(index == 0) {
                    cinemaIdString.append(id)
                } else {
                    cinemaIdString.append(String.format(", %s",id))
                }
            }
            holder.tvCinemaIds.text = "Available cinema Ids: $cinemaIdString"
        } else {
            holder.tvCinemaIdsHeader.visibility = View.GONE
            holder.tvCinemaIds.visibility = View.GONE
        }

    }

    /**
     * The layout must contain all four ids as TextViews, otherwise the casts fail when the holder
     * is created.
     */
    class FeatureSettingsViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var tvFeatureName: TextView = view.findViewById<View>(R.id.tvFeatureName) as TextView
        var tvAvailabilityVariesByCinema: TextView = view.findViewById<View>(R.id.tvAvailabilityVariesByCinema) as TextView
        var tvCinemaIdsHeader: TextView = view.findViewById<View>(R.id.tvCinemaIdsHeader) as TextView
        var tvCinemaIds: TextView = view.findViewById<View>(R.id.tvCinemaIds) as TextView
    }
}
