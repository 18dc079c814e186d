/*
 * Holds a section divider row whose title is pushed into its data binding by bind.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ListSectionDividerBinding;

public class SectionViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public static SectionViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_section_divider, parent, false);
        return new SectionViewHolder(view);
    }

    private ListSectionDividerBinding binding;

    private SectionViewHolder(View itemView) {
        super(itemView);

        // The binding is created once per holder and reused by every bind call.
        binding = DataBindingUtil.bind(itemView);
    }

    public void bind(String title) {
        binding.setTitle(title);
        // Forces the pending title change through now, so the divider shows its new title before
        // the row is next drawn.
        binding.executePendingBindings();
    }
}
