/*
 * Drives a quantity stepper row whose quantity and decrement views slide in when the quantity
 * leaves zero and slide out when it returns to zero. The holder's decorator subscribes to the
 * bound view model's quantity. It is attached on every bind and every window attach, and reset on
 * detach, so only a row in the window follows quantity changes. Each attach first snaps the views
 * to the current quantity without animation; only later changes animate.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.SelectionQuantityStepperRowBinding
import nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.utils.toRx
import io.reactivex.disposables.CompositeDisposable

open class QuantityStepperSelectionViewHolder(
    val binding: SelectionQuantityStepperRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    // Re-attaches the decorator to the bound view model whenever the row enters or leaves the window
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Takes the model that bind last stored in the binding, so the row resubscribes to the
            // same model when it returns to the window.
            val viewModel = binding.viewModel as IQuantityStepperSelectionRowViewModel<*>
            decorator.attach(viewModel)
        }

        override fun onViewDetachedFromWindow(v: View) {
            decorator.detach()
        }
    }

    init {
        // Registered once in init, so the listener serves the holder across every rebind.
        binding.root.addOnAttachStateChangeListener(attachStateListener)
    }

    /**
     * Built on first use, from either bind or the attach listener, then reused for every model
     * this holder shows.
     */
    val decorator: QuantityStepperSelectionDecorator by lazy {
        QuantityStepperSelectionDecorator(binding.quantity, binding.decrementButton)
    }

    fun bind(viewModel: IQuantityStepperSelectionRowViewModel<*>) {
        // Attaching before the binding update sets the views' visibility from the new model's
        // quantity before executePendingBindings redraws the row.
        decorator.attach(viewModel)
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): QuantityStepperSelectionViewHolder {

            return QuantityStepperSelectionViewHolder(
                SelectionQuantityStepperRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    // Slides the quantity and decrement views in or out as the quantity moves to or from zero
    class QuantityStepperSelectionDecorator(
        private val quantityView: View,
        private val decrementView: View
    ) {

        /**
         * Replaced on every reset, so only the current model's quantity subscription stays live.
         */
        private var disposable: CompositeDisposable? = null
        /**
         * Null right after reset; a null value tells attach to snap the views instead of
         * animating.
         */
        private var quantity: Int? = null
        /**
         * When true, the quantity view stays shown at zero and only the decrement view animates.
         */
        private var persistentQuantity: Boolean = false

        /**
         * The decrement view travels its own width plus the quantity view's width when both move.
         * With views 40px and 30px wide, the quantity view moves 40 and the decrement view moves
         * 70; with persistentQuantity only the decrement view moves 30.
         */
        private fun animateVisibility(visible: Boolean) {

            var translation = 0f

            if (!persistentQuantity) {
                translation = quantityView.width.toFloat()
                animateVisiblity(quantityView, visible, translation)
            }

            translation += decrementView.width
            animateVisiblity(decrementView, visible, translation)
        }

        private fun animateVisiblity(view: View, visible: Boolean, translation: Float) {

            // A view about to show that is still at rest first jumps to the offset and turns
            // transparent, so it slides in from the side.
            if (visible && view.translationX == 0f) {

                view.translationX = translation
                view.alpha = 0f
            }

            // The animation is never started explicitly; ViewPropertyAnimator begins on its own at
            // the next frame.
            view.animate()
                .translationX(if (visible) 0f else translation)
                .alpha(if (visible) 1f else 0f)
                .withStartAction {
                    // VISIBLE is set as the animation starts and GONE only after it ends, so the
                    // view stays visible in both directions.
                    if (visible) {
                        view.visibility = View.VISIBLE
                    }
                }
                .withEndAction {
                    if (!visible) {
                        view.visibility = View.GONE
                    }
                }
                .also {
                    if (visible) {
                        it.interpolator = OvershootInterpolator(2.5f)
                    }
                }
        }

        /**
         * Animates only when zero is crossed. For example, 0 to 1 shows, 1 to 2 does nothing, and
         * 2 to 0 hides; after reset, a null quantity counts as 0.
         */
        private fun onQuantityChanged(newQuantity: Int) {

            if (newQuantity == 0) {

                animateVisibility(false)

            } else if ((quantity ?: 0) == 0) {

                animateVisibility(true)
            }

            quantity = newQuantity
        }

        /**
         * Disposing the old container ends the previous model's subscription before a new one is
         * added.
         */
        private fun reset() {

            quantity = null

            disposable?.dispose()
            disposable = CompositeDisposable()
        }

        fun attach(model: IQuantityStepperSelectionRowViewModel<*>?) {

            reset()
            model?.let {

                // Read once per attach; later changes to isParentSelection are not followed.
                persistentQuantity = it.isParentSelection.get()

                disposable?.add(
                    it.quantity.toRx()
                        .subscribe { _ -> onQuantityChanged(it.quantity.get()) }
                )

                // If subscribing triggered no onQuantityChanged, quantity is still null from
                // reset, so the views are set directly to the current value.
                if (quantity == null) {

                    quantity = it.quantity.get()

                    for (view in listOf(quantityView, decrementView)) {
                        // Cancelling any running animation and restoring alpha and translation
                        // keeps a recycled row from carrying over a half-finished slide.
                        view.animate().cancel()
                        view.alpha = 1f
                        view.translationX = 0f
                    }

                    // The decrement view needs a positive quantity, while the quantity view also
                    // shows at zero under persistentQuantity; for example, 0 with
                    // persistentQuantity shows only the quantity view.
                    decrementView.visibility = if (quantity!! > 0) View.VISIBLE else View.GONE
                    quantityView.visibility = if (quantity!! > 0 || persistentQuantity) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }

        /**
         * Runs when the row leaves the window, so a detached row stops reacting to quantity
         * changes.
         */
        fun detach() {
            reset()
        }
    }
}
