/*
 * Shows watch-now sessions in a RecyclerView and diffs submitted lists by sessionId. When the
 * image is unchanged and the start time differs, the diff callback emits a payload set, and the
 * three-argument onBindViewHolder then rewrites only the time text. Any other payload leads to a
 * full bind through WatchNowSessionViewHolder.bind. Taps go to the HomePageClickListener that is
 * shared by every holder.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowSessionBinding

class WatchNowAdapter(private val listener: HomePageClickListener) :
    ListAdapter<WatchNowSession, WatchNowSessionViewHolder>(DIFF_CALLBACK){

    companion object {
        /**
         * Marker placed in payload sets to signal a start-time change.
         */
        private const val SESSION_TIME_CHANGED = 1

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<WatchNowSession> =
            object : DiffUtil.ItemCallback<WatchNowSession>() {
                override fun areItemsTheSame(oldItem: WatchNowSession, newItem: WatchNowSession): Boolean =
                    oldItem.sessionId == newItem.sessionId


                override fun areContentsTheSame(oldItem: WatchNowSession, newItem: WatchNowSession): Boolean =
                    oldItem == newItem

                // Called only when sessionId matches but contents differ; returning the super
                // result, which is null, asks for a full rebind.
                override fun getChangePayload(oldItem: WatchNowSession, newItem: WatchNowSession): Any? {
                    if (oldItem.image != newItem.image) {
                        return super.getChangePayload(oldItem, newItem)
                    }

                    val changes = mutableSetOf<Int>()

                    // Example: same id and same image with a changed start time yields the set
                    // {SESSION_TIME_CHANGED}.
                    if (oldItem.startTime != newItem.startTime) {
                        changes.add(SESSION_TIME_CHANGED)
                    }

                    // An empty set means some other field changed, so a full rebind is requested.
                    return if (changes.isEmpty()) super.getChangePayload(oldItem, newItem) else changes
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchNowSessionViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = ListItemWatchNowSessionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return WatchNowSessionViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: WatchNowSessionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: WatchNowSessionViewHolder,
                                  position: Int,
                                  payloads: MutableList<Any>) {
        // With no payload, the base three-argument overload delegates to the two-argument full
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Several payloads can arrive at once when changes are batched before a layout pass.
        payloads.forEach {
            if (it is Set<*>) {
                for (changeType in it) {
                    if (changeType == SESSION_TIME_CHANGED) {
                        // Only the time text is touched; the image and other views keep their
                        // current binding.
                        holder.binding.watchnowSessionTime.text = getItem(position).startTime
                    } else {
                        // Update the complete view holder if any other changes between two items.
                        super.onBindViewHolder(holder, position, payloads)
                        return
                    }
                }
            } else {
                // Update the complete view holder if any other changes between two items.
                super.onBindViewHolder(holder, position, payloads)
                return
            }
        }
    }
}
