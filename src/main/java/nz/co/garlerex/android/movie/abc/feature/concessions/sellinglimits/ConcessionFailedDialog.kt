/*
 * Shows a dialog that lists failed concession items, one row per ConcessionFailedViewData. show
 * passes the list through the fragment's arguments bundle as a parcelable ArrayList.
 * onCreateDialog reads it back, inflates the layout and hands the list to FailedItemsAdapter,
 * whose view holders only set the row binding's viewData. The OK button is the only way to close
 * the dialog, since show turns off cancelling.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.ConcessionFailedDialogBinding
import nz.co.garlerex.android.movie.abc.databinding.ConcessionFailedItemBinding

class ConcessionFailedDialog : AppCompatDialogFragment() {
    private lateinit var binding: ConcessionFailedDialogBinding

    class FailedItemsAdapter(private val availabilityByDays: List<ConcessionFailedViewData>)
        : RecyclerView.Adapter<FailedItemViewHolder>() {

        override fun getItemCount() = availabilityByDays.size

        override fun onBindViewHolder(holder: FailedItemViewHolder, position: Int) {
            holder.bind(availabilityByDays[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FailedItemViewHolder {
            val binding = ConcessionFailedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FailedItemViewHolder(binding)
        }
    }

    class FailedItemViewHolder(private val binding: ConcessionFailedItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ConcessionFailedViewData) {
            binding.viewData = item
        }
    }

    companion object {
        private const val TAG = "ConcessionFailedDialog"
        private const val ARG_KEY_FAILED_ITEMS = "failedItems"

        fun show(fragmentManager: FragmentManager, failedItems: List<ConcessionFailedViewData>) {
            ConcessionFailedDialog().apply {
                val args = Bundle()
                // Passing the list through arguments rather than a field lets it come back when
                // the system recreates the fragment.
                args.putParcelableArrayList(ARG_KEY_FAILED_ITEMS, ArrayList(failedItems))
                arguments = args
                // Back presses and outside taps do nothing, so okButton's dismiss is the only way
                // to close the dialog.
                setCancelable(false)
            }.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument gives an empty list instead of a crash.
        val failedItems = arguments?.getParcelableArrayList<ConcessionFailedViewData>(ARG_KEY_FAILED_ITEMS) ?: emptyList()
        // No parent is given because the AlertDialog takes the root view through setView.
        binding = ConcessionFailedDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        binding.failedItemList.adapter = FailedItemsAdapter(failedItems)
        binding.okButton.setOnClickListener {
            dismiss()
        }
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }
}
