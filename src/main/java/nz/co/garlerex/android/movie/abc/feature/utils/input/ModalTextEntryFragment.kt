/*
 * Shows a text entry screen whose title, placeholder, limit and starting text come from a
 * ModalTextEntryModel passed in the fragment arguments and applied to a view model in onCreate.
 * The hosting context must implement TextEntryListener. Pressing Done calls the view model. Its
 * finishEvent completion, observed between onStart and onStop, hides the keyboard and reports the
 * trimmed text. Hiding the keyboard also reports the text.
 */
package nz.co.garlerex.android.movie.abc.feature.utils.input

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.databinding.FragmentModalTextEntryBinding
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils

class ModalTextEntryFragment : Fragment() {

    companion object {
        private const val TEXT_ENTRY_MODEL = "text-entry-model"

        /**
         * Keeps the model in the arguments bundle, which the fragment manager restores after
         * re-creation, so onCreate can read it back.
         */
        fun create(model: ModalTextEntryModel): ModalTextEntryFragment {
            val fragment = ModalTextEntryFragment()
            val bundle = Bundle()
            bundle.putSerializable(TEXT_ENTRY_MODEL, model)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface TextEntryListener {
        fun textFinished(input: String)
    }

    private lateinit var binding: FragmentModalTextEntryBinding
    private lateinit var viewmodel: ModalTextEntryViewModel
    private lateinit var disposables: CompositeDisposable
    private lateinit var textEntryListner: TextEntryListener

    override fun onAttach(context: Context) {
        // Fails with ClassCastException when the host does not implement TextEntryListener.
        textEntryListner = context as TextEntryListener
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewmodel = ViewModelUtils.findOrInjectViewModel(this, ModalTextEntryViewModel::class.java)
        // A fragment not built through create has no arguments here and throws.
        val modalTextEntryModel = arguments!!.getSerializable(TEXT_ENTRY_MODEL) as ModalTextEntryModel
        viewmodel.configure(modalTextEntryModel)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false; the binding view is returned below and the fragment
        // manager adds it to the container.
        binding = FragmentModalTextEntryBinding.inflate(inflater, container, false)
        binding.keyboardTop.setViewModel(viewmodel)
        // This path reports the input untrimmed, unlike finishedEditing.
        binding.keyboardTop.input.setOnKeyboardHidden { textEntryListner.textFinished(viewmodel.inputString) }
        return binding.root
    }

    override fun onResume() {
        // The keyboard is shown only when the input accepts focus.
        if (binding.keyboardTop.input.requestFocus()) {
            KeyboardUtils.showKeyboard(binding.keyboardTop.input)
        }
        binding.keyboardTop.input.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.keyboardTop.input.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // Returning true consumes the Done action; any other action gets default handling.
        binding.keyboardTop.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewmodel.done()
                true
            } else false
        }

        super.onResume()
    }

    override fun onStart() {
        // A disposed CompositeDisposable disposes anything added to it later, so each start needs
        // a fresh one.
        disposables = CompositeDisposable()
        disposables.add(viewmodel.finishEvent.subscribeBy(onComplete = this::finishedEditing))
        super.onStart()
    }

    override fun onStop() {
        disposables.dispose()
        KeyboardUtils.hideKeyboard(this)
        super.onStop()
    }

    private fun finishedEditing() {
        KeyboardUtils.hideKeyboard(this)
        // Surrounding spaces are dropped, so "  cat " is reported as "cat".
        textEntryListner.textFinished(viewmodel.inputString.trim())
    }
}
