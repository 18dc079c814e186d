/*
 * Holds one film row of a RecyclerView list and wires its data-bound layout to an injected view
 * model. create inflates the row and builds the holder; the constructor injects and configures the
 * view model with the click listener and attaches it to the binding. bind then pushes each new
 * list item into that same view model.
 */
package nz.co.garlerex.android.movie.abc.feature.films;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ListItemFilmBinding;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel;

import com.google.inject.Inject;

public class FilmViewHolder extends RecyclerView.ViewHolder {
    @Inject private FilmViewModel viewModel;

    private final ListItemFilmBinding binding;

    /**
     * Injection must run before viewModel is configured, because the field is null until
     * injectMembers fills it.
     */
    private FilmViewHolder(View itemView, OnFilmItemClickedListener onFilmItemClickedListener) {
        super(itemView);
        Injection.getInjector().injectMembers(this);
        viewModel.configure(onFilmItemClickedListener);
        binding = DataBindingUtil.bind(itemView);
        binding.setViewModel(viewModel);
    }

    public void bind(@NonNull FilmListDataModel model, boolean adjustTopMargin, boolean adjustBottomMargin) {
        viewModel.bind(model, adjustTopMargin, adjustBottomMargin);
        // Forces the binding to apply changes now rather than on the next frame, so a recycled row
        // shows the new item's data before it is laid out.
        binding.executePendingBindings();
    }

    public static FilmViewHolder create(ViewGroup parent, OnFilmItemClickedListener onFilmItemClickedListener) {
        // parent supplies the layout params, but attachToRoot is false because the RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_film, parent, false);

        return new FilmViewHolder(view, onFilmItemClickedListener);
    }
}
