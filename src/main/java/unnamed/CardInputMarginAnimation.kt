package unnamed

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import com.stripe.android.view.CardInputView

/**
 * Used for animating the card input view's margin
 *
 * @param endMargin  the ending left margin of the view after an animation
 * @param startMargin  the starting left margin of the view before an animation
 * @param cardInputView the [CardInputView] whose margin will animate
 */
internal class CardInputMarginAnimation(
    private val endMargin: Int,
    private val startMargin: Int,
    private val cardInputView: CardInputView
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)

        // Linear blend from start to end, so 0 gives startMargin and 1 gives endMargin;
        // startMargin 0, endMargin 100 at 0.5 gives 50.
        val margin = (endMargin * interpolatedTime
                + startMargin * (1 - interpolatedTime)).toInt()

            val layoutParams = CardInputView.c(cardInputView).layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = margin
            // Setting the params back is what triggers the new layout to be applied.
            CardInputView.c(cardInputView).layoutParams = layoutParams

    }
}
