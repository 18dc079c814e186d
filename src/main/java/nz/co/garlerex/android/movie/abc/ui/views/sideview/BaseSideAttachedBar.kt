/*
 * Shows a content view as a bar pinned to one edge of a CoordinatorLayout parent and slides it in
 * and out along that edge. show() and dismiss() only call a SideAttachedBarManager with
 * managerCallback; the manager calls back into managerCallback, which posts MSG_SHOW or
 * MSG_DISMISS to a main-looper handler that runs showView or hideView. showView attaches the
 * wrapping container, installs a swipe behavior or the custom one, and waits for a first layout
 * before animating in, then reports onShown. hideView animates out, or skips straight to
 * onViewHidden when the bar is not visible, which reports onDismissed and detaches both views.
 */
package nz.co.garlerex.android.movie.abc.ui.views.sideview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IntRange
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.behavior.SwipeDismissBehavior

/**
 * B is the concrete subclass, so every setter returns this cast to B and chained calls keep the
 * subclass type.
 */
@Suppress("LeakingThis", "RestrictedApi")
abstract class BaseSideAttachedBar<B : BaseSideAttachedBar<B>> internal constructor(
        private val parent: ViewGroup,
        private val content: View,
        private val gravity : Int = Gravity.BOTTOM,
        private val manager : SideAttachedBarManager = SideAttachedBarManager()
) {

    /**
     * Wraps content; it is the view that is added to parent, animated, swiped and tagged with the
     * manager.
     */
    private val container: SideAttachedLayout
    /**
     * Applied only when dismissible is false; a dismissible bar always gets the internal swipe
     * Behavior instead.
     */
    private var customBehavior: CoordinatorLayout.Behavior<View>? = null
    /**
     * Passed unchanged to manager.show on each show(); the LENGTH_* constants below are the
     * special values for it.
     */
    private var duration: Long = 0
    private var dismissible = false
    private val handler: Handler

    init {
        val context = parent.context
        container = SideAttachedLayout(context)
        container.setTag(manager)
        // Vertical gravity gives a full-width bar of content height, and horizontal gravity gives
        // a full-height bar of content width. For example, Gravity.BOTTOM gives MATCH_PARENT by
        // WRAP_CONTENT. A combined value such as BOTTOM or END matches neither check, so both
        // sides become MATCH_PARENT.
        val width = if (isHorizontal) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        val height = if (isVertical) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        container.layoutParams = CoordinatorLayout.LayoutParams(width, height)
        // Content is attached here at construction, so showView only needs to re-add it after
        // onViewHidden has removed it.
        container.addView(content)

        // Each message carries the bar in obj, so one handler callback can serve any bar. For
        // MSG_DISMISS, arg1 holds the event, but hideView does not read it.
        handler = Handler(Looper.getMainLooper(), Handler.Callback { message ->
            when (message.what) {
                MSG_SHOW -> {
                    (message.obj as BaseSideAttachedBar<*>).showView()
                    true
                }
                MSG_DISMISS -> {
                    (message.obj as BaseSideAttachedBar<*>).hideView()
                    true
                }
                else -> false
            }
        })
        ViewCompat.setFitsSystemWindows(container, true)
        // Pads the top by the top system inset for TOP bars and the bottom by the bottom inset for
        // BOTTOM bars, keeping the other paddings. The insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, windowInsets ->
            view.setPadding(view.paddingLeft, if (gravity == Gravity.TOP) windowInsets.systemWindowInsetTop else view.paddingTop, view.paddingRight, if (gravity == Gravity.BOTTOM) windowInsets.systemWindowInsetBottom else view.paddingBottom)
            windowInsets
        }
    }

    /**
     * Uses exact equality, so gravity values that combine flags count as neither vertical nor
     * horizontal.
     */
    private val isVertical: Boolean
        get() = intArrayOf(Gravity.TOP, Gravity.BOTTOM).contains(gravity)

    private val isHorizontal: Boolean
        get() = intArrayOf(Gravity.LEFT, Gravity.RIGHT, Gravity.START, Gravity.END).contains(gravity)

    fun setBehavior(behavior: CoordinatorLayout.Behavior<View>): B {
        this.customBehavior = behavior
        return this as B
    }

    fun setDuration(duration: Long): B {
        this.duration = duration
        return this as B
    }

    @SuppressLint("WrongConstant")
    fun getDuration(): Long {
        return duration
    }

    fun setDismissible(dismissible: Boolean): B {
        this.dismissible = dismissible
        return this as B
    }

    fun isDismissible(): Boolean {
        return dismissible
    }

    fun show() {
        manager.show(duration, managerCallback)
    }

    fun dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL)
    }

    /**
     * The Long event is narrowed to Int when it is put into the message's arg1.
     */
    fun dispatchDismiss(@Callback.DismissEvent event: Long) {
        manager.dismiss(managerCallback, event)
    }

    val isShown: Boolean
        get() = manager.isCurrent(managerCallback)

    val isShownOrQueued: Boolean
        get() = manager.isCurrentOrNext(managerCallback)

    /**
     * This single object is the bar's identity in every manager call (show, dismiss, isCurrent,
     * pauseTimeout, onShown, onDismissed). Its methods only post messages, so the view work runs
     * later on the main looper rather than inside the manager's call.
     */
    private val managerCallback = object : SideAttachedBarManager.Callback {
        override fun show() {
            handler.sendMessage(handler.obtainMessage(MSG_SHOW, this@BaseSideAttachedBar));
        }

        override fun dismiss(event: Long) {
            handler.sendMessage(handler.obtainMessage(MSG_DISMISS,
                    event.toInt(), 0, this@BaseSideAttachedBar))
        }
    }

    private fun showView() {
        // Attaching is skipped when the container already has a parent, but the listeners and the
        // slide-in below still run.
        if (container.parent == null) {
            if (content.parent == null) container.addView(content)
            val lp = container.layoutParams
            if (lp is CoordinatorLayout.LayoutParams) {
                if (dismissible) {
                    with(Behavior()) {
                        // Per SwipeDismissBehavior, fading starts after 10% of the view's width
                        // has been swiped and reaches full transparency at 60%.
                        this.setStartAlphaSwipeDistance(0.1f)
                        this.setEndAlphaSwipeDistance(0.6f)
                        // Bars attached to a side can only be swiped back towards that side
                        this.setSwipeDirection(when (gravity) {
                            Gravity.LEFT, Gravity.START -> SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
                            Gravity.RIGHT, Gravity.END -> SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
                            else -> SwipeDismissBehavior.SWIPE_DIRECTION_ANY
                        })
                        this.setListener(object : SwipeDismissBehavior.OnDismissListener {
                            override fun onDismiss(view: View) {
                                // Hiding the view first makes hideView see it as not VISIBLE, so
                                // it skips the slide-out and goes straight to onViewHidden.
                                view.visibility = View.GONE
                                dispatchDismiss(Callback.DISMISS_EVENT_SWIPE)
                            }

                            override fun onDragStateChanged(state: Int) {
                                when (state) {
                                    // The manager's timeout is held while a finger drags or the
                                    // view settles, and restored once the view is idle again.
                                    SwipeDismissBehavior.STATE_DRAGGING, SwipeDismissBehavior.STATE_SETTLING -> manager.pauseTimeout(managerCallback)
                                    SwipeDismissBehavior.STATE_IDLE -> manager.restoreTimeoutIfPaused(managerCallback)
                                }
                            }
                        })
                        lp.setBehavior(this)
                    }
                } else {
                    customBehavior?.let {
                        lp.behavior = it
                    }
                }
                // Placing the bar on its edge and declaring that edge as an inset edge lets
                // CoordinatorLayout position it and lets views that dodge inset edges react.
                lp.gravity = gravity
                lp.insetEdge = gravity
            }
            parent.addView(container, lp)
        }

        // The listener is replaced on each show. If the container leaves the window while the
        // manager still counts this bar as current or next, onViewHidden is posted so the manager
        // is told it was dismissed.
        container.onAttachStateChangeListener = object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) { }

            override fun onViewDetachedFromWindow(v: View) {
                if (isShownOrQueued) handler.post { onViewHidden() }
            }
        }

        // Before the first layout, width and height are 0, so the off-screen start offset would be
        // wrong. The layout listener clears itself, so it animates only once.
        if (ViewCompat.isLaidOut(container)) {
            animateViewIn()
        } else {
            container.onLayoutChangeListener = object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int) {
                    container.onLayoutChangeListener = null
                    animateViewIn()
                }
            }
        }
    }

    private fun animateViewIn() {
        when (gravity) {
            // For example, a 300 px wide LEFT bar starts at translationX -300 and slides to 0. For
            // a gravity matching no branch, no offset is set and the view animates from its
            // current translation.
            Gravity.START, Gravity.LEFT -> ViewCompat.setTranslationX(container, -container.width.toFloat())
            Gravity.END, Gravity.RIGHT -> ViewCompat.setTranslationX(container, container.width.toFloat())
            Gravity.TOP -> ViewCompat.setTranslationY(container, -container.height.toFloat())
            Gravity.BOTTOM -> ViewCompat.setTranslationY(container, container.height.toFloat())
        }
        ViewCompat.animate(container)
                .translationX(0f)
                .translationY(0f)
                .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationStart(view: View) {

                    }

                    override fun onAnimationEnd(view: View) {
                        onViewShown()
                    }
                })
                .start()
    }

    private fun onViewShown() {
        manager.onShown(managerCallback)
    }

    private fun hideView() {
        // A swipe-dismissed bar is GONE, so this branch skips the slide-out animation.
        if (container.visibility == View.VISIBLE) {
            animateViewOut()
        } else {
            onViewHidden()
        }
    }

    private fun animateViewOut() {
        val property = ViewCompat.animate(container)
        // Mirrors animateViewIn: the bar moves by its own width or height away from its edge, for
        // example to translationY +height for BOTTOM.
        when (gravity) {
            Gravity.START, Gravity.LEFT -> property.translationX(-container.width.toFloat())
            Gravity.END, Gravity.RIGHT -> property.translationX(container.width.toFloat())
            Gravity.TOP -> property.translationY(-container.height.toFloat())
            Gravity.BOTTOM -> property.translationY(container.height.toFloat())
        }
        property.setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationStart(view: View) {

                    }

                    override fun onAnimationEnd(view: View) {
                        onViewHidden()
                    }
                })
                .start()
    }

    private fun onViewHidden() {
        // The manager is told first, then the container leaves its parent and content leaves the
        // container, so the next showView rebuilds the hierarchy from scratch.
        manager.onDismissed(managerCallback)
        val parent = container.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(container)
        }

        container.removeView(content)
    }

    /**
     * These codes are passed to dispatchDismiss. Within this class only DISMISS_EVENT_MANUAL, from
     * dismiss(), and DISMISS_EVENT_SWIPE, from the swipe listener, are sent.
     */
    abstract class Callback<B> {
        @Retention(AnnotationRetention.SOURCE)
        annotation class DismissEvent

        companion object {
            const val DISMISS_EVENT_SWIPE: Long = 0
            const val DISMISS_EVENT_ACTION: Long = 1
            const val DISMISS_EVENT_TIMEOUT: Long = 2
            const val DISMISS_EVENT_MANUAL: Long = 3
            const val DISMISS_EVENT_CONSECUTIVE: Long = 4
        }
    }

    internal inner class Behavior : SwipeDismissBehavior<SideAttachedLayout>() {

        /**
         * Limits swiping to the bar's own container type.
         */
        override fun canSwipeDismissView(child: View): Boolean {
            return child is SideAttachedLayout
        }

        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: SideAttachedLayout, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                // A press inside the bar pauses the timeout. Any release or cancel restores it,
                // wherever it lands. The event still goes to super so swiping keeps working.
                MotionEvent.ACTION_DOWN -> if (parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())) {
                    manager.pauseTimeout(managerCallback)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> manager.restoreTimeoutIfPaused(managerCallback)
            }
            return super.onInterceptTouchEvent(parent, child, event)
        }
    }

    /**
     * Exposes its lifecycle through two single-slot listeners that BaseSideAttachedBar sets,
     * rather than through View's own listener lists.
     */
    class SideAttachedLayout @JvmOverloads constructor(
            context: Context, attrs: AttributeSet? = null
    ) : FrameLayout(context, attrs) {
        var onLayoutChangeListener: BaseSideAttachedBar.OnLayoutChangeListener? = null
        var onAttachStateChangeListener: BaseSideAttachedBar.OnAttachStateChangeListener? = null

        public override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            if (onAttachStateChangeListener != null) {
                onAttachStateChangeListener!!.onViewAttachedToWindow(this)
            }
            // Asks for insets again on every attach so the insets listener set in init re-pads the
            // bar.
            ViewCompat.requestApplyInsets(this)
        }

        public override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            if (onAttachStateChangeListener != null) {
                onAttachStateChangeListener!!.onViewDetachedFromWindow(this)
            }
        }

        /**
         * Fires after every layout while a listener is set; showView's listener removes itself
         * after the first call.
         */
        public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            if (onLayoutChangeListener != null) {
                onLayoutChangeListener!!.onLayoutChange(this, l, t, r, b)
            }
        }
    }

    interface OnLayoutChangeListener {
        fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int)
    }

    interface OnAttachStateChangeListener {
        fun onViewAttachedToWindow(v: View)

        fun onViewDetachedFromWindow(v: View)
    }


    companion object {
        /**
         * Special negative values for setDuration; positive durations are passed to the manager
         * just the same.
         */
        const val LENGTH_SHORT: Long = -1
        const val LENGTH_LONG: Long = 0
        const val LENGTH_INDEFINITE: Long = -2

        /**
         * What codes for the main-looper handler set up in init.
         */
        private val MSG_SHOW = 0;
        private val MSG_DISMISS = 1;

        private val FAST_OUT_SLOW_IN_INTERPOLATOR = FastOutSlowInInterpolator()

        /**
         * Used, in milliseconds, by both the slide-in and the slide-out animations.
         */
        private val ANIMATION_DURATION: Long = 250
        private val ANIMATION_FADE_DURATION: Long = 180

        @Retention(AnnotationRetention.SOURCE)
        @IntRange(from = 1)
        annotation class Duration
    }
}
