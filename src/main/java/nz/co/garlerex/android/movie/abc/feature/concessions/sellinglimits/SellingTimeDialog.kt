/*
 * Dialog fragment that shows a concession's selling hours day by day. show places the title and
 * the list of SellingTimeViewData in the arguments Bundle, and onCreateDialog reads them back.
 * Because the state lives in the arguments, any rebuild of the dialog from them shows the same
 * content. The data-binding layout is inflated without a parent and wrapped in an AlertDialog.
 * When every day has the same availability text, one combined line is bound; otherwise a
 * RecyclerView lists one row per day.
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
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ConcessionSellingTimeDialogBinding
import nz.co.garlerex.android.movie.abc.databinding.ConcessionSellingTimeItemBinding

class SellingTimeDialog : AppCompatDialogFragment() {
    private lateinit var binding: ConcessionSellingTimeDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(ARG_KEY_TITLE)
        val availabilityByDays =
            arguments?.getParcelableArrayList<SellingTimeViewData>(ARG_KEY_AVAILABILITY_BY_DAYS) ?: listOf()
        // An empty list yields a set of size 0, so isAllSame is false; the first-element access
        // below runs only when at least one entry exists.
        val isAllSame = availabilityByDays.map { it.availability }.toSet().size == 1
        binding = ConcessionSellingTimeDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)

        binding.title = title
        binding.areAvailabilitiesTheSame = isAllSame
        if (isAllSame) {
            // Prefixes the shared availability text with the generic available label, separated by
            // a space.
            binding.availability = getString(R.string.concession_available) + " " + availabilityByDays[0].availability
        } else {
            // The adapter is attached only when the days differ.
            binding.availabilityList.adapter = AvailabilityAdapter(availabilityByDays)
        }

        // The dialog has a single cancel button, and tapping it only dismisses.
        binding.cancelButton.setOnClickListener { dismiss() }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    /**
     * Adapter over a fixed list that is never updated after construction.
     */
    class AvailabilityAdapter(private val availabilityByDays: List<SellingTimeViewData>) : RecyclerView.Adapter<AvailabilityViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailabilityViewHolder {
            val binding = ConcessionSellingTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AvailabilityViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return availabilityByDays.size
        }

        override fun onBindViewHolder(holder: AvailabilityViewHolder, position: Int) {
            holder.bind(availabilityByDays[position])
        }
    }

    class AvailabilityViewHolder(private val binding: ConcessionSellingTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SellingTimeViewData) {
            // The row layout renders the item through its viewData binding variable.
            binding.viewData = item
        }
    }

    companion object {
        /**
         * Used as the fragment tag when the dialog is shown.
         */
        private const val TAG = "SellingTimeDialog"
        private const val ARG_KEY_TITLE = "title"
        private const val ARG_KEY_AVAILABILITY_BY_DAYS = "availabilityByDays"

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            availabilityByDays: List<SellingTimeViewData>,
        ) {
            val dialog = SellingTimeDialog()
            val args = Bundle()
            args.putString(ARG_KEY_TITLE, title)
            // The list is copied into an ArrayList because putParcelableArrayList requires one;
            // the elements must be Parcelable.
            args.putParcelableArrayList(ARG_KEY_AVAILABILITY_BY_DAYS, ArrayList(availabilityByDays))
            dialog.arguments = args

            dialog.show(fragmentManager, TAG)
        }
    }
}
