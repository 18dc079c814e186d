package nz.co.garlerex.android.movie.abc.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import nz.co.garlerex.android.movie.abc.R

/**
 * A text view that can be expanded and collapsed with an animation, using optional expand and
 * collapse buttons found in its parent.
 */
class SimpleExpandableTextView : TextView {

    private val animationDuration: Long
    private val collapseButtonId: Int
    private val expandButtonId: Int

    private var collapseButton: View? = null
    private var collapsedMaxLines: Int
    private var expandButton: View? = null
    private val expandInterpolator = AccelerateDecelerateInterpolator()
    private val collapseInterpolator = AccelerateDecelerateInterpolator()
    private var hasExpandableText = false
    private var isAnimating = false
    private var isExpanded = false


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView,
                defStyleAttr, 0)
        // Attribute indices: 0 animation duration, 1 collapse button id, 2 expand button id
        animationDuration = typedArray.getInt(0,
                100).toLong()
        collapseButtonId = typedArray.getResourceId(1, 0)
        expandButtonId = typedArray.getResourceId(2, 0)
        typedArray.recycle()
        // The starting max lines become the collapsed limit; setMaxLines later replaces it.
        collapsedMaxLines = getSuperMaxLines()
    }

    /**
     * Click listener for the expand and collapse buttons
     */
    private val clickListener = OnClickListener { view ->
        if (view.id == collapseButtonId)
            this@SimpleExpandableTextView.collapse() else if (view.id ==
                expandButtonId)
            this@SimpleExpandableTextView.expand()
    }

    /**
     * Updates the buttons once the view is attached and laid out.
     */
    private fun checkContent() {
        // Detached views skip the update; onAttachedToWindow runs it again.
        if (!isAttachedToWindow) {
            return
        }
        if (!ViewCompat.isLaidOut(this)) {
            // Before the first layout, button states wait for one global layout pass; the listener
            // removes itself so it runs only once.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    proceedCheckContent()
                }
            })
        } else {
            proceedCheckContent()
        }
    }

    /**
     * Returns the current max lines of the underlying text view.
     */
    private fun getSuperMaxLines(): Int {
        return maxLines
    }

    /**
     * Update the buttons for text collapsable or expandable states
     */
    private fun proceedCheckContent() {
        updateButtonStates()
    }

    /**
     * Sets the max lines of the underlying text view without changing the collapsed max lines.
     */
    private fun setSuperMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
    }

    /**
     * Update the buttons for controlling text expand or collapsable states
     */
    private fun updateButtonStates() {
        // Without hidden text neither button is shown, whatever the expanded state.
        if (!hasExpandableText) {
            if (expandButton != null)
                expandButton!!.setVisibility(View.GONE)
            if (collapseButton != null)
                collapseButton!!.setVisibility(View.GONE)
            return
        }
        if (isExpanded) {
            if (expandButton != null)
                expandButton!!.setVisibility(View.GONE)
            if (collapseButton != null)
                collapseButton!!.setVisibility(View.VISIBLE)
        } else {
            if (expandButton != null)
                expandButton!!.setVisibility(View.VISIBLE)
            if (collapseButton != null)
                collapseButton!!.setVisibility(View.GONE)
        }
    }

    /**
     * Collapse the view with an animation
     */
    fun collapse() {
        if (!isExpanded || isAnimating) {
            return
        }
        isAnimating = true
        // The starting height is read before max lines change, so the animation begins from what
        // is currently on screen.
        val startHeight = measuredHeight
        setSuperMaxLines(collapsedMaxLines)
        // Re-measuring at the current width with an unbounded height gives the height the text
        // takes at the collapsed line count.
        measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val endHeight = measuredHeight
        // Lines are unlocked again for the animation, so text stays visible while the height
        // shrinks; the collapsed limit is put back only once the animation ends.
        setSuperMaxLines(Integer.MAX_VALUE)
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.addUpdateListener { valueAnimator ->
            setHeight((valueAnimator.animatedValue as Int).toInt())
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // setHeight pins both min and max height, so both are reset here, and the layout
                // height goes back to wrap content, letting the view size itself again.
                maxHeight = Integer.MAX_VALUE
                minHeight = 0
                setSuperMaxLines(collapsedMaxLines)
                val params = layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this@SimpleExpandableTextView.layoutParams = params
                // State flags change only after the animation ends, so a second collapse or expand
                // started meanwhile is ignored by the guard above.
                isExpanded = false
                isAnimating = false
                updateButtonStates()
            }
        })

        animator.interpolator = expandInterpolator
        animator.duration = animationDuration
        animator.start()
    }

    /**
     * Expand the view with an animation
     */
    fun expand() {
        if (isExpanded || isAnimating) {
            return
        }
        isAnimating = true
        val startHeight = measuredHeight
        // Unlimited lines before measuring give the full text height as the animation target.
        setSuperMaxLines(Integer.MAX_VALUE)
        measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val animator = ValueAnimator.ofInt(startHeight, measuredHeight)
        animator.addUpdateListener { valueAnimator ->
            setHeight((valueAnimator.animatedValue as Int).toInt())
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                maxHeight = Integer.MAX_VALUE
                minHeight = 0
                val params = layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this@SimpleExpandableTextView.layoutParams = params
                isExpanded = true
                isAnimating = false
                updateButtonStates()
            }
        })
        animator.interpolator = expandInterpolator
        animator.duration = animationDuration
        animator.start()
    }

    /**
     * Returns true if the content text has content after ellipsis
     *
     * @return true if the content text has content after ellipsis
     */
    fun getHasExpandableText(): Boolean {
        return hasExpandableText
    }

    /**
     * Returns true if animations are running.
     *
     * @return true if animations are running.
     */
    fun isAnimating(): Boolean {
        return isAnimating
    }

    /**
     * Returns true if the view is in an expanded state or not
     *
     * @return true if expandable is in an expanded state or not.
     */
    fun isExpanded(): Boolean {
        return isExpanded
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An id of zero means the attribute was not set, so no button is looked up. Buttons are
        // found among the parent's descendants, not this view's, and a missing one is left null.
        if (collapseButtonId > 0) {
            collapseButton = (parent as ViewGroup).findViewById(collapseButtonId)
            if (collapseButton != null) {
                collapseButton!!.setOnClickListener(clickListener)
            }
        }
        if (expandButtonId > 0) {
            expandButton = (parent as ViewGroup).findViewById(expandButtonId)
            if (expandButton != null) {
                expandButton!!.setOnClickListener(clickListener)
            }
        }
        checkContent()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are cleared on detach; the button references stay until the next attach
        // replaces them.
        if (collapseButton != null) {
            collapseButton!!.setOnClickListener(null)
        }
        if (expandButton != null) {
            expandButton!!.setOnClickListener(null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // A collapsed line count of zero hides the view fully: while collapsed and idle it is
        // measured at exactly zero height.
        if (collapsedMaxLines == 0 && !isExpanded && !isAnimating) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Set if the view text has hidden content or not.
     *
     * @param hasExpandableText true if the view text has hidden content or not
     */
    fun setHasExpandableText(hasExpandableText: Boolean) {
        // Button visibility updates here once the view is attached and laid out.
        this.hasExpandableText = hasExpandableText
        checkContent()
    }

    /**
     * @see android.widget.TextView.setMaxLines
     */
    override fun setMaxLines(maxLine: Int) {
        super.setMaxLines(maxLine)
        // Calls from outside set the collapsed limit; internal changes use setSuperMaxLines to
        // leave it untouched.
        collapsedMaxLines = maxLine
        checkContent()
    }

    /**
     * @see android.widget.TextView.setText
     */
    override fun setText(text: CharSequence?, bufferType: BufferType?) {
        super.setText(text, bufferType)
        checkContent()
    }

    /**
     * Toggles the collapse state.
     */
    fun toggle() {
        if (isExpanded) {
            collapse()
        } else {
            expand()
        }
    }
}
