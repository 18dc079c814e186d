/*
 * Click handler for one cinema row: it forwards the click to that row's favourite button, then
 * repopulates the whole adapter from its data provider.
 */
package unnamed;

import android.view.View;

import nz.co.garlerex.android.movie.abc.adapters.CinemaListAdapterMaterialDesign;

public final class FavouriteClickListener implements View.OnClickListener {
    public final CinemaListAdapterMaterialDesign adapter;
    public final CinemaListAdapterMaterialDesign.CinemaViewHolder holder;

    public FavouriteClickListener(CinemaListAdapterMaterialDesign adapter, CinemaListAdapterMaterialDesign.CinemaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CinemaListAdapterMaterialDesign cinemaListAdapterMaterialDesign = this.adapter;
        CinemaListAdapterMaterialDesign.CinemaViewHolder cinemaViewHolder = this.holder;
        cinemaViewHolder.favouriteButton.onClick(v);
        // Repopulation runs only after the button's own onClick returns, so the list is rebuilt
        // from the data provider after that handler has finished.
        cinemaListAdapterMaterialDesign.populateAdapterFromDataProvider();
    }
}
