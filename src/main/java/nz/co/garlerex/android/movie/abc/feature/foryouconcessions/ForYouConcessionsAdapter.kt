/*
 * Shows recommended concession item view models in a RecyclerView, binding each row to one view
 * model through data binding. Each row forwards minus, plus and image taps to its bound view
 * model. Every current item listens for availability while the RecyclerView is attached to a
 * window, and stops when it is detached. setItems stops listening on the outgoing list before it
 * swaps in the new one.
 */
package nz.co.garlerex.android.movie.abc.feature.foryouconcessions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.databinding.ConcessionForyouListitemBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection

class ForYouConcessionsAdapter(private var itemList: List<ForYouConcessionItemViewModel>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        Injection.getInjector().injectMembers(this)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds this adapter's own ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without the parent, so the row does not receive the parent's layout params.
        val binding = ConcessionForyouListitemBinding.inflate(inflater)
        return ViewHolder(binding)
    }

    /**
     * The order's selection outlives this list, so its items hear of availability only while the
     * list is attached, and are brought up to date when it is attached again.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = itemList.forEach { it.listenForAvailability() }

            override fun onViewDetachedFromWindow(v: View) = itemList.forEach { it.stopListeningForAvailability() }
        })
    }

    fun setItems(items : List<ForYouConcessionItemViewModel>) {
        // Replaced view models drop their availability listening here. New items start listening
        // only on the next window attach, because the listener reads itemList when that event
        // fires.
        itemList.forEach { it.stopListeningForAvailability() }
        itemList = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ConcessionForyouListitemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ForYouConcessionItemViewModel) {
            binding.viewModel = viewModel
            binding.ForYouMinus.setOnClickListener { viewModel.onMinusButtonClick() }
            binding.ForYouPlus.setOnClickListener { viewModel.onPlusButtonClick() }
            binding.ForYouRoundPlus.setOnClickListener { viewModel.onPlusButtonClick() }
            binding.ForYouItem.setOnClickListener { viewModel.onImageClick() }
            binding.executePendingBindings()
        }
    }
}
