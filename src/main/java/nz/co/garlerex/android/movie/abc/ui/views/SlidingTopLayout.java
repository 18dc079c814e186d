/*
 * Hosts a content child and a top panel that slides down over it, moved by a ViewDragHelper. The
 * part of the content below the panel is dimmed by a scrim whose alpha follows how much of the
 * panel is on screen, with a shadow drawable drawn over it. Drag releases, touches outside the
 * panel and setState hand off to startSettlingAnimation, which moves the panel and goes through
 * SETTLING to VISIBLE or HIDDEN by way of SettleRunnable. The panel's on-screen fraction is kept
 * in its LayoutParams.onScreen. The drag callback writes it and onLayout reads it, so a new layout
 * pass keeps the panel where it was. The listener hears only the changes made through
 * setStateInternal.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.Px;
import androidx.core.content.ContextCompat;
import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;
import androidx.customview.widget.ViewDragHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

import nz.co.garlerex.android.movie.abc.R;

public class SlidingTopLayout extends ViewGroup {
    /**
     * Indicate that the scrim should be partially shown
     */
    public static final int STATE_DRAGGING = 1;
    /**
     * Indicate that the scrim is animating
     */
    public static final int STATE_SETTLING = 2;
    /**
     * Indicate that the scrim is completely visible
     */
    public static final int STATE_VISIBLE  = 3;
    /**
     * Indicate that the scrim is completely hidden
     */
    public static final int STATE_HIDDEN   = 4;

    /**
     * Only android:layout_gravity is read from child XML; LayoutParams takes it from index 0 of
     * the styled attributes.
     */
    private static final int[] LAYOUT_ATTRS = new int[] { android.R.attr.layout_gravity };

    /**
     * Default scrim color; drawChild keeps its RGB and scales its alpha byte (0x99 = 153) by
     * scrimOpacity.
     */
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;

    private OnStateListener onStateListener;

    private final Drawable shadowDrawable;
    /**
     * Fraction of the panel on screen, 0 when it is hidden and 1 when it is fully down; drawChild
     * multiplies the scrim alpha by it.
     */
    private float scrimOpacity;
    private Paint scrimPaint = new Paint();
    private int scrimColor = DEFAULT_SCRIM_COLOR;
    /**
     * Starts HIDDEN, which matches the panel's default onScreen of 0; onLayout places such a panel
     * fully above the top edge.
     */
    private int currentState = STATE_HIDDEN;
    /**
     * Set again on every measure to the first NestedScrollingChild inside the panel; touch-down
     * and tryCaptureView read it so that child can scroll instead of the panel being dragged.
     */
    private WeakReference<View> nestedScrollingChildRef;
    /**
     * Pointer that went down on the nested scrolling child; cleared on UP or CANCEL.
     */
    private int activePointerId = ViewDragHelper.INVALID_POINTER;
    /**
     * Set on touch-down when the gesture should be left alone; while it is set, interception
     * returns false until the gesture ends.
     */
    private boolean ignoreEvents = false;

    private ViewDragHelper viewDragHelper;

    private final ViewDragHelper.Callback viewDragCallback = new ViewDragHelper.Callback() {

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the panel's top between -height (fully hidden) and 0 (fully shown); with
            // height 300, a requested top of 50 gives 0 and -400 gives -300.
            return Math.min(0, Math.max(-child.getMeasuredHeight(), top));
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range lets ViewDragHelper treat the panel as vertically draggable.
            return child.getMeasuredHeight();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only the start of a drag is mirrored here, and it is assigned directly, so the state
            // listener is not called for it; the final states come from the settle path.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                currentState = STATE_DRAGGING;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            float height = changedView.getMeasuredHeight();
            // Fraction of the panel below the top edge: with height 300 and top -150, (-150 + 300)
            // / 300 = 0.5.
            scrimOpacity = (top + height) / height;
            LayoutParams lp = (LayoutParams)changedView.getLayoutParams();
            // Stored in the layout params so a later onLayout puts the panel back in the same
            // place.
            lp.onScreen = scrimOpacity;
            // Redraw so drawChild picks up the new scrim alpha and clip.
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Only an upward fling faster than 20 px/s hides the panel; a slow release or a
            // downward one settles it fully open, even when the panel is mostly hidden.
            if (yvel < -20) {
                startSettlingAnimation(releasedChild, STATE_HIDDEN);
            } else {
                startSettlingAnimation(releasedChild, STATE_VISIBLE);
            }
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (currentState == STATE_DRAGGING) {
                // Do not capture any views once we started dragging
                return false;
            }
            // Applies only to the pointer recorded on touch-down over the nested scrolling child.
            if (currentState == STATE_VISIBLE && activePointerId == pointerId) {
                View scrollingChild = nestedScrollingChildRef.get();
                if (scrollingChild != null && ViewCompat.canScrollVertically(scrollingChild, 1)) {
                    // Nested scrolling should not conflict with dragging, so if it that is required, let it handle the event
                    return false;
                }
            }
            // Otherwise only the first TOP-gravity child can be captured; the content child never
            // is.
            return child == findSlidingView();
        }
    };

    public SlidingTopLayout(Context context) {
        this(context, null);
    }

    public SlidingTopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTopLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // viewDragCallback is a field initializer, so it is already set when the helper is created
        // here.
        viewDragHelper = ViewDragHelper.create(this, viewDragCallback);
        // Drawn by drawChild over the scrim area below the panel.
        shadowDrawable = ContextCompat.getDrawable(context, R.drawable.bottom_shadow);
    }

    private boolean checkViewAbsoluteGravity(View child, int checkedGravity) {
        final int gravity = ((LayoutParams)child.getLayoutParams()).gravity;
        final int absGravity = gravity;
        // Every bit of checkedGravity must be set. The gravity is used as declared, with no
        // layout-direction resolution, so TOP|CENTER_HORIZONTAL passes a TOP check.
        return (absGravity & checkedGravity) == checkedGravity;
    }

    /**
     * Depth-first search that returns the view itself or the first NestedScrollingChild found in
     * child order, or null if there is none.
     */
    private View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                final View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first child whose gravity has the TOP bits, or null; it is called on each draw
     * and touch rather than cached.
     */
    private View findSlidingView() {
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            final View child = getChildAt(i);
            if (checkViewAbsoluteGravity(child, Gravity.TOP)) {
                return child;
            }
        }

        return null;
    }

    private boolean isContentView(View child) {
        // Content means no gravity at all; any other value must contain TOP, or onLayout throws.
        return ((LayoutParams)child.getLayoutParams()).gravity == Gravity.NO_GRAVITY;
    }

    private void setStateInternal(@State int state) {
        // Repeated states are dropped, so the listener hears each change once.
        if (state == currentState) {
            return;
        }
        currentState = state;

        if (onStateListener != null) {
            onStateListener.onStateChanged(state);
        }
    }

    /**
     * Start settling animation
     */
    private void startSettlingAnimation(View view, int state) {
        // Target top: 0 shows the panel fully, and minus its measured height puts it just above
        // the layout.
        int endY;
        if (state == STATE_VISIBLE) {
            endY = 0;
        } else if (state == STATE_HIDDEN) {
            endY = -view.getMeasuredHeight();
        }  else {
            // DRAGGING and SETTLING cannot be targets, so setState with either of them throws here
            // once a panel exists.
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        setStateInternal(STATE_SETTLING);
        // When the view is already at the target, no frames are posted, so the final state is
        // set at once.
        if (viewDragHelper.smoothSlideViewTo(view, view.getLeft(), endY)) {
            // On each frame SettleRunnable advances the helper, and it sets the final state when
            // the motion stops.
            ViewCompat.postOnAnimation(view, new SettleRunnable(view, state));
        } else {
            setStateInternal(state);
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false makes addView convert other param types through generateLayoutParams, so
        // every child carries gravity and onScreen.
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        final int width = getWidth();
        // Every child other than the panel is treated as content and dimmed; when there is no
        // panel, that means all of them.
        final boolean isScrim = child != findSlidingView();
        final int height = getHeight();
        final int clipTop;
        final int saveCount = canvas.save();

        if (isScrim) {
            final View slidingView = findSlidingView();
            clipTop = slidingView != null ? slidingView.getBottom() : 0;
            // Content is drawn only below the panel's bottom edge; a panel whose bottom is at 200
            // leaves rows 200 to height.
            canvas.clipRect(0, clipTop, width, height);
        } else {
            clipTop = 0;
        }

        final boolean result = super.drawChild(canvas, child, drawingTime);

        // Restoring here keeps this clip from applying to the scrim or to later children.
        canvas.restoreToCount(saveCount);

        if (isScrim) {
            final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
            // Scales only the alpha byte: the default 0x99 gives 153, at opacity 0.5 that becomes
            // 76 (0x4C), so the color is 0x4C000000.
            final int color = (int)(baseAlpha * scrimOpacity) << 24 | (scrimColor & 0xffffff);
            scrimPaint.setColor(color);

            canvas.drawRect(0, clipTop, width, height, scrimPaint);
            // The shadow covers the same area as the scrim, starting at the panel's bottom.
            shadowDrawable.setBounds(0, clipTop, width, height);
            shadowDrawable.draw(canvas);
        }

        return result;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the layout with no gravity, so they count as content.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only a LayoutParams source passes on its gravity, and margins carry over from
        // MarginLayoutParams; onScreen starts at 0 in every copy.
        return p instanceof LayoutParams
                ? new LayoutParams((LayoutParams)p)
                : p instanceof ViewGroup.MarginLayoutParams
                        ? new LayoutParams((MarginLayoutParams)p)
                        : new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public int getState() {
        return currentState;
    }

    /**
     * @return true if the top view is fully shown and false otherwise
     */
    public boolean isExpanded() {
        // False while dragging or settling, even if the panel is fully down.
        return currentState == STATE_VISIBLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final View slideView = findSlidingView();
        // With no visible panel, touches go to the children untouched.
        if (slideView == null || !slideView.isShown()) {
            ignoreEvents = true;
            return false;
        }
        final int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final int x = (int)ev.getX();
                final int y = (int)ev.getY();
                final View scrollingChild = nestedScrollingChildRef.get();
                if (scrollingChild != null && viewDragHelper.isViewUnder(scrollingChild, x, y)) {
                    // Remember the pointer that lands on the nested scroller so tryCaptureView can
                    // defer to it.
                    activePointerId = ev.getPointerId(ev.getActionIndex());
                }
                // The gesture is left alone when a recorded scroller pointer exists and the touch
                // started outside the panel.
                ignoreEvents = activePointerId != ViewDragHelper.INVALID_POINTER && !viewDragHelper.isViewUnder(slideView, x, y);
            } break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                activePointerId = ViewDragHelper.INVALID_POINTER;
                // Ending an ignored gesture clears the flag, so the next gesture is checked
                // afresh.
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
            }
        }

        if (ignoreEvents) {
            return false;
        }
        // A touch outside the panel while it is not hidden closes the panel and takes the gesture;
        // this check runs for every action, not only touch-down.
        if (!viewDragHelper.isViewUnder(slideView, (int)ev.getX(), (int)ev.getY()) && currentState != STATE_HIDDEN) {
            startSettlingAnimation(slideView, STATE_HIDDEN);
            return true;
        }

        // Otherwise ViewDragHelper decides, and it captures through tryCaptureView once touch slop
        // is crossed.
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        // Only content and panel are allowed; fewer children are fine.
        if (childCount > 2) {
            throw new RuntimeException("SlidingTopLayout can only have 2 children: content and top child");
        }

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            final LayoutParams lp = (LayoutParams)child.getLayoutParams();
            final int childWidth  = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            final int childLeft, childTop;

            if (isContentView(child)) {
                childLeft = lp.leftMargin;
                childTop = lp.topMargin;
                // Content sits at its top and left margins; the right and bottom margins were
                // already taken off in onMeasure.
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            } else if (checkViewAbsoluteGravity(child, Gravity.TOP)) {
                childLeft = lp.leftMargin;
                // With height 400 and onScreen 0.25, the offset is 100 and the top is -300, so 100
                // px of the panel show.
                final int offset = (int)(childHeight * lp.onScreen);
                childTop = -childHeight + offset;
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            } else {
                // Any other gravity, such as BOTTOM or CENTER, is rejected.
                throw new RuntimeException("SlidingTopLayout only supports TOP gravity");
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this layout's own size from the specs; the children are measured
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            final LayoutParams lp = (LayoutParams)child.getLayoutParams();
            if (isContentView(child)) {
                // Content is measured to exactly the layout size minus its margins, whatever its
                // own width and height say.
                final int contentWidthSpec = MeasureSpec.makeMeasureSpec(widthSize - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
                final int contentHeightSpec = MeasureSpec.makeMeasureSpec(heightSize - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
                child.measure(contentWidthSpec, contentHeightSpec);
            } else {
                // The panel keeps its own width and height, limited by the parent spec minus its
                // margins.
                final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width);
                final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                // Looked up again on every measure so a replaced scroller is found; the reference
                // may hold null.
                nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Only an open panel is restored: onScreen 1 makes the next layout place it fully down,
        // and the listener hears VISIBLE.
        if (ss.opened) {
            View slidingView = findSlidingView();
            if (slidingView != null) {
                LayoutParams lp = (LayoutParams)slidingView.getLayoutParams();
                lp.onScreen = 1.0f;
                setStateInternal(STATE_VISIBLE);
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // A panel that is dragging or settling is saved as closed.
        ss.opened = currentState == STATE_VISIBLE;
        return ss;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        // A new touch during a drag is consumed without reaching the helper.
        if (currentState == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        viewDragHelper.processTouchEvent(ev);
        // Events stay with this view only while a drag is in progress.
        return currentState == STATE_DRAGGING;
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    @SuppressWarnings("ResourceType")
    public void setState(final @State int state) {
        if (state == currentState) {
            return;
        }
        final View child = findSlidingView();
        if (child == null) {
            // Without a panel, only the two resting states are stored, directly and without
            // calling the listener.
            if (state == STATE_VISIBLE || state == STATE_HIDDEN) {
                currentState = state;
            }
            return;
        }
        // A pending layout may change the panel's height, so when the panel is attached the settle
        // is posted to run after that layout.
        if (isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
            child.post(new Runnable() {
                @Override
                public void run() {
                    startSettlingAnimation(child, state);
                }
            });
        } else {
            startSettlingAnimation(child, state);
        }
    }

    /**
     * Listener for monitoring states in the content panel
     */
    public interface OnStateListener {
        /**
         * Called when the current panel state changes
         *
         * @param state the new panel state
         */
        void onStateChanged(@State int state);
    }

    /**
     * Per-child layout information associated with SlidingTopLayout
     */
    public static class LayoutParams extends MarginLayoutParams {

        /**
         * Portion of the top panel currently on screen (between 0 and 1)
         */
        public float onScreen;

        /**
         * Read from android:layout_gravity; NO_GRAVITY marks the content child and the TOP bits
         * mark the panel.
         */
        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);

            TypedArray ta = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
            // Index 0 is layout_gravity, the only entry in LAYOUT_ATTRS.
            gravity = ta.getInt(0, Gravity.NO_GRAVITY);
            ta.recycle();
        }

        public LayoutParams(@Px int width, @Px int height) {
            super(width, height);
        }

        public LayoutParams(@Px int width, @Px int height, int gravity) {
            this(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

    public static class SavedState extends AbsSavedState {
        /**
         * Written as 1 or 0 after the super state; the parcel constructor reads it back in the
         * same order.
         */
        public boolean opened = false;

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            opened = in.readInt() == 1;
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(opened ? 1 : 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        });
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ STATE_HIDDEN, STATE_VISIBLE, STATE_DRAGGING, STATE_SETTLING })
    public @interface State {}

    /**
     * Runs one settle step per animation frame on the captured view.
     */
    public class SettleRunnable implements Runnable {
        private final View capturedView;
        private final int targetState;

        public SettleRunnable(View capturedView, int targetState) {
            this.capturedView = capturedView;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            // continueSettling(true) moves the view one step and returns true while motion
            // remains, so the runnable posts itself again.
            if (viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(capturedView, this);
            } else {
                // The motion has finished: record VISIBLE or HIDDEN and notify the listener.
                setStateInternal(targetState);
            }
        }
    }
}
