/*
 * Shows one selectable cinema row in a RecyclerView and reports taps that flip its check state.
 * The adapter makes the holder through create and then calls bind with a cinema and its current
 * checked state. A tap on the row calls onItemClicked on the bound view model, which toggles the
 * state and passes the holder, the cinema and the new state to the listener given at creation.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ListItemCinemaPickerBinding;
import nz.co.garlerex.android.movie.abc.models.Cinema;

public class CinemaPickerItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Inner rather than static, so onItemClicked can reach the enclosing holder's listener; one
     * instance lives as long as the holder and is reused across binds.
     */
    public class ViewModel {
        public ObservableField<String> title = new ObservableField<>();

        public ObservableBoolean checked = new ObservableBoolean();

        private Cinema cinema;

        private void setCinema(Cinema cinema, boolean checked) {
            this.cinema = cinema;
            this.checked.set(checked);
            this.title.set(this.cinema.getName());
        }

        /**
         * Toggles before notifying, so the listener gets the new state: a row bound unchecked
         * reports true after one tap.
         */
        public void onItemClicked() {
            checked.set(!checked.get());

            listener.onCinemaCheckedChanged(CinemaPickerItemViewHolder.this, cinema, checked.get());
        }
    }

    public interface Listener {
        void onCinemaCheckedChanged(RecyclerView.ViewHolder viewHolder, Cinema cinema, boolean checked);
    }

    @NonNull
    public static CinemaPickerItemViewHolder create(ViewGroup parent, @NonNull Listener listener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cinema_picker, parent, false);
        return new CinemaPickerItemViewHolder(v, listener);
    }

    private ListItemCinemaPickerBinding binding;
    private final Listener listener;
    private final ViewModel viewModel = new ViewModel();

    private CinemaPickerItemViewHolder(View itemView, Listener listener) {
        super(itemView);

        binding = DataBindingUtil.bind(itemView);
        binding.setViewModel(viewModel);

        this.listener = listener;
    }

    public void bind(Cinema cinema, boolean checked) {
        viewModel.setCinema(cinema, checked);
        // Runs the binding now rather than on the next frame, so a recycled row never draws the
        // previous cinema's title or check state.
        binding.executePendingBindings();
    }

}
