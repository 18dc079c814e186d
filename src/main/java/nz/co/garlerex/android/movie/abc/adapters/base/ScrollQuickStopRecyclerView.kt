/*
 * RecyclerView that lets a touch stop a fling: a touch down while the list is still settling halts
 * the scroll and is left for child views rather than intercepted, so the tap can reach a row.
 */
package nz.co.garlerex.android.movie.abc.adapters.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class ScrollQuickStopRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val isCurrentlyScrolling = scrollState == RecyclerView.SCROLL_STATE_SETTLING

        // Super runs on every event, including the down that stops the scroll, so its own gesture
        // handling still sees it.
        val isIntercepted = super.onInterceptTouchEvent(event)
        return if (MotionEvent.ACTION_DOWN == (event.actionMasked) && isCurrentlyScrolling) {
            // A touch down while settling stops the scroll instead of being intercepted
            parent.requestDisallowInterceptTouchEvent(false)
            this.stopScroll()
            false
        } else
            isIntercepted
    }
}
