/*
 * Declares what a section-header adapter supplies: creating and binding header view holders, an id
 * for each section position, and an item count.
 */
package nz.co.garlerex.android.movie.abc.adapters.decorators.sections;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ISectionedListAdapter<VH extends RecyclerView.ViewHolder>
{
    VH onCreateSectionViewHolder(ViewGroup parent);

    void onBindSectionViewHolder(VH viewHolder, int position);

    long getSectionId(int position);

    int getItemCount();
}
