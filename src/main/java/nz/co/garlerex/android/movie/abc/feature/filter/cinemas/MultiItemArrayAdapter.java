/*
 * Backs a ListView of two-line rows, each with a checkbox, and keeps the ticked positions in a
 * list ordered by when they were ticked. Tapping a row toggles its box and updates that list. When
 * a positive limit is exceeded, the oldest entry is trimmed, and then the listener is told, so it
 * can read the indices through getSelectedIndices. The caller's initial selection is copied, so
 * later changes live only in this adapter.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;

public class MultiItemArrayAdapter extends BaseAdapter
{
	private Context mContext;
	private MultiLineItem[] mItems;
	/**
	 * Ticked positions, oldest first; the head is the entry dropped when the limit is exceeded.
	 */
	private LinkedList<Integer> mSelectedIndices;
	/**
	 * Zero or a negative value disables the limit.
	 */
	private int mSelectionLimit;
	private MultiItemArrayAdapterSelectionListener mListener;

	public MultiItemArrayAdapter(@NonNull Context context, @NonNull MultiLineItem[] items, @NonNull List<Integer> initialSelection, int selectionLimit, @NonNull MultiItemArrayAdapterSelectionListener listener)
	{
		mContext = context;
		mItems = items;
		mSelectedIndices = new LinkedList<>();
		mSelectedIndices.addAll(initialSelection);
		mSelectionLimit = selectionLimit;
		mListener = listener;
	}

	private Context getContext()
	{
		return mContext;
	}

	@Override
	public int getCount()
	{
		return mItems.length;
	}

	public List<Integer> getSelectedIndices()
	{
		return mSelectedIndices;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final MultiItemViewHolder holder;
		if (convertView == null)
		{
			// The cast requires the context to be an Activity.
			LayoutInflater inflater = ((Activity) (getContext())).getLayoutInflater();
			convertView = inflater.inflate(R.layout.listitem_selection_multi_choice, parent, false);
			holder = new MultiItemViewHolder();
			holder.text1 = (TextView) convertView.findViewById(android.R.id.text1);
			holder.text2 = (TextView) convertView.findViewById(android.R.id.text2);
			holder.checkbox = (CheckBox) convertView.findViewById(android.R.id.checkbox);
			convertView.setTag(holder);
		}
		else
		{
			holder = (MultiItemViewHolder) convertView.getTag();
		}

		MultiLineItem item = getItem(position);
		holder.text1.setText(item.name);
		holder.text2.setText(item.description);
		// Rows are recycled, so the check state and click listener are reset from the selection
		// list on each bind rather than kept in the view.
		holder.checkbox.setChecked(mSelectedIndices.contains(position));
		final int finalPosition = position;
		convertView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				holder.checkbox.toggle();
				if (holder.checkbox.isChecked())
				{
					mSelectedIndices.add(finalPosition);
					maybeDeselectOldestItem();
				}
				else
				{
					// The Integer cast selects remove(Object), which removes this position value;
					// a plain int would remove by index instead.
					mSelectedIndices.remove((Integer) finalPosition);
				}
				mListener.onSelectionChanged();
			}
		});

		return convertView;
	}

	private void maybeDeselectOldestItem()
	{
		// With a limit of 2 and [3, 5] ticked, ticking 7 gives [3, 5, 7]; size 3 exceeds 2, so 3
		// is popped and the list is refreshed to untick its row.
		if (mSelectionLimit <= 0 || mSelectedIndices.size() <= mSelectionLimit)
		{
			return;
		}

		mSelectedIndices.pop();
		notifyDataSetChanged();
	}

	@Override
	public MultiLineItem getItem(int position)
	{
		return mItems[position];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	public interface MultiItemArrayAdapterSelectionListener
	{
		void onSelectionChanged();
	}

	public static final class MultiItemViewHolder
	{
		public TextView text1;
		public TextView text2;
		public CheckBox checkbox;

		private MultiItemViewHolder() {}
	}

	public static final class MultiLineItem
	{
		public final String name;
		public final String description;

		public MultiLineItem(String name, String description)
		{
			this.name = name;
			this.description = description;
		}

		@Override
		public String toString()
		{
			final StringBuilder sb = new StringBuilder("MultiLineItem{");
			sb.append("name='").append(name).append('\'');
			sb.append(", description='").append(description).append('\'');
			sb.append('}');
			return sb.toString();
		}
	}
}
