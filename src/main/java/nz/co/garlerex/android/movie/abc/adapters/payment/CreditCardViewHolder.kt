/*
 * Shows a credit card payment option bound to its view model. The keyboard's Next action on the
 * cardholder field moves focus to the zip field. bind passes the view model to both the binding
 * and a CreditCardDecorator, whose setter subscribes to the option's selection. When that
 * selection turns true, the decorator calls binding.cardDetails.n() after a short delay. Detaching
 * the root view disposes the subscription.
 */
package nz.co.garlerex.android.movie.abc.adapters.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentCreditCardBinding
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ICreditCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.utils.toRx

class CreditCardViewHolder private constructor(val binding: ListItemPaymentCreditCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val decorator = CreditCardDecorator(binding)

    fun bind(vm: ICreditCardPaymentOptionViewModel) {
        binding.viewModel = vm
        decorator.viewModel = vm
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): CreditCardViewHolder {
            val binding = ListItemPaymentCreditCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Next is consumed even when the zip field cannot take focus; any other action returns
            // false, so the default handling still runs.
            binding.cardholderInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.zipInput.isFocusable) binding.zipInput.requestFocus()
                    true
                } else {
                    false
                }
            }

            return CreditCardViewHolder(binding)
        }
    }

    class CreditCardDecorator(private val binding: ListItemPaymentCreditCardBinding) : View.OnAttachStateChangeListener {
        private var disposable: CompositeDisposable? = null
        /**
         * Only setup assigns this, so it keeps the selection state from the moment the view model
         * was set.
         */
        private var isSelected = false

        var viewModel: ICreditCardPaymentOptionViewModel? = null
            set(value) {
                field = value
                setup()
            }

        init {
            binding.root.addOnAttachStateChangeListener(this)
        }

        private fun reset() {
            disposable?.dispose()
        }

        /**
         * n() is posted only when the option was unselected at setup and the stream later gives
         * true; the 100 ms delay runs on the UI thread through the root view. A null view model
         * disposes the current subscriptions instead.
         */
        private fun setup() {
            val viewModel = viewModel
            if (viewModel != null) {
                disposable = CompositeDisposable()
                isSelected = viewModel.optionIsSelected.get()
                disposable?.add(
                    viewModel.optionIsSelected.toRx().subscribe {
                        if (!isSelected) {
                            if (it) {
                                binding.root.postDelayed({
                                    binding.cardDetails.n()
                                }, 100)
                            }
                        }
                    }
                )
            } else {
                reset()
            }
        }

        override fun onViewAttachedToWindow(view: View) {

        }

        /**
         * onViewAttachedToWindow does nothing, so after a detach no subscription exists until
         * viewModel is set again.
         */
        override fun onViewDetachedFromWindow(view: View) {
            reset()
        }
    }
}
