/*
 * Binds LiveData observers to a fragment's view lifecycle and passes a shown bottom sheet with its
 * behavior to a callback.
 */
@file:JvmName("FrameworkExtensions")

package nz.co.garlerex.android.movie.abc.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.garlerex.android.movie.abc.R

fun <T, LiveDataType : LiveData<LiveDataEvent<out T>?>> Fragment.observeEventOnView(liveData: LiveDataType,
                                    onEventUnhandledContent: (T) -> Unit) {
    // viewLifecycleOwner requires a created view; the observer is removed when that view is
    // destroyed.
    liveData.observe(viewLifecycleOwner, Observer {
        // Null events, and events whose getContentIfNotHandled gives null, never reach the
        // callback.
        it?.getContentIfNotHandled()?.let { content -> onEventUnhandledContent(content) }
    })
}

fun <T, LiveDataType : LiveData<T>> Fragment.observeOnView(liveData: LiveDataType, body: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer(body))
}

fun BottomSheetDialogFragment.onBottomSheetShow(
        action: (bottomSheet: View, behavior: BottomSheetBehavior<View>) -> Unit
) {
    // Nothing happens while dialog is null; this replaces any earlier show listener.
    dialog?.setOnShowListener {
        (it as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            action(bottomSheet, behavior)
        }
    }
}
