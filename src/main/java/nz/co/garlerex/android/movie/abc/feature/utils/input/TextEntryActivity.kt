/*
 * Started with createIntent, which puts a serializable ModalTextEntryModel under EXTRA_MODEL; the
 * activity builds the fragment from it and, when the fragment calls textFinished, returns
 * RESULT_OK with the text under EXTRA_TEXT.
 */
package nz.co.garlerex.android.movie.abc.feature.utils.input

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ActivityTextEntryBinding

/**
 * Hosts ModalTextEntryFragment full screen and finishes with the entered text as its result.
 */
class TextEntryActivity : AppCompatActivity(), ModalTextEntryFragment.TextEntryListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityTextEntryBinding>(this, R.layout.activity_text_entry)
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, with its state.
        if (savedInstanceState == null) {
            // A missing extra makes this cast throw.
            val model = intent.getSerializableExtra(EXTRA_MODEL) as ModalTextEntryModel
            supportFragmentManager.beginTransaction().replace(binding.content.id, ModalTextEntryFragment.create(model)).commit()
        }
    }

    override fun textFinished(input: String) {
        // Ignores calls once finishing has begun, so only the first text becomes the result.
        if (isFinishing) return
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_TEXT, input))
        finish()
    }

    companion object {
        const val EXTRA_MODEL = "textEntryModel"
        const val EXTRA_TEXT = "textEntryText"

        fun createIntent(context: Context, model: ModalTextEntryModel): Intent =
            Intent(context, TextEntryActivity::class.java).putExtra(EXTRA_MODEL, model)
    }
}
