/*
 * Custom layout that inflates the data-bound prompt layout into itself and forwards button clicks
 * to the bound view model's positive and negative actions. It also carries out the prompt
 * operations the view model asks for: flipping to the next text, hiding the negative button and
 * removing itself from its parent. setViewModel must be called before any click, because onClick
 * reads the model from the binding.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.FeedbackPromptViewBinding;

public class FeedbackPromptView extends RelativeLayout implements FeedbackPrompt, View.OnClickListener {

    private FeedbackPromptViewBinding binding;

    public FeedbackPromptView(Context context) {
        super(context);
        init();
    }

    public FeedbackPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedbackPromptView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FeedbackPromptView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        // Every constructor calls this. The layout is inflated with attach set to true, so the
        // bound views become children of this layout.
        binding = FeedbackPromptViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.negativeButton.setOnClickListener(this);
        binding.positiveButton.setOnClickListener(this);

    }

    /**
     * Dismissal removes this view from its parent container, so the view must be attached when it
     * is called.
     */
    @Override
    public void dismiss() {
        ((ViewGroup) this.getParent()).removeView(this);
    }

    @Override
    public void hideNegativeButton() {
        binding.negativeButton.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id; clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.positive_button:
                binding.getViewModel().positiveAction();
                break;
            case R.id.negative_button:
                binding.getViewModel().negativeAction();
                break;

        }
    }

    public void setViewModel(FeedbackPromptViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void showNextText() {
        binding.viewFlipper.showNext();
    }
}
