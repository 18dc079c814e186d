/*
 * An item decoration that reserves room above each section's first row, draws the section header
 * there, and pins the current section's header to the top of a vertical list. Header views come
 * from the adapter's section holder methods. Each is measured and laid out once per section id,
 * cached, and drawn straight onto the canvas rather than added as a child. getItemOffsets makes
 * the gap and onDrawOver paints headers into it and works out where the pinned header sits.
 * isValid stops both for bad positions and for non-vertical lists.
 */
package nz.co.garlerex.android.movie.abc.adapters.decorators.sections;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.adapters.decorators.sections.utils.LinearLayoutOrientationProvider;
import nz.co.garlerex.android.movie.abc.adapters.decorators.sections.utils.OrientationProvider;

/**
 * Draws the adapter's section header above the first row of each section of a vertical list, and
 * keeps the header of the topmost section pinned to the top until the next section's header
 * pushes it away; an optional shadow is drawn under the pinned header.
 */
public class StickySectionsDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Raw type, so getHeader can hand any created holder back to onBindSectionViewHolder.
     */
    @SuppressWarnings("rawtypes")
    private final ISectionedListAdapter adapter;
    private final OrientationProvider orientationProvider;
    /**
     * When null, onDrawOver draws no shadow under the pinned header.
     */
    @Nullable
    private final Drawable shadowDrawable;
    /** Header holders by section id, bound once. */
    private final LongSparseArray<RecyclerView.ViewHolder> headers = new LongSparseArray<>();

    private StickySectionsDecoration(Builder builder)
    {
        adapter = builder.adapter;
        orientationProvider = builder.orientationProvider;
        shadowDrawable = builder.shadowDrawable;
    }

    /** Rows of no section (id -1, such as a list's own header row) start none. */
    private boolean startsSection(int position)
    {
        // Example: section ids [-1, 5, 5, 7] start sections at positions 1 and 3 only; the -1 row
        // and the second 5 start nothing.
        long id = adapter.getSectionId(position);
        return id != -1 && (position == 0 || id != adapter.getSectionId(position - 1));
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position)
    {
        long id = adapter.getSectionId(position);
        // Keyed by section id, so every row of a section shares one header view.
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null)
        {
            holder = adapter.onCreateSectionViewHolder(parent);
            // Bound with whichever position of the section asks first; for the pinned header that
            // may be a row from the middle of the section.
            adapter.onBindSectionViewHolder(holder, position);
            View header = holder.itemView;
            // The header is never added to a parent, so it may have no layout params; the
            // measuring below reads them, so they default to full width and wrapped height.
            if (header.getLayoutParams() == null)
            {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The width is exactly the list's, the height is unbounded, and getChildMeasureSpec
            // then takes out the padding: in a 1080-pixel list with 16 pixels of padding on each
            // side, a MATCH_PARENT header measures 1048 wide.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            header.measure(
                    ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
            // Laid out at 0,0, so drawing needs only a canvas translate; getHeight is zero until
            // this runs.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    private boolean isValid(RecyclerView parent, int position)
    {
        // getChildAdapterPosition gives NO_POSITION for a child with no current adapter position;
        // both callers then skip that child.
        return position != RecyclerView.NO_POSITION && position < adapter.getItemCount()
                && orientationProvider.getOrientation(parent) == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int position = parent.getChildAdapterPosition(view);
        if (isValid(parent, position) && startsSection(position))
        {
            // The gap equals the header's measured height, and asking for it creates and caches
            // the header on first use.
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state)
    {
        int count = parent.getChildCount();
        if (count == 0)
        {
            return;
        }
        // The first child is the topmost on screen; its section supplies the pinned header, or no
        // header when its id is -1.
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (!isValid(parent, firstPosition))
        {
            return;
        }
        int left = parent.getPaddingLeft();
        View sticky = adapter.getSectionId(firstPosition) == -1 ? null : getHeader(parent, firstPosition);
        // Starts flush with the top padding; the loop below can only move it up.
        int stickyTop = parent.getPaddingTop();
        // Starts at 1 because the first child's section header is drawn as the pinned one, not
        // inline.
        for (int i = 1; i < count; i++)
        {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isValid(parent, position) || !startsSection(position))
            {
                continue;
            }
            View header = getHeader(parent, position);
            // Drawn in the gap that getItemOffsets left above this child.
            int headerTop = child.getTop() - header.getHeight();
            draw(canvas, header, left, headerTop);
            // The next section's header pushes the pinned one up as it reaches it.
            if (sticky != null && adapter.getSectionId(position) != adapter.getSectionId(firstPosition))
            {
                // Example: with a pinned header 100 high and top padding 0, a next header whose
                // top is at 150 gives min(0, 50) = 0; at 60 it gives -40, so the pinned header
                // slides 40 pixels off the top.
                stickyTop = Math.min(stickyTop, headerTop - sticky.getHeight());
            }
        }
        if (sticky == null)
        {
            return;
        }
        // Drawn after the inline headers, so it paints over any that it overlaps.
        draw(canvas, sticky, left, stickyTop);
        if (shadowDrawable != null)
        {
            int shadowTop = stickyTop + sticky.getHeight();
            // The shadow spans the header's width and its own intrinsic height, starting just
            // below the pinned header.
            shadowDrawable.setBounds(left, shadowTop, left + sticky.getWidth(), shadowTop + shadowDrawable.getIntrinsicHeight());
            shadowDrawable.draw(canvas);
        }
    }

    private static void draw(Canvas canvas, View header, int left, int top)
    {
        // save and restore undo the translate, so later drawing uses the list's own coordinates.
        canvas.save();
        canvas.translate(left, top);
        header.draw(canvas);
        canvas.restore();
    }

    public static class Builder
    {
        private final ISectionedListAdapter<?> adapter;
        /**
         * The default orientation source, which isValid reads to keep the decoration to vertical
         * lists.
         */
        private OrientationProvider orientationProvider = new LinearLayoutOrientationProvider();
        @Nullable
        private Drawable shadowDrawable;

        public Builder(ISectionedListAdapter<?> adapter)
        {
            this.adapter = adapter;
        }

        /**
         * Returns the builder for chaining; passing null leaves the shadow off.
         */
        public Builder setShadowDrawable(@Nullable Drawable shadowDrawable)
        {
            this.shadowDrawable = shadowDrawable;
            return this;
        }

        public StickySectionsDecoration build()
        {
            return new StickySectionsDecoration(this);
        }
    }
}
