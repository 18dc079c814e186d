/*
 * Shows one in-app message row through its own view model, which comes from the injector, and
 * reports dismissals to a listener given at creation. The view model is set on the binding and its
 * dismissEvent is subscribed once in init, so every message later bound to this recycled holder
 * reports to the same listener.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.LayoutInAppMessageBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel
import nz.co.garlerex.android.movie.abc.models.InAppMessage

class InAppMessageViewHolder private constructor(view: View, private val listener: Listener) : RecyclerView.ViewHolder(view) {

    private val binding = LayoutInAppMessageBinding.bind(view)
    private val viewModel = Injection.getInjector().getInstance(IInAppMessageViewModel::class.java)

    init {
        binding.viewModel = viewModel

        viewModel.dismissEvent.subscribe { message -> listener.onMessageDismissed(message) }
    }

    fun bind(message: InAppMessage) {
        // The message goes to the view model first, so executePendingBindings pushes the new state
        // to the views immediately.
        viewModel.bind(message)
        binding.executePendingBindings()
    }

    /**
     * Receives the message carried by each dismissEvent the view model emits.
     */
    interface Listener {
        fun onMessageDismissed(message: InAppMessage)
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener): InAppMessageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_in_app_message, parent, false)

            return InAppMessageViewHolder(view, listener)
        }
    }
}
