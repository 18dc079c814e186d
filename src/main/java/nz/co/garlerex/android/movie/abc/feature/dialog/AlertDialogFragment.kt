/*
 * Shows a modal alert built from a tag, an optional title, a message and buttons. newInstance
 * packs these into fragment arguments, onCreate reads them back, and onCreateDialog then builds
 * the dialog from them. Clicks and dismissals are reported, with the tag, to a listener found at
 * attach time: the parent fragment if it implements the interface, otherwise the host context. A
 * click clears notifyDismiss, so the dismissal that follows a click does not also fire onDismiss.
 */
package nz.co.garlerex.android.movie.abc.feature.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.LongDef
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import unnamed.Logger

class AlertDialogFragment : AppCompatDialogFragment(), DialogInterface.OnClickListener {

    companion object {

        private const val EXTRA_TAG = "extra-tag"
        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_MESSAGE = "extra-value"
        private const val EXTRA_BUTTONS = "extra-buttons"

        /**
         * Arguments go in a Bundle so they survive fragment recreation; the vararg button array is
         * stored as a single Serializable value.
         */
        fun newInstance(
            tag: String? = null,
            title: String? = null,
            message: String,
            vararg buttons: AlertButton
        ): DialogFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TAG, tag)
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_MESSAGE, message)
            bundle.putSerializable(EXTRA_BUTTONS, buttons)

            return AlertDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    open class AlertButton(
        val label: String,
        @Position val position: Long
    ) : Serializable {

        @LongDef(POSITIVE, NEGATIVE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Position

        companion object {
            /**
             * These values equal DialogInterface.BUTTON_POSITIVE (-1) and BUTTON_NEGATIVE (-2),
             * which lets the builder map a button to its slot and onClick match the which it
             * receives.
             */
            const val POSITIVE = -1L
            const val NEGATIVE = -2L
        }
    }

    private var customTag: String? = null
    private var alertButtons: Array<AlertButton>? = null

    private var title: String? = null
    private var message: String? = null

    private var listener: OnAlertDialogFragmentInteractionListener? = null
    /**
     * Stays true until a button is clicked and gates the onDismiss callback, so only dismissals
     * without a click, such as a cancel, are reported.
     */
    private var notifyDismiss: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // prefer parent, if it is valid
        val parent = parentFragment
        if (parent is OnAlertDialogFragmentInteractionListener) {
            listener = parent
        } else if (context is OnAlertDialogFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        notifyDismiss = false
        when (which) {

            DialogInterface.BUTTON_POSITIVE -> {
                listener?.onPositiveClicked(customTag)
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                listener?.onNegativeClicked(customTag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = this.arguments
        if (arguments != null) {
            customTag = arguments.getString(EXTRA_TAG)
            title = arguments.getString(EXTRA_TITLE)
            message = arguments.getString(EXTRA_MESSAGE)
            alertButtons = arguments.getSerializable(EXTRA_BUTTONS) as Array<AlertButton>

            // With no buttons, a single OK positive button is substituted so the dialog can always
            // be closed by a click.
            if (alertButtons.isNullOrEmpty()) {
                Logger.d.invoke("using single dialog with 'ok' button")
                alertButtons = arrayOf(
                    AlertButton(
                        getString(android.R.string.ok),
                        AlertButton.POSITIVE
                    )
                )
            }
        } else {
            // A fragment created without arguments, that is not through newInstance, fails here.
            throw IllegalStateException()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.context!!

        val builder = AlertDialog.Builder(context)
        builder.apply {
            setTitle(title)
            setMessage(message)

            // Only POSITIVE and NEGATIVE positions are wired; a second button with the same
            // position replaces the earlier one in the builder.
            for (button in alertButtons!!) {
                when (button.position) {
                    AlertButton.POSITIVE -> setPositiveButton(button.label, this@AlertDialogFragment)
                    AlertButton.NEGATIVE -> setNegativeButton(button.label, this@AlertDialogFragment)
                }
            }
        }

        return builder.create()
    }

    override fun onDetach() {
        super.onDetach()
        // With the listener cleared, clicks or dismissals after detach reach no one.
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (notifyDismiss) {
            listener?.onDismiss(customTag)
        }
    }

    interface OnAlertDialogFragmentInteractionListener {

        fun onPositiveClicked(tag: String?)

        fun onNegativeClicked(tag: String?)

        fun onDismiss(tag: String?)
    }
}
