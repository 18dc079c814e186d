/*
 * Builds its item view in code instead of inflating a layout: a new BigImageView that matches the
 * parent's width and wraps its height. The private constructor leaves create as the only way to
 * get a holder.
 */
package nz.co.garlerex.android.movie.abc.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.feature.filmdetails.BigImageView;

/**
 * Row of a food and drink booking in the bookings list: a full-width BigImageView that the adapter
 * loads with the booking's item.
 */
public class ConcessionViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public static ConcessionViewHolder create(ViewGroup parent) {
        BigImageView bigImageView = new BigImageView(parent.getContext());
        // These are LinearLayout params, not RecyclerView ones; RecyclerView converts them when it
        // takes the view.
        bigImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ConcessionViewHolder(bigImageView);
    }

    private ConcessionViewHolder(View itemView) {
        super(itemView);
    }
}
