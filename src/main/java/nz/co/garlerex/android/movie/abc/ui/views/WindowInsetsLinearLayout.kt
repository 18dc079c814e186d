/*
 * Hands the same window insets to every child in turn, so each child can apply the full insets
 * itself instead of getting only what the default dispatch or its siblings leave over.
 */
package nz.co.garlerex.android.movie.abc.ui.views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

/**
 * A linear layout that passes the same window insets to each of its children.
 */
class WindowInsetsLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            getChildAt(i).dispatchApplyWindowInsets(insets)
        }
        // The insets are returned as received, without being consumed here.
        return insets
    }
}
