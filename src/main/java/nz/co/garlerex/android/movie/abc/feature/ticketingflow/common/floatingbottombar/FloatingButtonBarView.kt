/*
 * Inflates the bar layout into itself at construction; setup only assigns the view model to the
 * binding that the layout reads.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nz.co.garlerex.android.movie.abc.databinding.LayoutFloatingButtonBarViewBinding

/**
 * The floating bar of action buttons at the bottom of a screen; [setup] hands it the view model
 * whose buttons it shows.
 */
class FloatingButtonBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to the parent adds the inflated layout as a child of this FrameLayout, so nothing
     * else has to add it.
     */
    private val binding = LayoutFloatingButtonBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(viewModel: IFloatingButtonBarViewModel) {
        // Calling setup again replaces the model the binding reads.
        binding.viewModel = viewModel
    }
}
