/*
 * A LinearLayout whose children come from a generated binding class. The constructor inflates
 * those children once. populateModel then rebinds the same views to a new heading model, so one
 * view object can show different groups.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import nz.co.garlerex.android.movie.abc.databinding.ConcessionSearchResultHeaderViewBinding;

/**
 * Heading row above a group of concession search results, backed by a data-binding layout inflated
 * into itself.
 */
public class ConcessionSearchResultHeaderView extends LinearLayout {

	private final ConcessionSearchResultHeaderViewBinding binding;

	public ConcessionSearchResultHeaderView(Context context) {
		super(context);
		// Passing true attaches the inflated layout to this view as a child, so no separate
		// addView call is needed.
		binding = ConcessionSearchResultHeaderViewBinding.inflate(LayoutInflater.from(context), this, true);
	}

	public void populateModel(ConcessionSearchResultHeaderModel model) {
		binding.setModel(model);
	}
}
