/*
 * Shows the feature settings list in a title-less dialog that fills the screen. The list is filled
 * from the feature manager's features stream. Each emitted value sets up a vertical RecyclerView
 * with grey dividers and a FeatureSettingsRecyclerAdapter over that value. If the application or
 * its manager is null, nothing is subscribed and the list stays empty.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DialogFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.VistaApplication
import nz.co.garlerex.android.movie.abc.adapters.FeatureSettingsRecyclerAdapter
import io.reactivex.internal.functions.Functions

class FeatureSettingsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be requested before the dialog's content is set, which happens
        // later, so doing it here removes the title bar.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_feature_settings, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // Errors from the stream go to an empty consumer, so a failure leaves the list blank
        // instead of throwing. The returned subscription is not kept, which is why CheckResult is
        // suppressed.
        VistaApplication.current?.featureManager?.features?.subscribe(
            { featureSettings ->
                recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

                val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                // The divider is drawn with a plain grey ColorDrawable instead of the default
                // divider drawable.
                dividerItemDecoration.setDrawable(ColorDrawable(Color.GRAY))
                recyclerView.addItemDecoration(dividerItemDecoration)

                val adapter = FeatureSettingsRecyclerAdapter(featureSettings)
                recyclerView.adapter = adapter
            },
            Functions.emptyConsumer())

        return view
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
