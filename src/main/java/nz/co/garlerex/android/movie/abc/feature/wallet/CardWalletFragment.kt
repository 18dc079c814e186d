/*
 * Binds CardWalletViewModel to the layout and lists viewModel.cards in a RecyclerView whose
 * adapter reads that list directly. Between onStart and onStop a list callback turns every change
 * of the observable list into a full refresh; onStart also refreshes once and then asks the view
 * model to load. Each row is a padded TextView with two lines of text.
 */
package nz.co.garlerex.android.movie.abc.feature.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentCardWalletBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.WalletCard
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment

/**
 * The member's saved payment cards, one row each with the masked number and the expiry; loaded
 * again each time the screen starts.
 */
class CardWalletFragment : VistaContentFragment() {

    @Inject
    private lateinit var viewModel: CardWalletViewModel

    @Inject
    private lateinit var stringResources: StringResources

    /**
     * Made with the fragment, so it outlives each view and is set on each new RecyclerView.
     */
    private val adapter = CardAdapter()

    /**
     * Every kind of change refreshes the whole adapter, so rows never animate but the item count
     * always matches the list.
     */
    private val cardsChanged = object : ObservableList.OnListChangedCallback<ObservableList<WalletCard>>() {
        override fun onChanged(sender: ObservableList<WalletCard>) = adapter.notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<WalletCard>, start: Int, count: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<WalletCard>, start: Int, count: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<WalletCard>, from: Int, to: Int, count: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<WalletCard>, start: Int, count: Int) = adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which binds viewModel.
        Injection.getInjector().injectMembers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCardWalletBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // The host must be an AppCompatActivity, or this cast throws.
        setupActionBar(requireActivity() as AppCompatActivity, binding.actionBar.toolbar)
        binding.actionBar.toolbar.setTitle(R.string.menu_heading_card_wallet)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.cards.addOnListChangedCallback(cardsChanged)
        // Catches changes made while the callback was off.
        adapter.notifyDataSetChanged()
        // Runs after the callback is in place, so the loaded cards reach the adapter.
        viewModel.load()
    }

    override fun onStop() {
        viewModel.cards.removeOnListChangedCallback(cardsChanged)
        super.onStop()
    }

    private inner class CardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = viewModel.cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 16 dp in pixels: at density 2.0, 32 px on each side.
            val padding = (parent.resources.displayMetrics.density * 16).toInt()
            val view = TextView(parent.context).apply { setPadding(padding, padding, padding, padding) }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Reads the list at bind time; the row is the masked number, a line break, then the
            // expiry formatted with stringResources.
            val card = viewModel.cards[position]
            (holder.itemView as TextView).text = "${card.maskedCardNumber}\n${card.getFormattedExpiryDate(stringResources)}"
        }
    }
}
