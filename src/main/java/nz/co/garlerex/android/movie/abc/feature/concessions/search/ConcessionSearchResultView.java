/*
 * A search result row that inflates its data-binding layout into itself and shows one
 * ConcessionSearchResultModel together with a click listener. Every constructor runs initView,
 * which styles the badge as an elevated circle. Whether the model listens for availability follows
 * the view's window attachment: listening starts on attach and stops on detach. A model replaced
 * through populateModel is told to stop before the new one is set.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionSearchResultViewBinding;

public class ConcessionSearchResultView extends LinearLayout {

	private ConcessionSearchResultViewBinding binding;

	public ConcessionSearchResultView(Context context) {
		super(context);
		initView();
	}

	public ConcessionSearchResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ConcessionSearchResultView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ConcessionSearchResultView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}

	/**
	 * attachToParent is true, so the layout's views become children of this LinearLayout. The
	 * badge's elevation and background are set in code for every row.
	 */
	private void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		binding = ConcessionSearchResultViewBinding.inflate(inflater, this, true);

		binding.textViewBadge.setElevation(
				getContext().getResources()
						.getDimension(R.dimen.concession_grid_item_badge_elevation));
		binding.textViewBadge.setBackgroundResource(R.drawable.circle);
	}

	public void populateModel(ConcessionSearchResultModel model, ConcessionSearchResultClickListener listener) {
		// The order's selection outlives this row, so the result shown before stops hearing from it.
		if (binding.getModel() != null) {
			binding.getModel().stopListeningForAvailability();
		}
		binding.setModel(model);
		binding.setListener(listener);
	}

	/**
	 * The shown result hears of availability only while the row is attached, and is brought up to
	 * date when it is attached again.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (binding.getModel() != null) {
			binding.getModel().listenForAvailability();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// The model stops listening when its row leaves the window, such as when it is removed or
		// recycled off screen.
		super.onDetachedFromWindow();
		if (binding.getModel() != null) {
			binding.getModel().stopListeningForAvailability();
		}
	}
}
