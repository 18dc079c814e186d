/*
 * Gives every child the identical window insets object, one child after another, so each child
 * applies the full insets itself whatever its siblings do with them.
 */
package nz.co.garlerex.android.movie.abc.ui.views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.RelativeLayout

/**
 * A relative layout that passes the same window insets to each of its children.
 */
class WindowInsetsRelativeLayout : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr)

    /**
     * onApplyWindowInsets and WindowInsets exist from API 20, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            getChildAt(i).dispatchApplyWindowInsets(insets)
        }
        return insets
    }
}
