/*
 * Lets the user pull a CoordinatorLayout down by its app bar to close the hosting Activity. While
 * the bar sits at offset 0, a downward drag past the touch slop is intercepted. onTouchEvent then
 * moves the whole parent through translationY, never below 0, and checkTreshold navigates back
 * once the parent has moved more than a quarter of its height. Releasing earlier animates the
 * parent back to 0. Both paths share isBeingDragged, lastMotionY and activePointerId, and any
 * event not claimed here goes to the standard AppBarLayout behavior.
 */
package nz.co.garlerex.android.movie.abc.behaviors

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MotionEventCompat
import com.google.android.material.appbar.AppBarLayout

class PullToDismissBehavior : AppBarLayout.Behavior {

    companion object {

        /**
         * Fraction of the parent's height that the pull must pass; for a 2000 px parent, dismissal
         * happens once translationY exceeds 500 px.
         */
        private const val THRESHOLD = 0.25f
    }

    private var isBeingDragged: Boolean = false
    private var lastMotionY: Float = 0f
    private var velocityTracker: VelocityTracker? = null
    /**
     * The value -1 means the slop has not been read yet; it is loaded from ViewConfiguration on
     * the first event, because that needs a context.
     */
    private var touchSlop = -1
    private var activePointerId = -1

    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private fun checkTreshold(layout: CoordinatorLayout) {

        if (layout.translationY / layout.height > THRESHOLD) {
            // Clearing the pointer makes later MOVE events fail the pointer lookup, so the parent
            // stops moving while closing. The parent's context must be an Activity for the cast to
            // succeed.
            activePointerId = MotionEvent.INVALID_POINTER_ID
            (layout.context as Activity).onBackPressed()
        }
    }

    private fun ensureVelocityTracker() {

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    private val shouldInterceptTouch: Boolean
        get() = topAndBottomOffset == 0

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {

        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.context).scaledTouchSlop
        }

        val action = MotionEventCompat.getActionMasked(ev)

        // Once a drag has started, every further move is claimed without checking again.
        if (action == MotionEvent.ACTION_MOVE && isBeingDragged) {
            return true
        }

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (shouldInterceptTouch) {
                    lastMotionY = ev.y
                    activePointerId = ev.getPointerId(ev.actionIndex)
                    ensureVelocityTracker()
                }

                isBeingDragged = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId != MotionEvent.INVALID_POINTER_ID &&
                        ev.findPointerIndex(activePointerId) != MotionEvent.INVALID_POINTER_ID) {
                    val yDiff = ev.y - lastMotionY

                    if (Math.abs(yDiff) > touchSlop) {
                        // A drag starts on a downward move at offset 0, or in either direction if
                        // the parent is already pulled down, so moving up can push it back.
                        isBeingDragged = (shouldInterceptTouch && yDiff > 0) || parent.translationY > 0
                        lastMotionY = ev.y
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isBeingDragged = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }

        velocityTracker?.addMovement(ev)

        return isBeingDragged || super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {

        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.context).scaledTouchSlop
        }

        var isEventHandled = false

        when (MotionEventCompat.getActionMasked(ev)) {
            MotionEvent.ACTION_DOWN -> {
                isBeingDragged = false

                if (shouldInterceptTouch) {
                    lastMotionY = ev.y
                    activePointerId = ev.getPointerId(0)
                    isEventHandled = true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val y = ev.findPointerIndex(activePointerId)

                if (y != MotionEvent.INVALID_POINTER_ID) {
                    val yDiff = ev.y - lastMotionY

                    if (!isBeingDragged && Math.abs(yDiff) > touchSlop) {
                        isBeingDragged = (shouldInterceptTouch && yDiff > 0) || parent.translationY > 0
                    }

                    if (isBeingDragged) {
                        // The slop is removed from each step; with yDiff 30 and slop 8 the parent
                        // moves 22, and lastMotionY also advances only 22, so the leftover 8
                        // counts in the next yDiff.
                        val fixedDiff = if (yDiff > 0) yDiff - touchSlop else yDiff + touchSlop

                        lastMotionY += fixedDiff

                        // Clamped so that pushing up never lifts the parent above its resting
                        // position.
                        parent.translationY = Math.max(0f, parent.translationY + fixedDiff)
                        checkTreshold(parent)

                        isEventHandled = true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                isBeingDragged = false
                velocityTracker?.recycle()
                velocityTracker = null

                // A release before the threshold animates the parent back to rest.
                if (parent.translationY != 0f) {
                    parent.animate().translationY(0f)
                }
            }
        }

        velocityTracker?.addMovement(ev)

        return isEventHandled || super.onTouchEvent(parent, child, ev)
    }
}
