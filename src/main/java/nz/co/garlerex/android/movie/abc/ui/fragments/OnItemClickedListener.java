/*
 * Generic over the item type, so one callback shape serves any list.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments;

/**
 * Told which item of a list was clicked.
 */
public interface OnItemClickedListener<T>
{
	void onItemClicked(T item);
}
