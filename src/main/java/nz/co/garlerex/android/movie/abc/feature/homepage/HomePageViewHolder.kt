package nz.co.garlerex.android.movie.abc.feature.homepage

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder of one home page row; the adapter binds each kind by its type.
 */
sealed class HomePageViewHolder(view: View) : RecyclerView.ViewHolder(view)
