/*
 * Displays a title line in a RecyclerView header row, set from either a string resource or a plain
 * string.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPickerHeaderBinding;

public class PickerHeaderViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public static PickerHeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_picker_header, parent, false);
        return new PickerHeaderViewHolder(view);
    }

    private ListItemPickerHeaderBinding binding;

    private PickerHeaderViewHolder(View itemView) {
        super(itemView);

        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * Resolves the id against the item view's resources and defers to bind(String).
     */
    public void bind(@StringRes int titleRes) {
        bind(itemView.getResources().getString(titleRes));
    }

    public void bind(String title) {
        binding.setTitle(title);
        // Applies the title immediately so a recycled header never shows its old text.
        binding.executePendingBindings();
    }
}
